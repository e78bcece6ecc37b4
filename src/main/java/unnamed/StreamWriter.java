/*
 * Declares writing, skipping, flushing and closing, plus two reads that take no arguments.
 */
package unnamed;

public interface StreamWriter {
    void close();

    void flush();

    Object readHead();

    Object readTail();

    void skip(long amount);

    void write(Yy0 value);
}
