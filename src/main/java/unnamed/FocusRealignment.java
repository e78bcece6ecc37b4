/*
 * Collects Boolean flow values and, when a value is false, scrolls a lazy grid so the row holding
 * the first focused index is realigned. Nothing happens when the value is true, pivots[0] is 0 or
 * DebugFlags.zapClassic is set. The row is firstIndex divided by steps. In vertical mode,
 * onRealign turns the row into a target offset that is compared with offsetProvider's current
 * offset; small gaps are ignored, and the grid scrolls either by pixels near the top or to an item
 * computed from threshold and spacing. In the other mode, the grid scrolls to the row item unless
 * it is already first with zero offset. Scrolls are suspending, so emit may return the suspension
 * marker.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FocusRealignment implements FlowCollector {
    public final long[] pivots;
    public final int steps;
    public final boolean vertical;
    public final int anchor;
    public final Function1 onRealign;
    public final ValueProvider2 offsetProvider;
    public final androidx.compose.foundation.lazy.grid.LazyGridState focusOwner;
    public final float threshold;
    public final float spacing;
    public final IntState firstIndex;
    public final IntState lastIndex;

    public FocusRealignment(long[] jArr, int i, boolean z, int i2, Function1 function1, ValueProvider2 valueProvider2, androidx.compose.foundation.lazy.grid.LazyGridState focusOwner, float f, float f2, IntState intState, IntState intState2) {
        this.pivots = jArr;
        this.steps = i;
        this.vertical = z;
        this.anchor = i2;
        this.onRealign = function1;
        this.offsetProvider = valueProvider2;
        this.focusOwner = focusOwner;
        this.threshold = f;
        this.spacing = f2;
        this.firstIndex = intState;
        this.lastIndex = intState2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue() || this.pivots[0] == 0 || DebugFlags.zapClassic) {
            return Unit.INSTANCE;
        }
        IntState intState = this.firstIndex;
        float f = BrowseScreenKt.spacing;
        // Integer division groups items into rows, e.g. firstIndex 7 with steps 3 gives row 2;
        // steps of 0 would throw.
        int index = intState.getIntValue() / this.steps;
        boolean z = this.vertical;
        androidx.compose.foundation.lazy.grid.LazyGridState focusOwner = this.focusOwner;
        if (z) {
            // With anchor 1, vertical realignment runs only while lastIndex is negative.
            if (this.anchor != 1 || this.lastIndex.getIntValue() < 0) {
                float targetOffset = ((Number) this.onRealign.invoke(new Integer(index))).floatValue();
                float currentOffset = ((Number) this.offsetProvider.getValue2()).floatValue();
                // Only scroll when the offset is clearly off and a forward move is still possible.
                if (Math.abs(targetOffset - currentOffset) >= 1.5f && (targetOffset <= currentOffset || focusOwner.getCanScrollForward())) {
                    String str3 = "S realign " + index;
                    Preconditions.checkNotNullParameter(str3, "msg");
                    if (DebugFlags.debugEnabled) {
                        Log.i("WelreMexFocus", str3);
                    }
                    float f2 = this.threshold;
                    // Below threshold the target is a pixel offset inside item 0, so the grid
                    // scrolls to item 0 with that offset.
                    if (targetOffset < f2) {
                        Object scrolled = focusOwner.scrollToItem(0, (int) targetOffset, continuation);
                        // Passing on the suspension marker lets the caller's coroutine resume when
                        // the scroll finishes.
                        return scrolled == CoroutineSingletons.COROUTINE_SUSPENDED ? scrolled : Unit.INSTANCE;
                    }
                    // Adding 0.5 before truncating rounds to the nearest item: threshold 100,
                    // spacing 50, target 230 and anchor 1 give 1 + (int) 3.1 = item 4.
                    int item = this.anchor + ((int) (((targetOffset - f2) / this.spacing) + 0.5f));
                    Object scrolled = focusOwner.scrollToItem(item, 0, continuation);
                    return scrolled == CoroutineSingletons.COROUTINE_SUSPENDED ? scrolled : Unit.INSTANCE;
                }
            }
        } else {
            int current = focusOwner.getFirstVisibleItemIndex();
            // Scrolls unless the row is already first with no offset, and skips forward moves the
            // grid cannot make.
            if ((current != index || focusOwner.getFirstVisibleItemScrollOffset() != 0) && (index <= current || focusOwner.getCanScrollForward())) {
                String str4 = "S realign " + index;
                Preconditions.checkNotNullParameter(str4, "msg");
                if (DebugFlags.debugEnabled) {
                    Log.i("WelreMexFocus", str4);
                }
                Object scrolled = focusOwner.scrollToItem(index, 0, continuation);
                return scrolled == CoroutineSingletons.COROUTINE_SUSPENDED ? scrolled : Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
