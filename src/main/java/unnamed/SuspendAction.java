/*
 * Single action that runs suspending, given an action scope and continuation.
 */
package unnamed;

public interface SuspendAction {
    Object executeSuspending(ActionScope context, SuspendContinuation continuation);
}
