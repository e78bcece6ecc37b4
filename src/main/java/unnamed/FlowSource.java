package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin function of no arguments (kotlin.jvm.functions.Function0) under another name. */
public interface FlowSource extends Function0<Object> {
}
