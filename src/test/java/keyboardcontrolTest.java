/*
 * Drives the keyboardcontrol sketch end to end. It starts the stubs/robot process, waits for
 * /dev/ttyACM0, captures standard output and runs the sketch. The tests then post synthetic key
 * and mouse events to the sketch and read back, byte for byte, what the robot process prints. All
 * tests read from the same robot stream, so a byte one test leaves unread would show up in the
 * next test. The class timeout bounds every busy-wait loop.
 */
import static org.junit.Assert.assertEquals;
import static processing.core.PConstants.*;

import java.io.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.rules.Timeout;

import processing.core.PApplet;
import processing.event.*;

public class keyboardcontrolTest {
  @ClassRule
  public static Timeout timeout = Timeout.seconds(60);
  static Process robot;
  static keyboardcontrol sketch = new keyboardcontrol();
  static ByteArrayOutputStream out = new ByteArrayOutputStream();

  @BeforeClass
  public static void start() throws Exception {
    robot = new ProcessBuilder("stubs/robot").start();
    // Blocks until the device path exists, so the sketch never starts before it is there.
    waitFor(() -> new File("/dev/ttyACM0").exists());
    // Redirected with autoflush before the sketch runs, so every line the sketch prints lands in
    // out.
    System.setOut(new PrintStream(out, true));
    PApplet.runSketch(new String[] { "keyboardcontrol" }, sketch);
    // Waiting past the first frame makes sure setup and at least one draw have run before any
    // event is posted.
    waitFor(() -> sketch.frameCount > 1);
  }

  static void waitFor(BooleanSupplier done) throws Exception {
    while (!done.getAsBoolean()) Thread.sleep(10);
  }

  static void press(int key, int keyCode) {
    sketch.postEvent(new KeyEvent(null, 0, KeyEvent.PRESS, 0, (char) key, keyCode));
  }

  static void click(int x, int y, String control) throws Exception {
    sketch.postEvent(new MouseEvent(null, 0, MouseEvent.CLICK, 0, x, y, LEFT, 1));
    // out is never cleared, so a second click on the same control returns at once, matched by the
    // first click's log line.
    waitFor(() -> out.toString().contains(control + " >> GEvent.CLICKED @ "));
  }

  static String robotGot(int count) throws Exception {
    byte[] bytes = new byte[count];
    // readFully blocks until exactly count bytes arrive, so a missing byte stalls the test until
    // the timeout.
    new DataInputStream(robot.getInputStream()).readFully(bytes);
    return new String(bytes);
  }

  @Test
  public void arrowKeysAndControl() throws Exception {
    for (int code : new int[] { UP, DOWN, LEFT, RIGHT, SHIFT, CONTROL }) press(CODED, code);
    // Six presses must give only these five bytes, in this order.
    assertEquals("udlrm", robotGot(5));
  }

  @Test
  public void letterKeys() throws Exception {
    for (char key : "wasdzWASD".toCharArray()) press(key, 0);
    assertEquals("wasxWASX", robotGot(8));
  }

  @Test
  public void torqueButton() throws Exception {
    click(80, 390, "button1 - GButton");
    assertEquals("t", robotGot(1));
  }

  @Test
  public void pumpButton() throws Exception {
    click(199, 389, "pumpbut - GButton");
    assertEquals("p", robotGot(1));
  }

  @Test
  public void modeFromTheBoard() throws Exception {
    OutputStream board = robot.getOutputStream();
    sketch.noLoop();
    board.write("Qz".getBytes());
    board.flush();
    Thread.sleep(300);
    // With draw paused, the label must still read mode 1 after 300 ms, even though the board has
    // already sent its bytes.
    assertEquals("Current Mode : 1", sketch.label1.text);
    sketch.loop();
    waitFor(() -> sketch.label1.text.equals("Current Mode : 2"));
    board.write('q');
    board.flush();
    waitFor(() -> sketch.label1.text.equals("Current Mode : 1"));
  }

  @Test
  public void pictureClicks() throws Exception {
    // These clicks have no assertion: each one passes once its handler's log line appears, or it
    // fails on the timeout.
    click(100, 100, "imgButton1 - GImageButton");
    click(500, 400, "imgButton2 - GImageButton");
  }
}
