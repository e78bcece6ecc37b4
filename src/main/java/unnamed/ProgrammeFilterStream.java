/*
 * InputStream that copies an XML-like source through unchanged, except that it removes programme
 * elements whose channel attribute is not in the wanted set or whose start–stop span misses
 * [windowStart, windowEnd). Both read methods call seekNextProgramme once the current chunk is
 * used up. That method scans one growable buffer, pulls in more data through refill, and publishes
 * each range it keeps through emit, which points outBuffer, outPos and outEnd at the buffer.
 * Chunks are served straight from the buffer, so a chunk stays valid only until the next seek,
 * which may shift or replace the buffer. Counters record removed programmes, other-channel
 * programmes and the distinct skipped channel names.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ProgrammeFilterStream extends InputStream {

    /**
     * The attribute patterns include '=' so that only the name= form matches.
     */
    public static final byte[] PROGRAMME_OPEN;
    public static final byte[] PROGRAMME_CLOSE;
    public static final byte[] CHANNEL_ATTR;
    public static final byte[] START_ATTR;
    public static final byte[] STOP_ATTR;

    public final InputStream source;
    public final Set wantedChannels;
    public final long windowStart;
    public final long windowEnd;
    /**
     * Index of the next unscanned byte in buffer. fillEnd is one past the last byte read from the
     * source.
     */
    public int scanPos;
    public int fillEnd;
    /**
     * Set once the source yields no bytes. After that, refill never reads again.
     */
    public boolean eof;
    /**
     * outBuffer[outPos, outEnd) is the chunk that read is currently handing out.
     */
    public int outPos;
    public int outEnd;
    public byte[] outBuffer;
    /**
     * Counts every removed programme, including those also counted in otherChannelCount.
     */
    public int droppedCount;
    public int otherChannelCount;
    public long bytesRead;
    /**
     * Distinct unwanted channel names, capped at 100000 entries so its size stays bounded.
     */
    public final HashSet skippedChannels;

    /**
     * Working buffer of 262144 bytes (256 KiB) at the start. refill doubles it when kept bytes
     * fill it, so a longer tag can still be scanned.
     */
    public byte[] buffer;

    static {
        // Encoded once with Encodings.DEFAULT_CHARSET, the same charset attributeValue uses to
        // decode values.
        byte[] bytes = "<programme".getBytes(Encodings.DEFAULT_CHARSET);
        jP.o(bytes, "getBytes(...)");
        PROGRAMME_OPEN = bytes;
        byte[] bytes2 = "</programme".getBytes(Encodings.DEFAULT_CHARSET);
        jP.o(bytes2, "getBytes(...)");
        PROGRAMME_CLOSE = bytes2;
        byte[] bytes3 = "channel=".getBytes(Encodings.DEFAULT_CHARSET);
        jP.o(bytes3, "getBytes(...)");
        CHANNEL_ATTR = bytes3;
        byte[] bytes4 = "start=".getBytes(Encodings.DEFAULT_CHARSET);
        jP.o(bytes4, "getBytes(...)");
        START_ATTR = bytes4;
        byte[] bytes5 = "stop=".getBytes(Encodings.DEFAULT_CHARSET);
        jP.o(bytes5, "getBytes(...)");
        STOP_ATTR = bytes5;
    }

    public ProgrammeFilterStream(FilterInputStream source, Set wanted, long windowStart, long windowEnd) {
        jP.p(wanted, "wanted");
        this.source = source;
        this.wantedChannels = wanted;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.skippedChannels = new HashSet();
        // outPos and outEnd both start at 0, so the first read triggers a seek.
        this.outBuffer = this.buffer = new byte[262144];
    }

    @Override
    public final int read() throws IOException {
        if (this.outPos >= this.outEnd && !seekNextProgramme()) {
            return -1;
        }
        // Masking with 0xFF returns 0–255, leaving -1 to mean end of stream.
        int value = this.outBuffer[this.outPos] & 0xFF;
        this.outPos++;
        return value;
    }

    @Override
    public final int read(byte[] dst, int off, int len) throws IOException {
        jP.p(dst, "dst");
        // A zero-length request returns 0 without seeking, as the InputStream contract requires.
        if (len == 0) {
            return 0;
        }
        if (this.outPos >= this.outEnd && !seekNextProgramme()) {
            return -1;
        }
        // Copies at most what is left of the current chunk, so a call may return fewer than len
        // bytes before the end.
        int min = Math.min(len, this.outEnd - this.outPos);
        System.arraycopy(this.outBuffer, this.outPos, dst, off, min);
        this.outPos += min;
        return min;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    public final int getSkippedChannelCount() {
        // Counts distinct names, at most 100000 because of the cap applied when adding.
        return this.skippedChannels.size();
    }

    public final int getDroppedCount() {
        return this.droppedCount;
    }

    public final int getOtherChannelCount() {
        return this.otherChannelCount;
    }

    public final int indexOf(byte[] pattern, int from, int to) {
        // last is the final start index at which the whole pattern still fits. For example, to=20
        // with a 10-byte pattern gives last=10. A range shorter than the pattern returns -1 at
        // once. The pattern must not be empty.
        int last = to - pattern.length;
        while (from <= last) {
            byte[] buf = this.buffer;
            if (buf[from] == pattern[0]) {
                int patternLength = pattern.length;
                boolean matched = true;
                for (int k = 1; k < patternLength; k++) {
                    if (buf[from + k] != pattern[k]) {
                        matched = false;
                        break;
                    }
                }
                if (matched) {
                    return from;
                }
            }
            from++;
        }
        return -1;
    }

    // Returns the unescaped value of the attribute "name" inside the tag bytes [from, to), or null.
    public final String attributeValue(byte[] name, int from, int to) {
        int found = indexOf(name, from, to);
        while (found >= 0) {
            // A match counts only when a space, tab, LF or CR comes before it, so a name such as
            // xchannel= is passed over. found-1 stays inside the tag because the tag begins with
            // <programme.
            byte before = this.buffer[found - 1];
            if (before == 32 || before == 9 || before == 10 || before == 13) {
                break;
            }
            found = indexOf(name, found + 1, to);
        }
        if (found < 0) {
            return null;
        }
        int pos = found + name.length;
        // Only spaces and tabs may sit between '=' and the opening quote.
        while (pos < to) {
            byte b = this.buffer[pos];
            if (b != 32 && b != 9) {
                break;
            }
            pos++;
        }
        if (pos >= to) {
            return null;
        }
        byte quote = this.buffer[pos];
        // The value must be wrapped in " or ', so an unquoted value gives null.
        if (quote != 34 && quote != 39) {
            return null;
        }
        int start = pos + 1;
        int end = start;
        // The value ends at the next matching quote before the tag end. If there is none, the
        // result is null.
        while (true) {
            if (end >= to) {
                end = -1;
                break;
            } else if (this.buffer[end] == quote) {
                break;
            } else {
                end++;
            }
        }
        if (end < 0) {
            return null;
        }
        // (end - pos) - 1 equals end - start. For example, channel="ab" with the quote at 10 gives
        // start 11, end 13 and length 2.
        String str = new String(this.buffer, start, (end - pos) - 1, Encodings.DEFAULT_CHARSET);
        // Values without '&' skip all six replacements.
        if (!StringUtils.containsChar(str, '&')) {
            return str;
        }
        String unescaped = StringReplaceUtils.replaceAll(str, "&lt;", "<");
        unescaped = StringReplaceUtils.replaceAll(unescaped, "&gt;", ">");
        unescaped = StringReplaceUtils.replaceAll(unescaped, "&quot;", "\"");
        unescaped = StringReplaceUtils.replaceAll(unescaped, "&apos;", "'");
        unescaped = StringReplaceUtils.replaceAll(unescaped, "&#39;", "'");
        // &amp; is replaced last so that "&amp;lt;" becomes "&lt;" and not "<". Other numeric
        // entities are left as they are.
        unescaped = StringReplaceUtils.replaceAll(unescaped, "&amp;", "&");
        return unescaped;
    }

    // Moves the unread bytes from keepFrom to the start of the buffer and reads more from the source.
    public final boolean refill(int keepFrom) throws IOException {
        if (this.eof) {
            return false;
        }
        // kept counts the unread bytes from keepFrom. If they fill the whole buffer, no room is
        // left to read into, so the buffer is doubled first.
        int kept = this.fillEnd - keepFrom;
        byte[] buf = this.buffer;
        if (kept == buf.length) {
            byte[] copyOf = Arrays.copyOf(buf, buf.length * 2);
            jP.o(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
        if (keepFrom > 0 && kept > 0) {
            byte[] buf2 = this.buffer;
            System.arraycopy(buf2, keepFrom, buf2, 0, kept);
        }
        // scanPos shifts by the same amount, so it still points at the same byte. Other indexes
        // callers hold into the buffer must subtract keepFrom too.
        this.scanPos -= keepFrom;
        this.fillEnd = kept;
        byte[] buf3 = this.buffer;
        int read = this.source.read(buf3, kept, buf3.length - kept);
        // A read of 0 or -1 marks end of input. The result then tells whether unscanned bytes
        // still remain.
        if (read <= 0) {
            this.eof = true;
            return kept > 0 && this.scanPos < this.fillEnd;
        }
        this.fillEnd += read;
        this.bytesRead += (long) read;
        return true;
    }

    // Prepares the next chunk to hand out, skipping programmes of unwanted channels or outside the time window.
    public final boolean seekNextProgramme() throws IOException {
        l1:
        while (true) {
            boolean selfClosing = false;
            // When everything is scanned, refilling from scanPos discards all consumed bytes.
            if (this.scanPos >= this.fillEnd && !refill(this.scanPos)) {
                return false;
            }
            byte[] open = PROGRAMME_OPEN;
            int found = indexOf(open, this.scanPos, this.fillEnd);
            if (found < 0) {
                // With no match, a tag cannot begin before safeEnd, so everything up to it is
                // emitted. The last open.length-1 bytes are held back in case a tag is split by
                // the buffer end. For example, fillEnd 100 with a 10-byte pattern gives safeEnd
                // 91.
                int safeEnd = this.fillEnd - (open.length - 1);
                int pos = this.scanPos;
                if (safeEnd > pos) {
                    emit(pos, safeEnd);
                    return true;
                }
                // With nothing safe to emit, more data is read. At end of input the held-back tail
                // is emitted as is, and the result is true only if one existed.
                if (!refill(pos)) {
                    int from = this.scanPos;
                    int to = this.fillEnd;
                    if (from < to) {
                        emit(from, to);
                        selfClosing = true;
                    }
                    return selfClosing;
                }
                continue;
            }
            int pos = this.scanPos;
            // Text before the tag is emitted first, so an examined tag always starts at scanPos.
            if (found > pos) {
                emit(pos, found);
                return true;
            }
            // The pattern plus one byte is needed to see what follows '<programme'. At end of
            // input a shorter tail is passed through unchanged.
            int needed = open.length + 1;
            while (this.fillEnd - this.scanPos < needed) {
                if (!refill(this.scanPos)) {
                    if (this.fillEnd - this.scanPos < needed) {
                        emit(this.scanPos, this.fillEnd);
                        return true;
                    }
                }
            }
            int length = open.length;
            int k = 0;
            while (true) {
                if (k >= length) {
                    int scan = this.scanPos;
                    byte b = this.buffer[open.length + scan];
                    // The next byte must be whitespace, '>' or '/'. Any other byte, as in
                    // '<programmeX', is treated as plain text.
                    if (b == 32 || b == 9 || b == 10 || b == 13 || b == 62 || b == 47) {
                        scan++;
                        byte quote = 0;
                        int tagEnd;
                        // Finds the tag's closing '>' and ignores any '>' inside single- or
                        // double-quoted values. quote holds the open quote byte, or 0 when outside
                        // one.
                        while (true) {
                            if (scan < this.fillEnd) {
                                byte c = this.buffer[scan];
                                if (quote != 0) {
                                    if (c == quote) {
                                        quote = 0;
                                    }
                                } else if (c == 34 || c == 39) {
                                    quote = c;
                                } else if (c == 62) {
                                    tagEnd = scan;
                                    break;
                                }
                                scan++;
                                continue;
                            }
                            // Out of data, so refill keeps the tag from scanPos, which moves it to
                            // the buffer start. scan is shifted by the same amount. At end of
                            // input tagEnd becomes -1.
                            int shift = this.scanPos;
                            if (!refill(shift)) {
                                tagEnd = -1;
                                break;
                            }
                            scan -= shift;
                        }
                        if (tagEnd >= 0) {
                            int tagStart = this.scanPos;
                            String channel = attributeValue(CHANNEL_ATTR, tagStart, tagEnd);
                            // A tag without a readable channel attribute is kept and emitted
                            // below.
                            if (channel != null) {
                                if (!this.wantedChannels.contains(channel)) {
                                    // A programme on another channel is counted here and again in
                                    // droppedCount below.
                                    this.otherChannelCount++;
                                    HashSet skipped = this.skippedChannels;
                                    if (skipped.size() < 100000) {
                                        skipped.add(channel);
                                    }
                                } else {
                                    String start = attributeValue(START_ATTR, tagStart, tagEnd);
                                    // A wanted programme whose start is missing or unparsable is
                                    // kept, not dropped.
                                    if (start == null) {
                                        emit(this.scanPos, tagEnd + 1);
                                        return true;
                                    }
                                    Long startTime = TimestampUtil.parseDateTime(start);
                                    if (startTime == null) {
                                        emit(this.scanPos, tagEnd + 1);
                                        return true;
                                    }
                                    long startValue = startTime;
                                    String stop = attributeValue(STOP_ATTR, tagStart, tagEnd);
                                    Long stopTime;
                                    long stopValue;
                                    if (stop != null && (stopTime = TimestampUtil.parseDateTime(stop)) != null) {
                                        stopValue = stopTime;
                                    } else {
                                        // without a stop time the programme is assumed to last 30 minutes
                                        stopValue = 1800000L + startValue;
                                    }
                                    // Kept when [start, stop) overlaps the window. With a window
                                    // of 1000–2000, the spans 1500–2500 and 500–1001 are kept,
                                    // while 2000–2100 and 0–1000 are dropped.
                                    if (stopValue > this.windowStart && startValue < this.windowEnd) {
                                        emit(this.scanPos, tagEnd + 1);
                                        return true;
                                    }
                                }
                                // Reached for other-channel programmes and for wanted ones that
                                // fall outside the window.
                                this.droppedCount++;
                                // A '/' just before '>' marks a self-closing tag, which has no
                                // body or closing tag to skip.
                                if (this.buffer[tagEnd - 1] == 47) {
                                    selfClosing = true;
                                }
                                this.scanPos = tagEnd + 1;
                                if (!selfClosing) {
                                    // skip everything up to and including the matching closing tag
                                    byte[] close;
                                    // When '</programme' is not in the buffer, all but its last
                                    // close.length-1 bytes are discarded, or less if scanPos is
                                    // already past that point, so a closing tag split across reads
                                    // is still found.
                                    do {
                                        close = PROGRAMME_CLOSE;
                                        int closeAt = indexOf(close, this.scanPos, this.fillEnd);
                                        if (closeAt >= 0) {
                                            this.scanPos = closeAt + close.length;
                                            // After the closing pattern, everything up to and
                                            // including its '>' is skipped, reading more data as
                                            // needed.
                                            do {
                                                int gt = this.scanPos;
                                                int end = this.fillEnd;
                                                while (true) {
                                                    if (gt >= end) {
                                                        gt = -1;
                                                        break;
                                                    }
                                                    if (this.buffer[gt] == 62) {
                                                        break;
                                                    }
                                                    gt++;
                                                }
                                                if (gt >= 0) {
                                                    this.scanPos = gt + 1;
                                                    break;
                                                }
                                            } while (refill(this.scanPos = this.fillEnd));
                                            continue l1;
                                        }
                                    } while (refill(this.scanPos = Math.max(this.scanPos, this.fillEnd - close.length + 1)));
                                    // At end of input with no closing tag, the remaining data is
                                    // dropped.
                                    this.scanPos = this.fillEnd;
                                }
                                continue l1;
                            }
                            emit(this.scanPos, tagEnd + 1);
                            return true;
                        }
                        // An unterminated tag at end of input is passed through with the rest of
                        // the data.
                        emit(this.scanPos, this.fillEnd);
                        return true;
                    }
                    break;
                }
                if (this.buffer[this.scanPos + k] != open[k]) {
                    break;
                }
                k++;
            }
            int from = this.scanPos;
            // Not a programme tag, so only the matched pattern bytes are passed through and
            // scanning resumes after them.
            emit(from, open.length + from);
            return true;
        }
    }

    public final void emit(int from, int to) {
        this.outBuffer = this.buffer;
        this.outPos = from;
        this.outEnd = to;
        // scanPos moves to the end of the chunk, so the next seek starts after it.
        this.scanPos = to;
    }
}
