/*
 * Linked waiter node holding a thread; the no-argument constructor stores the calling thread, and
 * SENTINEL is a shared node with no thread.
 */
package unnamed;

public final class ThreadWaiter {
  public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
  public volatile Thread thread;
  public volatile ThreadWaiter next;

  public ThreadWaiter() {
    UnsafeAccess.instance.putThread(this, Thread.currentThread());
  }

  // leaves the thread unset
  public ThreadWaiter(int ignored) {}
}
