// Stand-in for G4P's button.
package g4p_controls;

import processing.core.PApplet;

public class GButton extends GControl {
  public GButton(PApplet app, float x, float y, float width, float height) {
    super(app, x, y, width, height);
    opaque = true;
  }

  public void setLocalColorScheme(int scheme) {
    this.scheme = scheme;
  }
}
