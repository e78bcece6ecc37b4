/*
 * Keeps the saved state of a suspended ScrollableHost.process call (source, sink, last value and
 * label) and calls process again with this object when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspended call to ScrollableHost.process.
 */
public final class SuspendWrapper extends ContinuationBase {
   public final ScrollableHost upstream;
   public ScrollableHost source;
   public HostSink sink;
   public Object value;
   public int label;

   public SuspendWrapper(final ScrollableHost upstream, final Continuation completion) {
      super(completion);
      this.upstream = upstream;
   }

   public final Object invokeSuspend(final Object value) {
      this.value = value;
      // The sign bit is set while the lower bits of label are kept, and process is then called
      // with a null second argument and this object.
      this.label |= Integer.MIN_VALUE;
      return ScrollableHost.process(this.upstream, null, this);
   }
}
