/*
 * Runs two providers in sequence, first then second, discarding their results and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CombinedAction implements ValueProvider2 {
    public final int mode;
    public final ValueProvider2 first;
    public final ValueProvider2 second;

    public CombinedAction(int i, ValueProvider2 valueProvider2, ValueProvider2 valueProvider22) {
        this.mode = i;
        this.first = valueProvider2;
        this.second = valueProvider22;
    }

    @Override
    public final Object getValue2() {
        // Each mode value calls first before second.
        switch (this.mode) {
            case 0:
                this.first.getValue2();
                this.second.getValue2();
                break;
            default:
                this.first.getValue2();
                this.second.getValue2();
                break;
        }
        return Unit.INSTANCE;
    }
}
