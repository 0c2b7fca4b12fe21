/*
 * Checks the layout Screen1 builds on start: the title, the column of two button rows around the
 * canvas, and each button's label, colours and typeface. It also checks the starting values of the
 * global variables.
 */
package valvadex.ai_lesayova06.Kreslitko;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Button;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  @Test
  public void opensWithTheButtonRowsAroundTheCanvas() throws Exception
  {
    assertOpened(Phone.start());
  }

  /**
   * Shared with DrawingTest, which checks the same opening state when the runtime runs as the
   * REPL.
   */
  static void assertOpened(Screen1 screen)
  {
    assertEquals("Screen1", screen.getTitle().toString());
    // The form's column is the first child of the content frame; the exact class check fails if
    // Scrollable has wrapped the column in a ScrollView.
    ViewGroup column = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(LinearLayout.class, column.getClass());
    assertEquals(List.of(screen.HorizontalArrangement1, screen.Canvas1, screen.HorizontalArrangement2), children(column));
    assertEquals(List.of(screen.zmaz, screen.modra, screen.ruzova, screen.zelena, screen.nahoda), children(screen.HorizontalArrangement1));
    assertEquals(List.of(screen.malebodky, screen.velkebodky, screen.hrubaciara, screen.tenkaciara), children(screen.HorizontalArrangement2));
    // 0x00FFFFFF is white with zero alpha, so zmaz has a fully transparent background.
    assertButton(screen.zmaz, "ZMAŽ", 0x00FFFFFF);
    assertButton(screen.modra, "MODRÁ", Color.CYAN);
    assertButton(screen.ruzova, "RUŽOVA", Color.MAGENTA);
    assertButton(screen.zelena, "ZELENÁ", Color.GREEN);
    assertButton(screen.nahoda, "NÁHODA", Color.GRAY);
    assertEquals(Color.BLACK, screen.modra.getCurrentTextColor());
    assertEquals(Color.BLACK, screen.ruzova.getCurrentTextColor());
    assertEquals("malé bodky", screen.malebodky.getText().toString());
    assertEquals("veľké bodky", screen.velkebodky.getText().toString());
    assertEquals("hrubá čiara", screen.hrubaciara.getText().toString());
    assertEquals("tenká čiara", screen.tenkaciara.getText().toString());
    // Together with the next three checks, this shows the canvas takes the full width and exactly
    // the height left between the two rows, which together reach the column's bottom.
    assertEquals(column.getWidth(), screen.Canvas1.getWidth());
    assertEquals(screen.HorizontalArrangement1.getBottom(), screen.Canvas1.getTop());
    assertEquals(screen.HorizontalArrangement2.getTop(), screen.Canvas1.getBottom());
    assertEquals(column.getHeight(), screen.HorizontalArrangement2.getBottom());
    // The dot size starts equal to g$small (2), while g$big holds 19.
    assertEquals(IntNum.make(2), screen.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$small")));
    assertEquals(IntNum.make(19), screen.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$big")));
    assertEquals(IntNum.make(2), screen.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$dot_size")));
  }

  static void assertButton(Button button, String label, int background)
  {
    assertEquals(label, button.getText().toString());
    // The cast holds only while the background is a plain ColorDrawable, which is what
    // BackgroundColor sets.
    assertEquals(background, ((ColorDrawable) button.getBackground()).getColor());
    assertEquals(Typeface.SERIF, button.getTypeface());
  }

  static List<View> children(View group)
  {
    // Children are collected in index order, which is their creation order, so list equality
    // checks the order as well.
    View[] children = new View[((ViewGroup) group).getChildCount()];
    for (int i = 0; i < children.length; i++)
    {
      children[i] = ((ViewGroup) group).getChildAt(i);
    }
    return List.of(children);
  }
}
