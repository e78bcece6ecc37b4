/*
 * Base for matchers that test a route spec and resolve its arguments as continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RouteMatcher {
    public abstract boolean matches(SharedSlotHolder routeSpec);
    public abstract Continuation[] resolveArgs(SharedSlotHolder routeSpec);
}
