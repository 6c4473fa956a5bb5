// Stand-in for G4P: what its controls share.
package g4p_controls;

import processing.core.PApplet;
import processing.event.MouseEvent;

abstract class GControl {
  static int globalScheme;
  static int[] palette = { 0xffd8e4f8, 0xfff8e0c0, 0xffe0e0e0, 0xffd8f0d8 };
  PApplet app;
  float x, y, width, height;
  int scheme = globalScheme, hAlign = PApplet.CENTER, vAlign = PApplet.CENTER;
  boolean opaque;
  public String text = "";
  Object target;
  String name;

  GControl(PApplet app, float x, float y, float width, float height) {
    this.app = app;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    app.registerMethod("draw", this);
  }

  public void setText(String text) {
    this.text = text;
  }

  public void addEventHandler(Object target, String name) {
    this.target = target;
    this.name = name;
    app.registerMethod("mouseEvent", this);
  }

  public void mouseEvent(MouseEvent e) throws Exception {
    if (e.getAction() == MouseEvent.CLICK && e.getX() >= x && e.getX() < x + width && e.getY() >= y && e.getY() < y + height) {
      // The handler is looked up by reflection on every click here, so a missing method throws at
      // that click; G4P looks it up once, in addEventHandler.
      target.getClass().getMethod(name, getClass(), GEvent.class).invoke(target, this, GEvent.CLICKED);
    }
  }

  public void draw() {
    if (opaque) {
      app.fill(palette[scheme % palette.length]);
      app.rect(x, y, width, height);
    }
    app.fill(0);
    app.textAlign(hAlign, vAlign);
    app.text(text, x, y, width, height);
  }
}
