/*
 * Adapts write2, flush and close to one of two targets, chosen by kind. In mode 0, each call to
 * the wrapped DataSink runs between enter and exit on an AsyncDeadline, and an elapsed deadline
 * becomes a timeout exception. In other modes, bytes are copied segment by segment from a
 * SegmentBuffer into an OutputStream, and a plain Deadline is checked before each segment. Every
 * overridden method except toString and timeout passes thrown exceptions through rethrowUnchecked,
 * so checked ones escape methods that declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Kind 0 forwards to the sink in delegate under the deadline in target;
 * any other kind writes to the stream in target, checking the deadline in delegate.
 */
public final class WrappingSink implements DataSink {
    public final int kind;
    public final Object target;

    public final Object delegate;

    /**
     * The argument order is target, kind, delegate. Nothing checks that the objects fit the kind,
     * so a mismatch fails at the first cast.
     */
    public WrappingSink(Object target, int kind, Object delegate){
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;

    }

   @Override
   public final void close(){
       int kind = this.kind;
       try {
          switch(kind) {
          case 0: {
              DataSink sink = (DataSink) this.delegate;
              AsyncDeadline deadline = (AsyncDeadline) this.target;
              // enter starts the deadline; each path below calls exit to stop it.
              deadline.enter();

              try {
                 try {
                    // keeps the IOException handler valid when the call declares none
                    if (false) {
                       throw (IOException) null;
                    }
                    sink.close();
                 } catch (IOException e) {
                    // When exit returns true, the deadline ran out during the call, so the
                    // IOException is replaced by the timeout exception built from it.
                    throw deadline.exit() ? deadline.newTimeoutException(e) : e;
                 }
              } catch (Throwable e) {
                  // Every failure, including one rethrown just above, passes through here and
                  // calls exit before propagating.
                  deadline.exit();
                  throw e;
              }

              // A call that returned normally still fails if the deadline elapsed while it ran.
              if (deadline.exit()) {
                 throw deadline.newTimeoutException((IOException)null);
              }

              return;
          }
          default:
              ((OutputStream)this.target).close();
              return;
          }
       } catch (Throwable thrown) {
           // Rethrows the same object without wrapping. rethrowUnchecked never returns, so the
           // throw keyword here is never reached.
           throw rethrowUnchecked(thrown);
       }
   }

   @Override
   public final Deadline timeout(){
       int kind = this.kind;
       switch(kind) {
       case 0:
          // Mode 0 exposes the AsyncDeadline from target, and other modes the Deadline from
          // delegate; these are the same objects the write paths consult.
          return (AsyncDeadline)target;
       default:
          return (Deadline)delegate;
       }
   }

   @Override
   public final void flush(){
       int kind = this.kind;

       try {
          switch(kind) {
          case 0: {
              DataSink sink = (DataSink) this.delegate;
              AsyncDeadline deadline = (AsyncDeadline) this.target;
              deadline.enter();

              try {
                 try {
                    // keeps the IOException handler valid when the call declares none
                    if (false) {
                       throw (IOException) null;
                    }
                    sink.flush();
                 } catch (IOException e) {
                    throw deadline.exit() ? deadline.newTimeoutException(e) : e;
                 }
              } catch (Throwable e) {
                  deadline.exit();
                  throw e;
              }

              if (deadline.exit()) {
                 throw deadline.newTimeoutException((IOException)null);
              }

              return;
          }
          default:
              ((OutputStream)this.target).flush();
              return;
          }
       } catch (Throwable thrown) {
           throw rethrowUnchecked(thrown);
       }
   }



   @Override
   public final String toString() {
      switch(kind) {
      case 0:
         return "AsyncTimeout.sink(" + (DataSink)delegate + ')';
      default:
         return "sink(" + (OutputStream)target + ')';
      }
   }

   @Override
   public final void write2(SegmentBuffer source, long byteCount){
       try {
          switch (this.kind) {
             case 0:
                 String param = "source";
                 Checks.requireParam(source, param);
                 // Validates byteCount against the buffered size before any bytes move.
                 StateUtils.checkOffsetAndCount(source.size, 0L, byteCount);

                 while(true) {
                     long toWrite = 0L;
                     if (byteCount <= 0L) {
                         return;
                     }

                     BufferSegment segment = source.head;
                     Checks.checkNotNull(segment);

                     // Example with 8192-byte segments and byteCount 100000: eight segments bring
                     // toWrite to 65536, and the ninth pass skips gathering and writes 65536. In
                     // the next round, five segments reach 40960, which exceeds the remaining
                     // 34464, so toWrite becomes 34464.
                     while(true) {
                         // Gather segments until at least 64 KiB or the whole remaining count.
                         if (toWrite < 65536L) {
                             toWrite += (long) (segment.limit - segment.pos);
                             if (toWrite < byteCount) {
                                 segment = segment.next;
                                 Checks.checkNotNull(segment);
                                 continue;
                             }

                             toWrite = byteCount;
                         }

                         DataSink sink = (DataSink) this.delegate;
                         AsyncDeadline deadline = (AsyncDeadline) this.target;
                         // Each chunk gets its own enter and exit, so the deadline bounds one
                         // chunk's write rather than the whole call.
                         deadline.enter();

                         try {
                             try {
                                 // keeps the IOException handler valid when the call declares none
                                 if (false) {
                                     throw (IOException) null;
                                 }
                                 sink.write2(source, toWrite);
                             } catch (IOException e) {
                                 throw deadline.exit() ? deadline.newTimeoutException(e) : e;
                             }
                         } catch (Throwable e) {
                             deadline.exit();
                             throw e;
                         }

                         if (deadline.exit()) {
                             throw deadline.newTimeoutException((IOException)null);
                         } else {
                             // After each chunk, the outer loop starts again from source.head, so
                             // the next chunk is measured from whatever the delegate left at the
                             // front.
                             byteCount -= toWrite;
                             break;
                         }
                     }
                 }
             // Mode 0 never falls through to here, because its loop leaves only by return or
             // exception.
             default:
                 String sourceParam = "source";
                 Checks.requireParam(source, sourceParam);
                 StateUtils.checkOffsetAndCount(source.size, 0L, byteCount);

                 while(byteCount > 0L) {
                     ((Deadline)delegate).throwIfReached();
                     BufferSegment head = source.head;
                     Checks.checkNotNull(head);
                     // At most one segment is written per pass. For example, with 100 bytes left
                     // and an 8192-byte head, 100 bytes are written and the head stays for later.
                     int count = (int)Math.min(byteCount, (long)(head.limit - head.pos));
                     ((OutputStream)target).write(head.data, head.pos, count);
                     head.pos += count;
                     byteCount -= (long)count;
                     source.size -= (long)count;
                      // Drained segments are unlinked and recycled, which keeps head on the next
                      // unread byte.
                      if (head.pos == head.limit) {
                         source.head = head.pop();
                          SegmentRecycler.recycle(head);
                      }
                  }

                  return;
          }
       } catch (Throwable thrown) {
           throw rethrowUnchecked(thrown);
       }
   }

    /**
     * The generic cast is erased at run time, so any Throwable, checked or not, is thrown as it
     * is, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
   }

}
