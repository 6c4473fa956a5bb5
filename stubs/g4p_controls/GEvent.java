// Stand-in for G4P's control events.
package g4p_controls;

public enum GEvent {
  CLICKED
}
