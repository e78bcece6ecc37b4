/*
 * One object plays any of several unrelated roles: a call adapter, a forwarder of media-source
 * load events, an emoji span callback, a word-boundary navigator and a program-stream time seeker.
 * It has only the two untyped fields, delegate and rootDir, and each method casts them to the
 * types its role needs. So whoever builds an instance must set both fields to that role's types
 * before calling that role's methods, and calling another role's method fails with a
 * ClassCastException. The event methods all go through resolveEvent and post work to the host's
 * handler rather than running it inline.
 */
package unnamed;

// The library parts of the R8-merged ServiceCache (Retrofit's executor call adapter, Media3's
// forwarding media source event listener and program stream SCR seeker, emoji2's add-span callback,
// Compose text's word boundary iterator), moved here unchanged; the app reaches the real libraries.

import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import java.lang.reflect.Type;
import java.text.BreakIterator;
import java.util.concurrent.Executor;

public final class ServiceCacheLibraryParts implements CallWrapper, Identifiable, ExchangeListener, DownloadEventListener, PlaybackSource, TextBoundaryIterator {

    /**
     * Sentinel for "no timestamp"; it equals Long.MIN_VALUE + 1, so no real microsecond value
     * collides with it.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Its type depends on the role: Executor, MediaSourceHost, EmojiSpanFactory,
     * WordBoundaryIterator or ByteReader.
     */
    Object delegate;

    /**
     * Its type depends on the role: Type, SourceHolder, the searched CharSequence or TimeAdjuster;
     * in the emoji role it starts null and handleEmoji fills it.
     */
    Object rootDir;

    @Override
    public Object adapt(RemoteCall call) {
        Executor executor = (Executor) delegate;
        // With no executor the call is handed back unwrapped; otherwise callbacks are routed
        // through the executor by ExecutorCall.
        return executor == null ? call : new ExecutorCall(executor, call);
    }

    @Override
    public Object getResult() {
        // Null until handleEmoji has added at least one span.
        return (EmojiSpannable) rootDir;
    }

    @Override
    public Type responseType() {
        return (Type) rootDir;
    }

    @Override
    public void onTaskAdded(int windowIndex, PeriodId periodId) {
        // Every event method follows this shape: a null from resolveEvent means the period is not
        // one of the holder's active periods, so the event is dropped. Otherwise a task is posted
        // to the host's handler, and the trailing int picks which callback that task type
        // delivers.
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new PeriodTask(this, event, 3));
    }

    @Override
    public void onProgress(int windowIndex, PeriodId periodId, SequenceId sequenceId, LoadData loadData) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event != null) {
            ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new LoadInfoTask(this, event, sequenceId, loadData, 0));
        }
    }

    @Override
    public void onFinish(int windowIndex, PeriodId periodId, SequenceId sequenceId, LoadData loadData) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new LoadInfoTask(this, event, sequenceId, loadData, 2));
    }

    @Override
    public void onTaskError(int windowIndex, PeriodId periodId, Exception error) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event != null) {
            ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new ValueTask(this, event, error, 9));
        }
    }

    @Override
    public void onFailure(int windowIndex, PeriodId periodId, LoadData loadData) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new MediaDataTask(this, event, loadData, 1));
    }

    @Override
    public void onTaskCompleted(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new PeriodTask(this, event, 0));
    }

    @Override
    public void onCancel(int windowIndex, PeriodId periodId, LoadData loadData) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new MediaDataTask(this, event, loadData, 0));
    }

    @Override
    public void onTaskProgress(int windowIndex, PeriodId periodId, int state) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new IntValueTask(this, event, state, 3));
    }

    @Override
    public void onTaskPaused(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new PeriodTask(this, event, 2));
    }

    @Override
    public void onUpdate(int windowIndex, PeriodId periodId, SequenceId sequenceId, LoadData loadData) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new LoadInfoTask(this, event, sequenceId, loadData, 1));
    }

    @Override
    public void onError(int windowIndex, PeriodId periodId, SequenceId sequenceId, LoadData loadData, IOException ioError, boolean wasCanceled) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new LoadErrorTask(this, event, sequenceId, loadData, ioError, wasCanceled, 1));
    }

    @Override
    public void onTaskRemoved(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> event = resolveEvent(windowIndex, periodId);
        if (event == null) {
            return;
        }
        ((SystemTaskHandler) ((MediaSourceHost) delegate).handler).post(new PeriodTask(this, event, 1));
    }

    /**
     * Maps a child-source event to the outer source's coordinates. The window index is shifted by
     * the holder's offset; for example, window 2 with offset 5 becomes 7. A non-null period id is
     * kept only if an active id has the same sequence number, and its periodUid is rewritten as
     * the pair (holder.uid, original uid). A null period id passes through as null.
     */
    public Pair resolveEvent(int windowIndex, PeriodId periodId) {
        SourceHolder holder = (SourceHolder) rootDir;
        PeriodId resolvedId = null;
        if (periodId != null) {
            PeriodId matchedId = null;
            for (int index = 0; index < holder.activeIds.size(); index++) {
                if (((PeriodId) holder.activeIds.get(index)).sequenceNumber == periodId.sequenceNumber) {
                    Object uid = holder.uid;
                    int counter = SourceRegistry.counter;
                    matchedId = periodId.withPeriodUid(Pair.create(uid, periodId.periodUid));
                    break;
                }
            }
            if (matchedId == null) {
                return null;
            }
            resolvedId = matchedId;
        }
        return Pair.create(windowIndex + holder.windowIndexOffset, resolvedId);
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, Cursor2 cursor) {
        // When bit 4 of the cursor flags is set, no span is added, but returning true still lets
        // processing go on.
        if ((cursor.flags & 4) > 0) {
            return true;
        }
        if (((EmojiSpannable) rootDir) == null) {
            // A Spannable input is wrapped in place, so spans land on the caller's text; any other
            // sequence is copied first. The span flag 33 used below is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            rootDir = new EmojiSpannable(charSequence instanceof Spannable
                    ? (Spannable) charSequence : new SpannableString(charSequence));
        }

        ((EmojiSpanFactory) delegate).getClass();
        ((EmojiSpannable) rootDir).setSpan(new EmojiGlyphSpan(cursor), start, end, 33);
        return true;
    }

    /**
     * Walks back over word boundaries until one directly follows a non-space character, that is,
     * the end of a word. With "ab cd" and offset 5, the boundary 3 follows a space and is passed
     * over, so 2 is returned.
     */
    @Override
    public int previousEnd(int offset) {
        int limit;
        do {
            ((WordBoundaryIterator) delegate).checkOffset(offset);
            limit = ((BreakIterator) ((WordBoundaryIterator) delegate).iterator).preceding(offset);
            // A boundary at 0 cannot end a word, and charAt(limit - 1) would throw there.
            if (limit == -1 || limit == 0) {
                return -1;
            }
            offset = limit;
        } while (Character.isWhitespace(((CharSequence) rootDir).charAt(limit - 1)));
        return limit;
    }

    /**
     * Walks forward to the first boundary that is followed by a non-space character. With "ab cd"
     * and offset 0, 2 (a space) is skipped and 3 is returned.
     */
    @Override
    public int nextStart(int offset) {
        int pos;
        while (true) {
            ((WordBoundaryIterator) delegate).checkOffset(offset);
            pos = ((BreakIterator) ((WordBoundaryIterator) delegate).iterator).following(offset);
            // A boundary at the text's end starts no word, and charAt(length) would throw.
            if (pos == -1 || pos == ((CharSequence) rootDir).length()) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) rootDir).charAt(pos))) {
                return pos;
            }
            offset = pos;
        }
    }

    /**
     * Like previousEnd, but it tests the character at the boundary itself, so with "ab cd" and
     * offset 5 it returns 3.
     */
    @Override
    public int previousStart(int offset) {
        int limit;
        do {
            ((WordBoundaryIterator) delegate).checkOffset(offset);
            limit = ((BreakIterator) ((WordBoundaryIterator) delegate).iterator).preceding(offset);
            if (limit == -1) {
                return -1;
            }
            offset = limit;
        } while (Character.isWhitespace(((CharSequence) rootDir).charAt(limit)));
        return limit;
    }

    /**
     * Like nextStart, but it tests the character before the boundary. Since pos is always past
     * offset, pos - 1 is never negative.
     */
    @Override
    public int nextEnd(int offset) {
        int pos;
        do {
            ((WordBoundaryIterator) delegate).checkOffset(offset);
            pos = ((BreakIterator) ((WordBoundaryIterator) delegate).iterator).following(offset);
            if (pos == -1) {
                return -1;
            }
            offset = pos;
        } while (Character.isWhitespace(((CharSequence) rootDir).charAt(pos - 1)));
        return pos;
    }

    /**
     * Scans up to 20000 bytes from the current position, peeked so the input does not advance, for
     * pack headers whose converted SCR brackets targetTimeUs. Example: with a target of 5,000,000
     * µs and SCRs of 4,800,000 then 5,050,000, the second is past the target and an earlier one
     * exists, so a 0 result points at the earlier SCR's position. If the second were 4,950,000, it
     * is within 100,000 µs of the target, and the 0 result points at the current position.
     */
    @Override
    public SearchResult prepare(ExtractorSource input, long targetTimeUs) {
        long v = input.position;
        int size = (int) Math.min(0x4E20L, input.length - v);

        ByteReader buffer = (ByteReader) delegate;
        buffer.reset(size);
        input.peekFully(((ByteReader) delegate).data, 0, size, false);
        TimeAdjuster scrTimestampAdjuster = (TimeAdjuster) rootDir;

        int endOfLastPackPosition = -1;
        long timeUs = TIME_UNSET;
        int lastScrPosition = -1;
        while (buffer.bytesLeft() >= 4) {
            byte[] startCode = buffer.data;
            // 442 is the pack start code 0x000001BA. On any other value the scan moves on one
            // byte, to resync on garbage.
            if (ByteUtils.readIntAt(buffer.position, startCode) != 442) {
                buffer.skipBytes(1);
                continue;
            }

            buffer.skipBytes(4);
            long scrValue = ScrReader.readScrValue(buffer);
            if (scrValue != TIME_UNSET) {
                long timeUs2 = scrTimestampAdjuster.toTimestampUs(scrValue);
                if (timeUs2 > targetTimeUs) {
                    // When the very first SCR is already past the target, a -1 result carries its
                    // time and the window start.
                    return timeUs == TIME_UNSET
                            ? new SearchResult(-1, timeUs2, v)
                            : new SearchResult(0, TIME_UNSET, v + lastScrPosition);
                }
                if (100000 + timeUs2 > targetTimeUs) {
                    return new SearchResult(0, TIME_UNSET, v + buffer.position);
                }
                lastScrPosition = buffer.position;
                timeUs = timeUs2;
            }

            // Skip the rest of the pack: header stuffing, optional system header and packets.
            int limit = buffer.limit;
            skipPack:
            {
                // A truncated header jumps to the limit, which ends the outer scan.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                    break skipPack;
                }
                buffer.skipBytes(9);
                // The low three bits of the byte after the nine skipped bytes give the stuffing
                // length.
                int stuffingLength = buffer.readUnsignedByte() & 7;
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit);
                    break skipPack;
                }
                buffer.skipBytes(stuffingLength);
                if (buffer.bytesLeft() >= 4) {
                    byte[] optionalStartCode = buffer.data;
                    // 443 (0x000001BB) marks the optional system header, which is skipped by its
                    // two-byte length.
                    if (ByteUtils.readIntAt(buffer.position, optionalStartCode) == 443) {
                        buffer.skipBytes(4);
                        int syncHeaderLength = buffer.readUnsignedShort();
                        if (buffer.bytesLeft() < syncHeaderLength) {
                            buffer.setPosition(limit);
                            break skipPack;
                        }
                        buffer.skipBytes(syncHeaderLength);
                    }
                    while (buffer.bytesLeft() >= 4) {
                        byte[] packetPrefix = buffer.data;
                        int nextStartCode = ByteUtils.readIntAt(buffer.position, packetPrefix);
                        // The packet loop stops at the next pack header, at code 441, or at any
                        // word lacking the 00 00 01 prefix.
                        if (nextStartCode == 442 || nextStartCode == 441
                                || (nextStartCode >>> 8 != 1)) {
                            break;
                        }
                        buffer.skipBytes(4);
                        if (buffer.bytesLeft() < 2) {
                            buffer.setPosition(limit);
                            break;
                        }
                        int packetLength = buffer.readUnsignedShort();
                        // A packet length that runs past the window is clamped to the limit.
                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                    }
                } else {
                    buffer.setPosition(limit);
                }
            }
            // Recorded after each pack, so a -2 result can resume the search past the last whole
            // pack.
            endOfLastPackPosition = buffer.position;
        }
        // When every SCR seen was before the target, a -2 result returns the latest one.
        return timeUs != TIME_UNSET
                ? new SearchResult(-2, timeUs, v + endOfLastPackPosition)
                : SearchResult.NOT_FOUND;
    }

    @Override
    public void release() {
        // Swaps the scan buffer's data for the shared empty array, releasing the window of up to
        // 20000 bytes.
        byte[] empty = CommonUtils.EMPTY_BYTE_ARRAY;
        ByteReader defaultByteQueue = (ByteReader) delegate;
        defaultByteQueue.getClass();
        defaultByteQueue.resetData(empty.length, empty);
    }
}
