/*
 * Lets tests drive the app as a user would. It starts the app from its launch intent, sends raw
 * touch events to a view and renders a view into a Bitmap so that pixels can be read.
 */
package valvadex.ai_lesayova06.Kreslitko;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone's launcher does, and touches and pictures its views. */
final class Phone
{
  static Screen1 start() throws ClassNotFoundException
  {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume and makes it visible, so its
    // views are measured and laid out before tests read their sizes.
    return (Screen1) Robolectric.buildActivity(launcher, launch).setup().get();
  }

  static void touch(View view, int action, float x, float y)
  {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  static void tap(View view, float x, float y)
  {
    // A DOWN followed by an UP with no MOVE between them is what Canvas reports as Touched.
    touch(view, MotionEvent.ACTION_DOWN, x, y);
    touch(view, MotionEvent.ACTION_UP, x, y);
  }

  /** Presses at the first point, moves through the others and lifts at the last. */
  static void drag(View view, float... points)
  {
    // Points come as x, y pairs. A single pair acts as a tap, and an odd count throws on the
    // missing y.
    touch(view, MotionEvent.ACTION_DOWN, points[0], points[1]);
    for (int i = 2; i < points.length; i += 2)
    {
      touch(view, MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
    }
    touch(view, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
  }

  static Bitmap picture(View view)
  {
    Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new android.graphics.Canvas(picture));
    return picture;
  }
}
