package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.sequences.SequencesKt;
import kotlin.text.RegexOption;

/**
 * Kotlin's Regex (kotlin.text.Regex) as the Java code holds it: matches come back as this package's
 * MatchResult, whose ranges and group lists the code reads by their short names.
 */
public class Regex implements Serializable {

    /** The library's regex. */
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /**
     * A regex with one option (kotlin.text.RegexOption) given by its ordinal: 0 is IGNORE_CASE, as
     * its callers read it (they lower-case the groups they take, e.g. "UFC 300" for "(ufc|pfl)").
     */
    public Regex(String pattern, int option) {
        this.regex = new kotlin.text.Regex(pattern, RegexOption.values()[option]);
    }

    /** The first match at or after the start index, or null. */
    public final MatchResult find(CharSequence input, int startIndex) {
        return MatchResult.of(regex.find(input, startIndex));
    }

    public final MatchResult b(CharSequence input, int startIndex) {
        return find(input, startIndex);
    }

    public final MatchResult matchAt(CharSequence input, int startIndex) {
        return find(input, startIndex);
    }

    public final boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** Whether the whole input matches. */
    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final String e(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    /** The input without its first match. */
    public final String removeFirstMatch(CharSequence input) {
        return regex.replaceFirst(input, "");
    }

    public final List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }

    /** All matches in the input, in order. */
    public static wC findAll(Regex regex, CharSequence input) {
        return new wC(SequencesKt.map(regex.regex.findAll(input, 0), MatchResult::of));
    }

    public static wC c(Regex regex, CharSequence input) {
        return findAll(regex, input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
