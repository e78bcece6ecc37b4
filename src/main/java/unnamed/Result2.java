/*
 * Serializable wrapper around a raw result value: a kotlin.Result.Failure inside means failure,
 * and any other value counts as success.
 */
package unnamed;

import java.io.Serializable;

public final class Result2 implements Serializable {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result2 && Preconditions.areEqual(this.value, ((Result2)other).value);
    }
    /**
     * Returns the exception held by a Failure, or null for any other value, including null.
     */
    public static final Throwable failureOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure)result).exception : null;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        Object value = this.value;
        if (value instanceof kotlin.Result.Failure) {
            return value.toString();
        }
        // E.g. a value of 5 prints as Success(5), while a wrapped Failure prints its own text.
        return "Success(" + value + ")";
    }
}
