/*
 * Margin layout params that also carry a per-child ItemHolder, cached decoration insets and two
 * flags. The constructors only pass their source on to MarginLayoutParams and never copy these
 * extra fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {

    public ItemHolder viewHolder;
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;
    public boolean pendingInvalidate = false;

    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehaviorLayoutParams(BehaviorLayoutParams source) {
        // The cast selects the ViewGroup.LayoutParams super constructor, so only width and height
        // are copied, not margins.
        super(((ViewGroup.LayoutParams)source));
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
