/*
 * Replays a scripted session through the real start-up path and saves what the screen looks like
 * afterwards.
 */
package valvadex.ai_lesayova06.Kreslitko;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone's launcher would, plays the gestures given in -Dgestures and writes
 * a picture of the whole screen to target/screen1.png. It is no test: the README's start command
 * runs it by name. Gestures are separated by ';': "click NAME" clicks the component NAME,
 * "tap X Y" taps the canvas, "drag X1 Y1 X2 Y2 ..." drags through the points.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
  @Test
  public void start() throws Exception
  {
    Screen1 screen = Phone.start();
    // With no gestures property the split yields one empty string, which the "" case skips.
    for (String gesture : System.getProperty("gestures", "").split(";"))
    {
      // For "drag 10 10 50 50", words has five entries and numbers becomes [10, 10, 50, 50].
      String[] words = gesture.trim().split("\\s+");
      float[] numbers = new float[words.length - 1];
      // Click's argument is a field name, so it is never parsed as a number.
      for (int i = 1; i < words.length && !words[0].equals("click"); i++)
      {
        numbers[i - 1] = Float.parseFloat(words[i]);
      }
      switch (words[0])
      {
        // NAME must be a public field of Screen1 that holds a View; otherwise getField or the cast
        // throws.
        case "click":
          ((android.view.View) Screen1.class.getField(words[1]).get(screen)).performClick();
          break;
        case "tap":
          // Only the first two numbers are used; any further ones are ignored.
          Phone.tap(screen.Canvas1, numbers[0], numbers[1]);
          break;
        case "drag":
          Phone.drag(screen.Canvas1, numbers);
          break;
        case "":
          break;
        default:
          throw new IllegalArgumentException("Unknown gesture: " + gesture);
      }
    }
    // The path is relative to the working directory; if target does not exist, opening the stream
    // throws.
    File png = new File("target/screen1.png").getAbsoluteFile();
    try (OutputStream out = new FileOutputStream(png))
    {
      Phone.picture(screen.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen picture: " + png);
  }
}
