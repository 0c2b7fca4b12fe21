/*
 * Checks how Screen1 routes events, how a failing handler is reported and whether the form's
 * procedure objects reach what they wrap. The tests edit the form's environments directly to force
 * events that go unrouted or fail.
 */
package valvadex.ai_lesayova06.Kreslitko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongArguments;
import gnu.math.IntNum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsTest
{
  /**
   * SimpleSymbol.valueOf interns names, so every symbol named zmaz is this same object.
   */
  private static final SimpleSymbol ZMAZ = SimpleSymbol.valueOf("zmaz");

  @Test
  public void routesEventsOnlyFromTheObjectBoundUnderTheirName() throws Exception
  {
    Screen1 screen = Phone.start();
    screen.zelena.performClick();
    Phone.tap(screen.Canvas1, 50, 50);
    // A Click offered under the name zmaz but coming from modra is refused, because only the
    // component bound to zmaz counts as zmaz.
    assertFalse(screen.dispatchEvent(screen.modra, "zmaz", "Click", new Object[0]));
    // While zmaz is unbound its click is not routed; the green dot that stays at (50,50) shows
    // that zmaz's clear never ran on either click.
    screen.form$Mnenvironment.remove(ZMAZ);
    screen.zmaz.performClick();
    screen.form$Mnenvironment.put(ZMAZ, screen.zmaz);
    // The click while zmaz was unbound dropped the delegation, so this one is not routed either.
    screen.zmaz.performClick();
    assertEquals(Color.GREEN, Phone.picture(screen.Canvas1).getPixel(50, 50));
  }

  @Test
  public void aFailingHandlerIsReportedAndAlertsUntilEndApplication() throws Exception
  {
    Screen1 screen = Phone.start();
    // Removing the handler's binding makes the zmaz click fail, and that failure shows an alert
    // titled Runtime Error.
    screen.form$Mnenvironment.remove(SimpleSymbol.valueOf("zmaz$Click"));
    screen.zmaz.performClick();
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

    // A text dot size makes the tap's DrawCircle reject its radius. The runtime builds the message
    // from the operation, the type and the value, and it takes the title from the error type.
    screen.global$Mnvar$Mnenvironment.put(SimpleSymbol.valueOf("g$dot_size"), "big");
    Phone.tap(screen.Canvas1, 50, 50);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Wrong argument type", shadowOf(alert).getTitle().toString());
    assertEquals("DrawCircle takes a number, not big", shadowOf(alert).getMessage().toString());
    assertTrue(ShadowLog.getLogsForTag("ReplApplication").stream().anyMatch(log -> log.throwable instanceof YailRuntimeError));
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // The alert delivers button clicks through a message on the main looper, so the looper must be
    // idled before finish() has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void theFormsProceduresCallWhatTheyWrap() throws Throwable
  {
    Screen1 screen = Phone.start();
    assertSame(screen.zmaz, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(ZMAZ));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("unbound"), "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(ZMAZ));
    screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(SimpleSymbol.valueOf("g$dot_size"), IntNum.make(7));
    assertEquals(IntNum.make(7), screen.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$dot_size")));
    assertNull(Screen1.lambda$Fn1.apply0());
    assertEquals(IntNum.make(19), Screen1.lambda$Fn3.apply0());
    screen.tenkaciara.setText("");
    Screen1.lambda$Fn25.apply0();
    assertEquals("tenká čiara", screen.tenkaciara.getText().toString());
    // This procedure takes two arguments, so the argument-count check rejects a single one before
    // the frame's switch is reached.
    assertThrows(WrongArguments.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply1(ZMAZ));
    // symbolAppend joins the names g and $small into the interned symbol g$small, which is why
    // assertSame holds.
    assertSame(SimpleSymbol.valueOf("g$small"), Screen1.lambda1symbolAppend$V(new Object[] {SimpleSymbol.valueOf("g"), SimpleSymbol.valueOf("$small")}));
  }
}
