/*
 * Checks what Screen1 paints on Canvas1. The tests click buttons, replay taps and drags through
 * Phone, and read pixels back from a rendered picture of the canvas. Sizes are measured as pixel
 * runs with span, allowing one pixel either way for antialiased edges.
 */
package valvadex.ai_lesayova06.Kreslitko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.youngandroid.runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics makes Robolectric rasterize real pixels; in legacy mode nothing is drawn into a
 * Bitmap, so the pixel checks could not pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest
{
  @Test
  public void dragDrawsFromEachPointToTheNext() throws Exception
  {
    Screen1 screen = Phone.start();
    assertStrokeJoinsPoints(screen);
  }

  @Test
  public void worksTheSameInTheRepl() throws Exception
  {
    // The flag is a static field, so the finally block restores it before later tests in the same
    // JVM start.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try
    {
      Screen1 screen = Phone.start();
      Screen1Test.assertOpened(screen);
      assertStrokeJoinsPoints(screen);
    }
    finally
    {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  private static void assertStrokeJoinsPoints(Screen1 screen)
  {
    screen.modra.performClick();
    screen.tenkaciara.performClick();
    // The two moves give two Dragged events, (20,20) to (120,20) and (120,20) to (120,120); their
    // midpoints are (70,20) and (120,70).
    Phone.drag(screen.Canvas1, 20, 20, 120, 20, 120, 120);
    Bitmap picture = Phone.picture(screen.Canvas1);
    assertEquals(Color.CYAN, picture.getPixel(70, 20));
    assertEquals(Color.CYAN, picture.getPixel(120, 70));
    // A line from the drag's start to its current point would cross (70, 70).
    assertNotEquals(Color.CYAN, picture.getPixel(70, 70));
  }

  @Test
  public void tapDrawsADotOfTheDotSize() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.zelena.performClick();
    Phone.tap(screen.Canvas1, 50, 50);
    Bitmap picture = Phone.picture(screen.Canvas1);
    assertEquals(Color.GREEN, picture.getPixel(50, 50));
    // Dots start at g$small, which is 2, so the run across the dot is about 2 * 2 = 4 pixels.
    assertEquals(4, span(picture, 50, 50, true), 1);
  }

  @Test
  public void zmazClearsTheDrawingOnWhite() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.ruzova.performClick();
    Phone.drag(screen.Canvas1, 20, 20, 120, 20);
    screen.zmaz.performClick();
    Bitmap picture = Phone.picture(screen.Canvas1);
    assertEquals(Color.WHITE, picture.getPixel(70, 20));
    // (300,300) lies far from the stroke, so white there shows that the whole canvas is white, not
    // only the erased line.
    assertEquals(Color.WHITE, picture.getPixel(300, 300));
  }

  @Test
  public void colourButtonsPaintLaterDotsOnly() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.modra.performClick();
    Phone.tap(screen.Canvas1, 50, 50);
    screen.ruzova.performClick();
    Phone.tap(screen.Canvas1, 100, 50);
    screen.zelena.performClick();
    Phone.tap(screen.Canvas1, 150, 50);
    Bitmap picture = Phone.picture(screen.Canvas1);
    assertEquals(Color.CYAN, picture.getPixel(50, 50));
    assertEquals(Color.MAGENTA, picture.getPixel(100, 50));
    assertEquals(Color.GREEN, picture.getPixel(150, 50));
  }

  @Test
  public void nahodaPaintsAnOpaqueColourWithEveryChannelSet() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.nahoda.performClick();
    Phone.tap(screen.Canvas1, 50, 50);
    int colour = Phone.picture(screen.Canvas1).getPixel(50, 50);
    assertEquals(255, Color.alpha(colour));
    // A colour with a zero channel fails this check; pure cyan, for example, has red 0.
    assertTrue(Color.red(colour) >= 1 && Color.green(colour) >= 1 && Color.blue(colour) >= 1);
  }

  @Test
  public void dotSizeButtonsSizeLaterDots() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.velkebodky.performClick();
    Phone.tap(screen.Canvas1, 100, 100);
    screen.malebodky.performClick();
    Phone.tap(screen.Canvas1, 300, 100);
    Bitmap picture = Phone.picture(screen.Canvas1);
    // Big dots use g$big, which is 19, so the run is 2 * 19 = 38. The taps are 200 pixels apart,
    // so the two dots never touch.
    assertEquals(38, span(picture, 100, 100, true), 1);
    assertEquals(4, span(picture, 300, 100, true), 1);
  }

  @Test
  public void lineWidthButtonsWidenLaterStrokes() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.hrubaciara.performClick();
    Phone.drag(screen.Canvas1, 20, 100, 200, 100);
    screen.tenkaciara.performClick();
    Phone.drag(screen.Canvas1, 20, 300, 200, 300);
    Bitmap picture = Phone.picture(screen.Canvas1);
    // Runs go down the column at x = 100, across each horizontal stroke, so they give the stroke's
    // width: 19 for the thick line, 5 for the thin one.
    assertEquals(19, span(picture, 100, 100, false), 1);
    assertEquals(5, span(picture, 100, 300, false), 1);
  }

  /** How many pixels run through (x, y) along its row or its column that are at least half painted. */
  private static int span(Bitmap picture, int x, int y, boolean row)
  {
    // Counts (x, y) itself, then walks left or up and then right or down until it reaches a pixel
    // that is under half opaque; a run from x-2 to x+1 gives 1 + 2 + 1 = 4. Only alpha is read, so
    // whatever surrounds the mark must be under half opaque, and a run that reaches the bitmap's
    // edge makes getPixel throw.
    int count = 1;
    for (int step = -1; step <= 1; step += 2)
    {
      for (int i = step; Color.alpha(picture.getPixel(row ? x + i : x, row ? y : y + i)) >= 128; i += step)
      {
        count++;
      }
    }
    return count;
  }
}
