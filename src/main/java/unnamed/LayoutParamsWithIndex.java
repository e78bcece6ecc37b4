/*
 * Layout parameters that add an index and a gravity flag to the base params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParamsWithIndex
  extends BehaviorLayoutParams
{
  public int index;
  public int gravityFlag;

  public LayoutParamsWithIndex(int width, int height)
  {
    super(width, height);
    // Only this constructor sets index to -1; the other constructors leave both fields at the Java
    // default of 0.
    this.index = -1;
    this.gravityFlag = 0;
  }

  public LayoutParamsWithIndex(Context context, AttributeSet attrs) { super(context, attrs); }

  public LayoutParamsWithIndex(ViewGroup.LayoutParams params)
  {
    super(params);
  }

  public LayoutParamsWithIndex(ViewGroup.MarginLayoutParams params)
  {
    super(params);
  }
}
