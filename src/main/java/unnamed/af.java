/*
 * Reading contract that extends nv0 and ReadableByteChannel, with readByte, readInt and readShort,
 * string reads by byte count or Charset, an InputStream view, and several letter-named reads over
 * rf byte strings and counts; six of them declare EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface af extends nv0, ReadableByteChannel {
    String K() throws EOFException;

    byte[] M();

    void O(long byteCount) throws EOFException;

    int Q();

    long R(gu0 target);

    boolean W();

    long Z() throws EOFException;

    String a0(Charset charset);

    boolean b0(rf bytes);

    Oe c();

    int c0(R70 options);

    InputStream d0();

    long e0(rf bytes);

    String k();

    rf p(long byteCount);

    long q() throws EOFException;

    String r(long byteCount) throws EOFException;

    byte readByte();

    int readInt();

    short readShort() throws EOFException;

    void t(long byteCount);

    long v(rf bytes);

    boolean y(long byteCount);
}
