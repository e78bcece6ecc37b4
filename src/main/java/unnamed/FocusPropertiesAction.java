/*
 * One class serving as two lambdas, chosen by kind. Kind 0 is a focus-properties block that hands
 * the scope, via a, a kind-1 instance built from the same list state, requester and key. Kind 1
 * checks the list state's visible items and returns this requester when an item's key matches
 * propertyKey, and FocusRequester.b otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class FocusPropertiesAction implements rG {
    public final int kind;
    public final androidx.compose.foundation.lazy.LazyListState owner;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final String propertyKey;

    public FocusPropertiesAction(androidx.compose.foundation.lazy.LazyListState owner, androidx.compose.ui.focus.FocusRequester focusRequester, String str, int i) {
        this.kind = i;
        this.owner = owner;
        this.focusRequester = focusRequester;
        this.propertyKey = str;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                FocusPropertiesScope focusPropertiesScope = (FocusPropertiesScope) obj;
                jP.p(focusPropertiesScope, "$this$focusProperties");
                // A new kind-1 instance is created each time this block runs, capturing the same
                // state, requester and key.
                focusPropertiesScope.a(new FocusPropertiesAction(this.owner, this.focusRequester, this.propertyKey, 1));
                return Unit.INSTANCE;
            default:
                // Returns this requester if any visible item's key equals propertyKey, otherwise
                // FocusRequester.b, which is also the result for an empty list.
                List list = this.owner.getLayoutInfo().getVisibleItemsInfo();
                boolean z = list instanceof Collection;
                androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
                if (!z || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Only items from getVisibleItemsInfo are tested, each key through jP.h
                        // against propertyKey. An item scrolled out of view therefore never
                        // matches, even if it exists in the list.
                        if (jP.h(((androidx.compose.foundation.lazy.LazyListItemInfo) it.next()).getKey(), this.propertyKey)) {
                            return focusRequester;
                        }
                    }
                }
                return FocusRequester.b;
        }
    }
}
