/*
 * Composed-modifier body for a scroll container. At composition it builds scroll semantics and
 * passes them through Validator.scrollable, with the orientation taken from the vertical flag and
 * the scroll state's mutex. It then appends the scrolling layout element. All five fields are
 * fixed at construction and read on each invocation.
 */
package androidx.compose.foundation;

import unnamed.Modifier3;
import unnamed.Composer;
import unnamed.Orientation;
import unnamed.Lambda2;
import unnamed.ScrollState;
import unnamed.CoroutineScopeHolder;
import unnamed.Validator;
import kotlin.jvm.functions.Function3;

public final class f extends Lambda2 implements Function3 {
    public final ScrollState t;
    public final boolean u;
    public final CoroutineScopeHolder v;
    public final boolean w;
    public final boolean x;

    public f(ScrollState scrollState, boolean reverseScrolling, CoroutineScopeHolder flingBehavior, boolean enabled, boolean isVertical) {
        super(3);
        this.t = scrollState;
        this.u = reverseScrolling;
        this.v = flingBehavior;
        this.w = enabled;
        this.x = isVertical;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 orientation;
        Modifier3 modifier = (Modifier3) obj;
        Composer compose = (Composer) obj2;
        ((Number) obj3).intValue();
        compose.startReplaceableGroup(1478351300);
        ScrollSemanticsElement semanticsElement = new ScrollSemanticsElement(this.t, this.u, this.v, this.w, this.x);
        // true selects Vertical and false selects Horizontal. The same flag also goes to the
        // semantics element and the layout element, so all three agree.
        Orientation orientation2 = this.x ? Orientation.Vertical : Orientation.Horizontal;
        ScrollState scrollState = this.t;
        // The semantics element heads the chain and the scrolling layout element comes last. Both
        // get the same scroll state and reverse flag.
        orientation = Validator.scrollable(semanticsElement, scrollState, orientation2, this.w, this.u, this.v, scrollState.scrollMutex, compose).then(new ScrollingLayoutElement(this.t, this.u, this.x));
        compose.endReplaceableGroup(false);
        return orientation;
    }
}
