/*
 * Reads programme elements from an XML stream into Programme objects tagged with sourceId, keeping
 * only those that overlap the window from windowStart to windowEnd and, when a channel set is
 * given, those on a listed channel. parse peeks at the first 256 bytes to decide how the pull
 * parser should read the encoding, then walks the events and calls readProgramme at each programme
 * start tag. Results go to the consumer in groups of batchSize. A parse or I/O failure after at
 * least one programme has been kept ends the walk, sets truncated and still delivers what was
 * gathered.
 */
package unnamed;

import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ProgrammeParser {

    public final long sourceId;

    /**
     * windowStart and windowEnd bound the overlap test in readProgramme: a programme is kept when
     * stop > windowStart and start < windowEnd.
     */
    public final long windowStart;

    public final long windowEnd;

    /**
     * A null set accepts every channel.
     */
    public final Set channelFilter;

    public final int batchSize;

    /**
     * Set only when parse stops on an error after collecting programmes; nothing resets it, so a
     * reused parser keeps reporting true.
     */
    public boolean truncated;

    public ProgrammeParser(long sourceId, long windowStart, long windowEnd, Set channelFilter) {
        this.sourceId = sourceId;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.channelFilter = channelFilter;
        this.batchSize = 5000;
    }

    public final boolean getTruncated() {
        return this.truncated;
    }

    public final int parse(InputStream inputStream, Consumer onBatch) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);

        // Peeking at the header needs mark/reset, so a stream without mark support is wrapped in a
        // 64 KB BufferedInputStream.
        InputStream markStream = inputStream;
        if (!inputStream.markSupported()) {
            markStream = new BufferedInputStream(inputStream, 65536);
        }

        // The mark limit equals the bytes peeked; the loop repeats because read may return fewer
        // bytes than asked, and it stops early at end of stream.
        markStream.mark(256);
        byte[] headerBytes = new byte[256];
        int headerLength = 0;
        while (headerLength < 256) {
            int read = markStream.read(headerBytes, headerLength, 256 - headerLength);
            if (read < 0) break;
            headerLength += read;
        }
        // Rewinds so the parser still receives the header bytes.
        markStream.reset();

        // The decoded header is only searched for an encoding declaration.
        String header = new String(headerBytes, 0, headerLength, Encodings.charset);
        boolean utf16 = false;
        // A UTF-16 byte order mark lets the parser detect the encoding itself
        if (headerLength >= 2) {
            byte b0 = headerBytes[0];
            byte b1 = headerBytes[1];
            // FE FF and FF FE are the UTF-16 byte order marks; passing a null encoding lets the
            // parser pick the encoding itself.
            if ((b0 == -2 && b1 == -1) || (b0 == -1 && b1 == -2)) {
                parser.setInput(markStream, null);
                utf16 = true;
            }
        }

        if (!utf16) {
            Pattern encodingPattern = Pattern.compile("encoding\\s*=\\s*[\"']([^\"']+)[\"']");
            Intrinsics.checkNotNullExpressionValue(encodingPattern, "compile(...)");

            // When the end of the XML declaration is found, the search is cut there so an
            // encoding= further into the document is not matched.
            int end = StringsUtil.indexOf(header, "?>", 0, false, 6);
            if (end != -1) {
                header = header.substring(0, end);
                Intrinsics.checkNotNullExpressionValue(header, "substring(...)");
            }

            Matcher matcher = encodingPattern.matcher(header);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatchResult match = new Regex(encodingPattern).find(header, 0);
            boolean handled = false;
            if (match != null) {
                // Group 1 is the declared name, e.g. encoding='ISO-8859-1' gives ISO-8859-1; any
                // name other than UTF-8 or UTF8 hands the raw stream to the parser so it honours
                // the declaration.
                String encoding = (String) ((List) match.getGroupValues()).get(1);
                if (encoding != null && !encoding.equalsIgnoreCase("UTF-8") && !encoding.equalsIgnoreCase("UTF8")) {
                    parser.setInput(markStream, null);
                    handled = true;
                }
            }

            // Reached when there is no declaration or it names UTF-8; the stream is then read
            // through a UTF-8 reader.
            if (!handled) {
                // Skip a UTF-8 byte order mark if present
                markStream.mark(3);
                byte[] bomBytes = new byte[3];
                int bomLength = 0;
                while (bomLength < 3) {
                    int read = markStream.read(bomBytes, bomLength, 3 - bomLength);
                    if (read < 0) break;
                    bomLength += read;
                }
                // EF BB BF is the UTF-8 byte order mark; the stream is rewound unless all three
                // bytes match, so only a real mark is consumed.
                if (bomLength != 3
                        || bomBytes[0] != -17
                        || bomBytes[1] != -69
                        || bomBytes[2] != -65) {
                    markStream.reset();
                }
                parser.setInput(new InputStreamReader(markStream, Encodings.UTF_8));
            }
        }

        ArrayList batch = new ArrayList(this.batchSize);
        int totalCount = 0;
        try {
            // Event 1 is END_DOCUMENT and 2 is START_TAG in XmlPullParser.
            for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                if (eventType == 2 && Intrinsics.areEqual(parser.getName(), "programme")) {
                    Programme programme = this.readProgramme(parser);
                    if (programme != null) {
                        batch.add(programme);
                    }
                    if (batch.size() >= this.batchSize) {
                        // A copy is handed over because batch is cleared and reused for the next
                        // group.
                        onBatch.accept(CollectionsKt.toList(batch));
                        totalCount += batch.size();
                        batch.clear();
                    }
                }
            }
        } catch (Exception e) {
            // Other exceptions propagate; an XML or I/O error before any programme was kept is
            // rethrown so an unreadable file fails instead of returning 0.
            if (!(e instanceof XmlPullParserException) && !(e instanceof IOException)) {
                throw e;
            }
            if (batch.size() + totalCount == 0) {
                throw e;
            }
            // E.g. an error after 7000 kept programmes: 5000 were already delivered, and the 2000
            // still in batch are delivered below, so 7000 is returned.
            this.truncated = true;
        }

        if (!batch.isEmpty()) {
            // The last partial batch is passed without copying, since it is not reused.
            onBatch.accept(batch);
            totalCount += batch.size();
        }

        // Counts delivered programmes only; null results from readProgramme are not counted.
        return totalCount;
    }

    /**
     * Called with the parser on a programme start tag, and every path consumes events through its
     * matching end tag or the end of the document. Returns null when the channel or a parseable
     * start is missing, the channel is filtered out, or the programme falls outside the window.
     */
    public final Programme readProgramme(XmlPullParser parser) throws IOException, XmlPullParserException {
        String channelId = parser.getAttributeValue(null, "channel");
        String startAttr = parser.getAttributeValue(null, "start");
        Long start = startAttr != null ? TimestampUtil.parseDateTime(startAttr) : null;
        if (channelId != null && start != null) {
            Set filter = this.channelFilter;
            if (filter != null && !filter.contains(channelId)) {
                // depth counts nested start and end tags; reaching 0 means the programme's own end
                // tag has been consumed.
                int depth = 1;
                while (depth > 0) {
                    int eventType = parser.next();
                    if (eventType == 1) break;
                    if (eventType == 2) {
                        depth++;
                    } else if (eventType == 3) {
                        depth--;
                    }
                }
                return null;
            }
            String stopAttr = parser.getAttributeValue(null, "stop");
            Long parsedStop;
            long stop;
            if (stopAttr != null && (parsedStop = TimestampUtil.parseDateTime(stopAttr)) != null) {
                stop = parsedStop;
            } else {
                // A missing or unparseable stop defaults to start + 1800000.
                stop = start + 1800000L;
            }
            // E.g. window 1000 to 2000: 1500 to 2500 is kept, while 2000 to 2100 is dropped
            // because start is not below windowEnd.
            if (stop > this.windowStart && start < this.windowEnd) {
                String title = "";
                String description = null;
                int depth = 1;
                while (depth > 0) {
                    int eventType = parser.next();
                    // End of document inside a programme drops the partial programme.
                    if (eventType == 1) return null;
                    if (eventType == 2) {
                        // A title is read while none with non-empty trimmed text has been found;
                        // nextText consumes to the child's end tag, so depth is unchanged.
                        if (Intrinsics.areEqual(parser.getName(), "title") && title.length() == 0) {
                            String text = parser.nextText();
                            Intrinsics.checkNotNullExpressionValue(text, "nextText(...)");
                            title = StringsUtil.trim(text).toString();
                        } else if (Intrinsics.areEqual(parser.getName(), "desc") && description == null) {
                            String text = parser.nextText();
                            Intrinsics.checkNotNullExpressionValue(text, "nextText(...)");
                            description = StringsUtil.trim(text).toString();
                            if (description.length() == 0) {
                                // An empty description becomes null, so a later desc element can
                                // still be read.
                                description = null;
                            }
                        } else {
                            // Other children, including repeat titles or descriptions, raise depth
                            // so their end tags balance.
                            depth++;
                        }
                    } else if (eventType == 3) {
                        depth--;
                    }
                }
                String finalTitle = title;
                if (title.length() == 0) {
                    finalTitle = "No information";
                }
                // The int parts wrap on overflow before the long stop term is added, and the sum
                // is cut to int; e.g. title "A" (hash 65), no description and stop 0 give 62465.
                long auxId = ((finalTitle.hashCode() * 31)
                        + (description != null ? description.hashCode() : 0)) * 31
                        + (stop ^ (stop >>> 32));
                return new Programme(this.sourceId, channelId, finalTitle, description, start, stop, (int) auxId);
            }
            int depth = 1;
            while (depth > 0) {
                int eventType = parser.next();
                if (eventType == 1) break;
                if (eventType == 2) {
                    depth++;
                } else if (eventType == 3) {
                    depth--;
                }
            }
            return null;
        }
        int depth = 1;
        while (depth > 0) {
            int eventType = parser.next();
            if (eventType == 1) break;
            if (eventType == 2) {
                depth++;
            } else if (eventType == 3) {
                depth--;
            }
        }
        return null;
    }
}
