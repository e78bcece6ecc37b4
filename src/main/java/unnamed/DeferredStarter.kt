/*
 * Suspends until IdleWaiter.await returns, with no other work.
 */
package unnamed

class DeferredStarter {
    suspend operator fun invoke() {
        IdleWaiter.await()
    }
}
