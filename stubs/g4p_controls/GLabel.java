// Stand-in for G4P's label.
package g4p_controls;

import processing.core.PApplet;

public class GLabel extends GControl {
  public GLabel(PApplet app, float x, float y, float width, float height) {
    super(app, x, y, width, height);
  }

  /**
   * A null alignment throws here, while G4P ignores it.
   */
  public void setTextAlign(GAlign horizontal, GAlign vertical) {
    hAlign = horizontal.mode;
    vAlign = vertical.mode;
  }

  public void setOpaque(boolean opaque) {
    this.opaque = opaque;
  }
}
