// Stand-in for App Inventor's Button, which no registry serves: an Android button in its
// container whose clicks raise Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends android.widget.Button implements Component
{
  /** FontTypeface 0 to 3: default, sans serif, serif, monospace. */
  private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

  public Button(Component container)
  {
    super(Form.viewGroup(container).getContext());
    Form.viewGroup(container).addView(this);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb)
  {
    setBackgroundColor(argb);
  }

  public void FontTypeface(int typeface)
  {
    setTypeface(TYPEFACES[typeface]);
  }

  public void Text(String text)
  {
    setText(text);
  }

  public void TextColor(int argb)
  {
    setTextColor(argb);
  }
}
