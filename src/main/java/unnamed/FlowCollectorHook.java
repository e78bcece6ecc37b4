/*
 * Declares a function type, extending BaseFunction, with one seven-argument invoke that returns an
 * Object.
 */
package unnamed;

import java.util.List;

public interface FlowCollectorHook extends BaseFunction {
   Object invoke(List list, String text, FunctionReferenceBase function, FlowSource firstSource, FlowSource secondSource, Object value, Integer number);
}
