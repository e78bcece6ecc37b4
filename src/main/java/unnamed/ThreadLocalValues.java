package unnamed;

import java.util.Calendar;

/** A per-thread value, chosen by kind: 6 is a Calendar (DateTimeParser reuses it per thread). */
public final class ThreadLocalValues extends ThreadLocal<Object> {

    public final int kind;

    public ThreadLocalValues(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 6) {
            return Calendar.getInstance();
        }
        throw new IllegalStateException("no per-thread value of kind " + kind);
    }
}
