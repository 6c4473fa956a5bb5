// Stand-in for G4P's text alignments, as Processing's textAlign modes.
package g4p_controls;

import processing.core.PApplet;

public enum GAlign {
  CENTER(PApplet.CENTER), MIDDLE(PApplet.CENTER);

  final int mode;

  GAlign(int mode) {
    this.mode = mode;
  }
}
