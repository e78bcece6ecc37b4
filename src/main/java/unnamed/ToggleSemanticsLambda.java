/*
 * Does one of two jobs chosen by kind. Kind 0 writes accessibility semantics for a clickable item,
 * and any other kind performs the click itself when enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleSemanticsLambda implements Function1 {

    public ToggleSemanticsLambda(boolean z, ValueProvider2 valueProvider2, int i) {
        this.kind = i;
        this.enabled = z;
        this.onClick = valueProvider2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Preconditions.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsSetters.setRole(receiver, 0);
                Unit unit = Unit.INSTANCE;
                boolean z = this.enabled;
                // Only a disabled item gets the disabled marker, but the click action is
                // registered in both cases and carries the enabled flag into ClickActionLambda.
                if (!z) {
                    receiver.set(SemanticsKeys.disabled, unit);
                }
                ClickActionLambda action = new ClickActionLambda(this.onClick, z);
                receiver.set(SemanticsActionKeys.onClick, new AccessibilityAction2(null, action));
                return unit;
            default:
                OffsetUtils offsetUtils = (OffsetUtils) obj;
                // When disabled, the argument is ignored and nothing runs, but Unit is still
                // returned.
                if (this.enabled) {
                    this.onClick.getValue2();
                }
                return Unit.INSTANCE;
        }
    }

    public final boolean enabled;
    public final ValueProvider2 onClick;
    public final int kind;
}
