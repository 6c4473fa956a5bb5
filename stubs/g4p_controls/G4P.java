// Stand-in for G4P's global settings.
package g4p_controls;

public class G4P {
  public static void messagesEnabled(boolean enabled) {
    // the stand-in prints no messages
  }

  public static void setGlobalColorScheme(int scheme) {
    GControl.globalScheme = scheme;
  }

  public static void setCursor(int cursor) {
    // the sketch keeps its default arrow cursor
  }
}
