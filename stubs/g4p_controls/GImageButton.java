// Stand-in for G4P's picture button: drawn at its first image's size.
package g4p_controls;

import processing.core.PApplet;
import processing.core.PImage;

public class GImageButton extends GControl {
  PImage image;

  public GImageButton(PApplet app, float x, float y, String[] files) {
    super(app, x, y, 0, 0);
    image = app.loadImage(files[0]);
    width = image.width;
    height = image.height;
  }

  public void draw() {
    app.image(image, x, y);
  }
}
