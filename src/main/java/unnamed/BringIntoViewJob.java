/*
 * Coroutine body that scrolls the requester's item into view, ignoring the scope argument.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine a focused item launches to scroll itself into view (BringIntoViewRequester.bringIntoView). */
public final class BringIntoViewJob implements Function2<Object, Continuation<Object>, Object> {
    public final BringIntoViewRequester requester;

    public BringIntoViewJob(BringIntoViewRequester requester, Continuation<Object> completion) {
        this.requester = requester;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // A null rectangle asks for the item's whole bounds; the result, possibly a suspension
        // marker, goes straight back to the caller.
        return requester.bringIntoView(null, (Continuation) continuation);
    }
}
