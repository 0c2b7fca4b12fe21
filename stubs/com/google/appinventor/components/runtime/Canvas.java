// Stand-in for App Inventor's Canvas, which no registry serves: a view that draws lines and dots
// onto a Bitmap over its background colour. A touch that moves raises Dragged for each move; one
// that ends without moving raises Touched.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Canvas extends View implements Component
{
  private final Paint paint = new Paint();
  private Bitmap drawing;
  private android.graphics.Canvas pen;
  private int backgroundColor;
  private float startX, startY, previousX, previousY;
  private boolean dragged;

  public Canvas(Component container)
  {
    super(Form.viewGroup(container).getContext());
    Form.viewGroup(container).addView(this);
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    Bitmap old = drawing;
    drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    pen = new android.graphics.Canvas(drawing);
    if (old != null)
    {
      pen.drawBitmap(old, 0, 0, null);
    }
  }

  @Override
  protected void onDraw(android.graphics.Canvas screen)
  {
    screen.drawColor(backgroundColor);
    screen.drawBitmap(drawing, 0, 0, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
        startX = previousX = x;
        startY = previousY = y;
        dragged = false;
        break;
      // Any move counts as a drag in this stub, whereas App Inventor's Canvas ignores moves within
      // a small tap threshold and also raises TouchDown and TouchUp.
      case MotionEvent.ACTION_MOVE:
        dragged = true;
        EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, previousX, previousY, x, y, false);
        previousX = x;
        previousY = y;
        break;
      case MotionEvent.ACTION_UP:
        if (!dragged)
        {
          EventDispatcher.dispatchEvent(this, "Touched", x, y, false);
        }
        break;
    }
    return true;
  }

  public void BackgroundColor(int argb)
  {
    backgroundColor = argb;
    invalidate();
  }

  public void Clear()
  {
    drawing.eraseColor(Color.TRANSPARENT);
    invalidate();
  }

  public void DrawCircle(float x, float y, float radius)
  {
    pen.drawCircle(x, y, radius, paint);
    invalidate();
  }

  public void DrawLine(float x1, float y1, float x2, float y2)
  {
    pen.drawLine(x1, y1, x2, y2, paint);
    invalidate();
  }

  /** -2 fills the height that the rows around the canvas leave; other values are pixels. */
  public void Height(int height)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
    // App Inventor reads -1 as automatic and -1000 and below as percentages; this stub sets every
    // value other than -2 as pixels.
    params.height = height == -2 ? 0 : height;
    params.weight = height == -2 ? 1 : 0;
    setLayoutParams(params);
  }

  public void LineWidth(float width)
  {
    paint.setStrokeWidth(width);
  }

  public void PaintColor(int argb)
  {
    paint.setColor(argb);
  }

  /** -2 fills the container's width; other values are pixels. */
  public void Width(int width)
  {
    ViewGroup.LayoutParams params = getLayoutParams();
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
    setLayoutParams(params);
  }
}
