/*
 * Wraps a media codec behind index-based buffer operations: callers dequeue an input index, fill
 * that buffer and queue it with a presentation time, plain or with crypto info, then dequeue
 * output indices with buffer info and release them. Further methods start and flush the codec and
 * set the output surface, parameters and render callbacks.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
  ByteBuffer getInputBuffer(int index);

  ByteBuffer getOutputBuffer(int index);

  MediaFormat getOutputFormat();

  int dequeueInputBufferIndex();

  int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

  void queueInputBuffer(
    int index,
    int offset,
    int size,
    long presentationTimeUs
  );

  void queueSecureInputBuffer(
    int index,
    CryptoInfoHolder cryptoInfo,
    long presentationTimeUs,
    int flags
  );

  void releaseOutputBuffer(int index);

  void start();

  void flush();

  void setOnFrameRenderedListener(
    OnFrameListener listener,
    Handler handler
  );

  boolean setCryptoInfo(CryptoConfig cryptoInfo);

  void setPresentationTime(
    long presentationTimeUs,
    int renderTimestampNs
  );

  void setRenderFlag(
    int renderFlag,
    boolean adjustFrame
  );

  void setOutputSurface(Surface surface);

  void setParameters(Bundle params);
}
