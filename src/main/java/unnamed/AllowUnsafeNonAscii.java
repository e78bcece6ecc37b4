/*
 * Runtime-retained annotation with one boolean flag, allowUnsafeNonAsciiValues, defaulting to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface AllowUnsafeNonAscii {
    boolean allowUnsafeNonAsciiValues() default false;
}
