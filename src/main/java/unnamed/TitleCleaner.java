package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Strips parenthesised and bracketed content from program names.
 *
 * Algorithm:
 *  1. Strip parenthesised content (`(...)` → space).
 *  2. Strip bracketed content (`[...]` → space).
 *  3. Collapse whitespace.
 *  4. Trim the separator characters and surrounding whitespace.
 *  5. If nothing is left, fall back to the longest non-blank parenthesised
 *     section, or to the trimmed input.
 */
public abstract class TitleCleaner {
    /**
     * This pattern does not handle nesting. "(a (b) c)" matches only "(a (b)", which leaves " c)".
     */
    public static final Regex PARENTHESES = new Regex("\\([^)]*\\)");
    public static final Regex BRACKETS = new Regex("\\[[^]]*]");
    public static final Regex WHITESPACE = new Regex("\\s+");
    public static final char[] SEPARATORS = { '|', '-', ':', '•', '·', '–', '—', ' ' };

    public static final String cleanTitle(String raw) {
        jP.p(raw, "raw");

        String base = gy0.v0(raw).toString();
        String stripped = PARENTHESES.e(base, " ");
        stripped = BRACKETS.e(stripped, " ");
        stripped = WHITESPACE.e(stripped, " ");
        stripped = gy0.v0(stripped).toString();

        char[] delimiters = SEPARATORS;
        String first = gy0.v0(gy0.w0(
                stripped, Arrays.copyOf(delimiters, delimiters.length))).toString();

        // A non-blank cleaned title is returned at once. The fallback runs only when cleaning
        // leaves nothing.
        if (!gy0.c0(first)) {
            return first;
        }

        // Fallback — pick longest parenthesised non-empty chunk.
        wC matches = Regex.c(PARENTHESES, base);
        TitleLambda contentSelector = new TitleLambda(20);
        Sequence contents = SequencesKt.map(matches, contentSelector);
        TitleLambda nonBlankFilter = new TitleLambda(21);
        Sequence nonBlank = SequencesKt.filter(contents, nonBlankFilter);
        Iterator iterator = nonBlank.iterator();
        Object longest;
        if (!iterator.hasNext()) {
            longest = null;
        } else {
            longest = iterator.next();
            if (iterator.hasNext()) {
                int maxLength = ((String) longest).length();
                do {
                    Object candidate = iterator.next();
                    int length = ((String) candidate).length();
                    // The strict comparison keeps the first chunk among those of equal length.
                    if (maxLength < length) {
                        longest = candidate;
                        maxLength = length;
                    }
                } while (iterator.hasNext());
            }
        }
        String result = (String) longest;
        // With no qualifying chunk, base is returned, so the result is never null.
        return result != null ? result : base;
    }
}
