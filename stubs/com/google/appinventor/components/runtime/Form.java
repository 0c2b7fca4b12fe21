// Stand-in for App Inventor's Form, which no registry serves: the screen, an Activity whose
// onCreate runs $define. Its components stand in one column, top to bottom in creation order.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, HandlesEventDispatching
{
  private static Form activeForm;
  private LinearLayout column;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    activeForm = this;
    $define();
  }

  /** The form that started last, which the runtime acts on. */
  public static Form getActiveForm()
  {
    return activeForm;
  }

  /** The view group that takes the children of a container, the form or an arrangement. */
  static ViewGroup viewGroup(Component container)
  {
    return container instanceof Form ? ((Form) container).column : (ViewGroup) container;
  }

  public abstract void $define();

  /** The components here have nothing to do once their properties are set. */
  public void callInitialize(Object component)
  {
  }

  public void Scrollable(boolean scrollable)
  {
    // Passing false never unwraps the column in this stub, whereas App Inventor's Form switches
    // scrolling back off.
    if (scrollable)
    {
      ((ViewGroup) column.getParent()).removeView(column);
      ScrollView scroller = new ScrollView(this);
      scroller.addView(column);
      setContentView(scroller);
    }
  }

  public void Title(String title)
  {
    setTitle(title);
  }
}
