/*
 * Checks the guide's XMLTV load against one shared document that holds wanted and unwanted
 * channels before, inside and after a two-hour window. ProgrammeFilterStream removes unwanted
 * programmes at the byte level and counts what it drops. ProgrammeParser turns what reaches it
 * into Programme batches through a callback and reports whether the input ended early. The
 * filter's output must parse to the same two programmes as the raw document. Encoding detection,
 * recovery from a cut-off document and XMLTV offset parsing are each checked separately.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide's XMLTV load: the byte filter and the pull parser keep wanted channels inside the window. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideLoadTest {
    // 2024-01-01 12:00 UTC and 14:00 UTC.
    static final long WINDOW_START = 1704110400000L;
    static final long WINDOW_END = 1704117600000L;

    static final String GUIDE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<tv generator-info-name=\"stub\">\n"
            + "<channel id=\"one.uk\"><display-name>One</display-name></channel>\n"
            + "<programmes-note>kept as it is</programmes-note>\n"
            // Wanted channel, inside the window (12:30-13:00 UTC, given in +0100).
            + "<programme start=\"20240101133000 +0100\" stop=\"20240101140000 +0100\" channel=\"one.uk\">"
            + "<title lang=\"en\"> News &amp; Weather </title><sub-title>x</sub-title><desc>Late news.</desc>"
            + "<credits><actor>A</actor></credits></programme>\n"
            // Unwanted channel, inside the window.
            + "<programme start=\"20240101123000 +0000\" stop=\"20240101130000 +0000\" channel=\"two.uk\">"
            + "<title>Other</title></programme>\n"
            // Wanted channel, ends where the window starts.
            + "<programme start=\"20240101110000 +0000\" stop=\"20240101120000 +0000\" channel=\"one.uk\">"
            + "<title>Before</title></programme>\n"
            // Wanted channel, starts 13:59 UTC (-0500), no stop: lasts 30 minutes, overlaps the end.
            + "<programme start=\"20240101085900 -0500\" channel=\"one.uk\"><title></title><desc>  </desc></programme>\n"
            // Unwanted channel, self-closing.
            + "<programme start=\"20240101123000 +0000\" channel=\"three.uk\"/>\n"
            // Wanted channel, after the window.
            + "<programme start=\"20240101150000 +0000\" stop=\"20240101160000 +0000\" channel=\"one.uk\">"
            + "<title>After</title></programme>\n"
            + "</tv>\n";

    /**
     * A raw Set, passed to both the parser and the filter; only the channel id "one.uk" is wanted.
     */
    static final Set WANTED = new HashSet(Arrays.asList("one.uk"));

    static List<Programme> parse(ProgrammeParser parser, InputStream in) throws Exception {
        List<Programme> out = new ArrayList<>();
        // The parser hands programmes over in batches through the callback and returns a total,
        // which must equal the number of programmes the batches delivered.
        int count = parser.parse(in, batch -> out.addAll((List<Programme>) batch));
        assertEquals(out.size(), count);
        return out;
    }

    static void assertWanted(List<Programme> programmes) {
        // Of the six programmes, only two are kept. "Before" ends exactly at WINDOW_START, which
        // is not enough to overlap the window, and "After" starts beyond WINDOW_END.
        assertEquals(2, programmes.size());
        Programme news = programmes.get(0);
        assertEquals(7L, news.providerId);
        assertEquals("one.uk", news.epgChannelId);
        // The title's surrounding spaces are trimmed and the entity is decoded.
        assertEquals("News & Weather", news.title);
        assertEquals("Late news.", news.description);
        // 13:30 at +0100 is 12:30 UTC, so the start is WINDOW_START plus 1,800,000 ms (30
        // minutes).
        assertEquals(WINDOW_START + 1_800_000L, news.startMs);
        assertEquals(WINDOW_START + 3_600_000L, news.stopMs);
        Programme untitled = programmes.get(1);
        // An empty title becomes this default, and a whitespace-only description becomes null.
        assertEquals("No information", untitled.title);
        assertNull(untitled.description);
        // 08:59 at -0500 is 13:59 UTC, which is WINDOW_END less 60,000 ms. With no stop given, the
        // stop is the start plus 30 minutes, past the window's end.
        assertEquals(WINDOW_END - 60_000L, untitled.startMs);
        assertEquals(WINDOW_END - 60_000L + 1_800_000L, untitled.stopMs);
    }

    /** Hands out at most chunk bytes per read, so tags straddle the filter's refills. */
    static FilterInputStream trickle(byte[] bytes, int chunk) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Caps each read at chunk bytes, so the filter sees a tag split across several
                // refills.
                return super.read(b, off, Math.min(len, chunk));
            }
        };
    }

    @Test
    public void parserKeepsWantedChannelsInsideTheWindow() throws Exception {
        ProgrammeParser parser = new ProgrammeParser(7L, WINDOW_START, WINDOW_END, WANTED);
        assertWanted(parse(parser, new ByteArrayInputStream(GUIDE.getBytes(StandardCharsets.UTF_8))));
        assertFalse(parser.getTruncated());
    }

    @Test
    public void filterStreamDropsOtherChannelsAndTimesBeforeTheParser() throws Exception {
        // Chunk sizes run from single bytes up to 1 << 20, which is larger than the whole document
        // and so delivers it in one read.
        for (int chunk : new int[] {1, 7, 40, 64, 100, 1 << 20}) {
            ProgrammeFilterStream filter = new ProgrammeFilterStream(trickle(GUIDE.getBytes(StandardCharsets.UTF_8), chunk), WANTED, WINDOW_START, WINDOW_END);
            ByteArrayOutputStream kept = new ByteArrayOutputStream();
            // A 5-byte buffer keeps the caller's reads small as well, independent of the source's
            // chunk size.
            byte[] buffer = new byte[5];
            for (int n; (n = filter.read(buffer, 0, buffer.length)) > 0; ) {
                kept.write(buffer, 0, n);
            }
            String xml = kept.toString("UTF-8");
            // Four programmes are dropped: two on unwanted channels (two.uk and three.uk) and two
            // outside the window. Each category counter is expected to read two.
            assertEquals(4, filter.getDroppedCount());
            assertEquals(2, filter.getOtherChannelCount());
            assertEquals(2, filter.getSkippedChannelCount());
            // What is left is the document less the dropped programmes, byte for byte.
            assertEquals(GUIDE.substring(0, GUIDE.indexOf("<programme start=\"20240101123000 +0000\" stop"))
                    + GUIDE.substring(GUIDE.indexOf("\n", GUIDE.indexOf("<title>Other")), GUIDE.indexOf("<programme start=\"20240101110000"))
                    + GUIDE.substring(GUIDE.indexOf("\n", GUIDE.indexOf("<title>Before")), GUIDE.indexOf("<programme start=\"20240101123000 +0000\" channel=\"three"))
                    + GUIDE.substring(GUIDE.indexOf("\n", GUIDE.indexOf("three.uk\"/>")), GUIDE.indexOf("<programme start=\"20240101150000"))
                    + GUIDE.substring(GUIDE.indexOf("\n", GUIDE.indexOf("<title>After"))), xml);

            // The filtered bytes parse to the same programmes; with no channel filter the parser
            // keeps every channel it is given.
            assertWanted(parse(new ProgrammeParser(7L, WINDOW_START, WINDOW_END, null), new ByteArrayInputStream(kept.toByteArray())));
        }
    }

    @Test
    public void parserReadsTheDeclaredOrMarkedEncoding() throws Exception {
        // The programme has no stop, so it lasts the default 30 minutes from 12:30 UTC, inside the
        // window.
        String doc = "<tv><programme start=\"20240101123000 +0000\" channel=\"one.uk\"><title>Caf\u00e9 \u00e0 la une</title></programme></tv>";
        byte[] bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
        // The inputs are: Latin-1 bytes declared as ISO-8859-1, UTF-8 with a byte-order mark,
        // UTF-8 with no declaration, and UTF-16BE starting with a byte-order mark. Each must yield
        // the accented title unchanged.
        byte[][] inputs = {
                ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" + doc).getBytes(StandardCharsets.ISO_8859_1),
                concat(bom, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + doc).getBytes(StandardCharsets.UTF_8)),
                (doc).getBytes(StandardCharsets.UTF_8),
                ("\ufeff<?xml version=\"1.0\" encoding=\"UTF-16\"?>" + doc).getBytes(Charset.forName("UTF-16BE")),
        };
        for (byte[] input : inputs) {
            ProgrammeParser parser = new ProgrammeParser(1L, WINDOW_START, WINDOW_END, WANTED);
            List<Programme> programmes = parse(parser, new ByteArrayInputStream(input));
            assertEquals(1, programmes.size());
            assertEquals("Caf\u00e9 \u00e0 la une", programmes.get(0).title);
        }
    }

    @Test
    public void parserKeepsWhatItReadBeforeABrokenDocument() throws Exception {
        // The input is cut inside an attribute of the last programme. That programme would be
        // dropped anyway as outside the window, so the kept programmes match assertWanted and only
        // the truncated flag differs.
        String broken = GUIDE.substring(0, GUIDE.indexOf("<programme start=\"20240101150000")) + "<programme channel=\"one.uk\" start=";
        ProgrammeParser parser = new ProgrammeParser(7L, WINDOW_START, WINDOW_END, WANTED);
        assertWanted(parse(parser, new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8))));
        assertEquals(true, parser.getTruncated());
    }

    @Test
    public void xmltvTimesTakeTheirOffset() {
        // Noon at +0130 is 10:30 UTC, which is 5,400,000 ms before WINDOW_START.
        assertEquals(Long.valueOf(1704105000000L), TimestampUtil.parseDateTime("20240101120000 +0130"));
        // Noon at -0500 is 17:00 UTC, which is 18,000,000 ms after WINDOW_START.
        assertEquals(Long.valueOf(1704128400000L), TimestampUtil.parseDateTime("20240101120000 -0500"));
        // Without seconds, the 12-digit form parses to the same instant as the 14-digit form.
        assertEquals(Long.valueOf(1704110400000L), TimestampUtil.parseDateTime("202401011200 +0000"));
        // The offset may follow the time with no space between them.
        assertEquals(Long.valueOf(951825600000L), TimestampUtil.parseDateTime("20000229120000+0000"));
        // A dashed form and a bare date are not XMLTV times, so both parse to null.
        assertNull(TimestampUtil.parseDateTime("2024-01-01 12:00"));
        assertNull(TimestampUtil.parseDateTime("20240101"));
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
