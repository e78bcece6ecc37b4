/*
 * Runs when a hide action is chosen. It turns target into a list of category names, hands that
 * list to onHide, and then calls onDone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Hides categories, then closes the menu: kind 4 the menu's category, kind 5 a list of normalised names. */
public final class CategoryHideCallback implements ValueProvider2 {
    public final kotlin.jvm.functions.Function1 onHide;
    public final Object target;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int kind;

    public CategoryHideCallback(kotlin.jvm.functions.Function1 onHide, Object target, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.onHide = onHide;
        this.target = target;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        // Kind 4 wraps the SeriesItem's one category in a single-element list; any other kind
        // takes target as the list itself. The cast throws if target's type does not match the
        // kind.
        List names = kind == 4 ? Collections.singletonList(((SeriesItem) target).category) : (List) target;
        onHide.invoke(names);
        // onDone runs only after onHide returns, and does not run if onHide throws.
        onDone.invoke();
        return EG0.a;
    }
}
