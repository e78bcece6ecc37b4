package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A semantics block by kind (the same block as MultiCaseFunction's kind 6). Kind 6: a home card
 * is described by its title.
 */
public final class SemanticsLambda implements rG {
    public final int kind;
    public final Object target;

    public SemanticsLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object c(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        jP.p(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, ((ColorHolder) target).title);
        return EG0.a;
    }
}
