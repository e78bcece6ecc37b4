/*
 * Unwraps the app's modifier, adds Foundation's bringIntoViewRequester with the given requester,
 * and wraps the result back as unnamed.Modifier.
 */
package androidx.compose.foundation.relocation;

import unnamed.ComposeBridge;

/** Foundation's bring-into-view modifier under its short name. */
public final class a {
    private a() {
    }

    /** Modifier.bringIntoViewRequester(requester). */
    public static unnamed.Modifier a(androidx.compose.ui.Modifier modifier, BringIntoViewRequester requester) {
        return unnamed.Modifier.wrap(BringIntoViewRequesterKt.bringIntoViewRequester(ComposeBridge.unwrapModifier(modifier), requester));
    }
}
