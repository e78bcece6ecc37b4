/*
 * Declares a byte-writing sink that is also an NIO WritableByteChannel; each write method returns
 * a ByteSink so calls chain, and buffer() returns its ByteChunk.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink, WritableByteChannel {
  ByteSink writeByte(int value);

  ByteSink writeUtf8(String string);

  ByteSink writeLong(long value);

  ByteSink writeInt(int value);

  ByteChunk buffer();

  ByteSink write(byte[] source);

  @Override
  void flush();

  ByteSink write(byte[] source, int offset, int byteCount);

  ByteSink write(ByteString byteString);

  ByteSink emitCompleteSegments();

  ByteSink writeVarLong(long value);

  ByteSink writeUtf8(int beginIndex, int endIndex, String string);

  ByteSink writeShort(int value);
}
