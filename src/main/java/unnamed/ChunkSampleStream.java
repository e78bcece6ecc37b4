/*
 * Hands a reader source.B as the format, then source.E's first source.F bytes as one buffer, then
 * only buffers flagged with 4. sendStartEvent runs before every o and p, but its e00 event goes
 * out once. m rethrows a stored IOException from the loader or its chunk, and does so only while
 * source.C is false.
 */
package unnamed;

import java.io.IOException;

public final class ChunkSampleStream implements Pm0 {

  /**
   * state is 0 until a format is returned and 1 after that. It becomes 2 once only flag-4 buffers
   * remain. Only o and p change it.
   */
  public int state;
  public boolean formatSent;
  public final bu0 source;

  public ChunkSampleStream(bu0 chunkSource) {
    this.source = chunkSource;
  }

  /**
   * formatSent limits the e00 event to at most one per instance, sent before the first o or p
   * result.
   */
  public final void sendStartEvent() {
    if (!formatSent) {
      source.w.r(
          new e00(
              1,
              n10.g(source.B.n),
              source.B,
              0,
              null,
              RH0.Y(0L),
              -9223372036854775807L));
      formatSent = true;
    }
  }

  @Override
  public final boolean b() {
    if (!source.D) {
      return false;
    }
    return true;
  }

  // Returns -4 when a buffer was read, -5 when the format was read, -3 when nothing was read.
  @Override
  public final int o(Xe0 formatHolder, js buffer, int readFlags) {
    sendStartEvent();
    // When D is set but E is null there is nothing to copy, so the stream moves straight to state
    // 2.
    if (source.D && source.E == null) {
      this.state = 2;
    }
    if (this.state == 2) {
      buffer.a(4);
      return -4;
    } else if ((readFlags & 2) != 0 || this.state == 0) {
      formatHolder.t = source.B;
      this.state = 1;
      return -5;
    } else if (!source.D) {
      return -3;
    } else {
      buffer.a(1);
      buffer.y = 0L;
      // Bit 4 leaves the buffer empty. If bit 1 is clear the stream moves to state 2; with flags 1
      // it stays at 1, so the same bytes are copied out again on the next read.
      if ((readFlags & 4) == 0) {
        buffer.v(source.F);
        buffer.w.put(source.E, 0, source.F);
      }
      if ((readFlags & 1) == 0) {
        this.state = 2;
      }
      return -4;
    }
  }

  @Override
  public final int p(long positionUs) {
    sendStartEvent();
    // Any positive position moves the stream to state 2 and reports 1. A repeat call, or a
    // positionUs of 0, reports 0.
    if (positionUs > 0 && this.state != 2) {
      this.state = 2;
      return 1;
    }
    return 0;
  }

  @Override
  public final void m() {
    try {
      bu0 chunkSource = source;
      if (chunkSource.C) {
        return;
      }
      hr0 loader = chunkSource.A;
      IOException iOException = (IOException) loader.c;
      if (iOException != null) {
        throw iOException;
      }
      NW loadingChunk = (NW) loader.b;
      if (loadingChunk != null) {
        IOException iOException2 = loadingChunk.w;
        // A chunk's stored IOException is thrown only once its x exceeds its s.
        if (iOException2 != null && loadingChunk.x > loadingChunk.s) {
          throw iOException2;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchanged, checked or not; the RuntimeException return type only lets
   * callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
