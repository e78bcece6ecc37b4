package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The crash log's one-argument functions: kind 10 steps from a throwable to its cause, kind 11
 * gives a stack frame as "Class.method:line" (the class without its package).
 */
public final class LambdaGroup implements Function1<Object, Object> {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 10) {
            return ((Throwable) value).getCause();
        }
        StackTraceElement frame = (StackTraceElement) value;
        String className = frame.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + frame.getMethodName() + ":" + frame.getLineNumber();
    }
}
