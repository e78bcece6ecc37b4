/*
 * A FileOutputStream that sends every write, flush and close to a wrapped stream instead of to the
 * file descriptor it was built with; the descriptor only satisfies the superclass constructor.
 * getChannel throws because a channel on the descriptor would write around the wrapped stream.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class EncryptedFileOutputStream extends FileOutputStream {
    public final OutputStream s;
    public EncryptedFileOutputStream(FileDescriptor fd, OutputStream outputStream) {
        super(fd);
        this.s = outputStream;
    }
    @Override
    public void close() throws IOException{
        // super.close() is not called, so this method does not close the descriptor passed to the
        // constructor.
        s.close();
    }
    @Override
    public void flush() throws IOException{
        s.flush();
    }
    @Override
    public FileChannel getChannel(){
        throw new UnsupportedOperationException("For encrypted files, please open the relevant FileInput/FileOutputStream.");
    }
    @Override
    public void write(byte[] b) throws IOException{
        s.write(b);
    }
    @Override
    public void write(int b) throws IOException{
        s.write(b);
    }
    @Override
    public void write(byte[] b, int off, int len) throws IOException{
        s.write(b,off,len);
    }

}
