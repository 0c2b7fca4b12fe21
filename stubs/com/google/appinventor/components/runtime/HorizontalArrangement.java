// Stand-in for App Inventor's HorizontalArrangement, which no registry serves: a row of
// components in its container.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component
{
  public HorizontalArrangement(Component container)
  {
    super(Form.viewGroup(container).getContext());
    Form.viewGroup(container).addView(this);
  }
}
