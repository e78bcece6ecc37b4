/*
 * Resolves a channel key and its original title into a ResolvedTitle by searching TvMazeSearch and
 * filtering the candidates. The key is split at '|' into a title key and year text. A
 * lateShowTitles entry, when present, supplies the search text and the title key; otherwise the
 * search text is the original title with its year and bracket patterns removed. When pickBestMatch
 * finds no candidate, a retry splits a trailing country code off the key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TitleResolver extends SuspendLambda implements EffectBlock {
    public final String $key;
    public final String $originalTitle;

    public TitleResolver(String key, String originalTitle, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$originalTitle = originalTitle;
    }

    @Override
    public final Continuation copy(Continuation continuation, Object obj) {
        return new TitleResolver(this.$key, this.$originalTitle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation and runs resolve with Unit
        // straight away.
        return ((TitleResolver) copy((Continuation) obj2, obj)).resolve(Unit.INSTANCE);
    }

    @Override
    public final Object resolve(Object $result) {
        ResultKt.throwOnFailure($result);
        String channelKey = this.$key;
        String ch = channelKey;
        // For "abc|2019" the key is "abc" and the year text is "2019"; for "abc" the key stays
        // "abc" and the year text is empty.
        String fallbackKey = StringsUtil.substringBefore(ch, '|', ch);
        String yearString = StringsUtil.substringAfter(ch, '|', "");
        Integer channelYear = StringConcat.parseIntOrNull(yearString);
        boolean titleHasYear = TvMazeSearch.YEAR_PATTERN.matches(this.$originalTitle);
        String staticDisplayTitle = (String) TvMazeSearch.lateShowTitles.get(fallbackKey);
        if (staticDisplayTitle != null) {
            // The table title's normalized key, cut at '|', replaces the channel key, so
            // candidates are compared with the table's own title; a null normalized key leaves the
            // channel key in place.
            String normalizedDisplayKey = ReleaseNameNormalizer.normalizeKey(staticDisplayTitle);
            String displayKey = normalizedDisplayKey != null ? StringsUtil.substringBefore(normalizedDisplayKey, '|', normalizedDisplayKey) : null;
            if (displayKey != null) {
                fallbackKey = displayKey;
            }
        }
        if (staticDisplayTitle == null) {
            staticDisplayTitle = TvMazeSearch.YEAR_SUFFIX_PATTERN.replace(this.$originalTitle, " ");
            staticDisplayTitle = StringsUtil.trim(TvMazeSearch.BRACKET_PATTERN.replace(staticDisplayTitle, " ")).toString();
        }
        Object resolution = NoResult.INSTANCE;
        // A search text shorter than 2 characters returns NoResult without searching.
        if (staticDisplayTitle.length() < 2) {
            return resolution;
        }
        Iterable apiResults = TvMazeSearch.searchShows(staticDisplayTitle);
        // A null search result gives EmptyResult, which is kept apart from NoResult, and skips the
        // country retry.
        if (apiResults == null) {
            return EmptyResult.INSTANCE;
        }
        ArrayList matching = new ArrayList<>();
        for (Object item : apiResults) {
            if (Intrinsics.areEqual(((ShowCandidate) item).titleKey, fallbackKey)) {
                matching.add(item);
            }
        }
        ShowCandidate b = TvMazeSearch.pickBestMatch(matching, channelYear, titleHasYear);
        if (b != null) {
            String origTitle = b.origTitle;
            String engTitle = b.engTitle;
            // A picked candidate with both titles null returns NoResult at once, without the
            // country retry.
            return engTitle != null || origTitle != null ? new ResolvedTitle(engTitle, origTitle, b.showId) : resolution;
        }
        // Retry with a trailing country code split off the key.
        Matcher coCode = TvMazeSearch.COUNTRY_SUFFIX_PATTERN.find(fallbackKey, 0);
        // Group 1 is the key without the code. Group 2 is the code, looked up in COUNTRY_CODES.
        // The second search drops as many trailing characters as the code is long.
        if (coCode != null) {
            String strippedTitle = (String) ((GroupValues) coCode.groups()).get(1);
            Map map = TvMazeSearch.COUNTRY_CODES;
            String displayCountry = (String) MapUtil.lookupOr(((GroupValues) coCode.groups()).get(2), map);
            // max(0, ...) keeps the end index from going negative when the code is longer than the
            // text. For example, a 10-character text and a 2-character code search the first 8
            // characters, trimmed.
            Iterable results2 = TvMazeSearch.searchShows(StringsUtil.trim(staticDisplayTitle.substring(0, Math.max(0, staticDisplayTitle.length() - ((String) ((GroupValues) coCode.groups()).get(2)).length()))).toString());
            if (results2 == null) {
                return EmptyResult.INSTANCE;
            }
            ArrayList matching2 = new ArrayList<>();
            for (Object item : results2) {
                ShowCandidate candidate = (ShowCandidate) item;
                // Retry candidates must match both the key without the code and the looked-up
                // country.
                if (Intrinsics.areEqual(candidate.titleKey, strippedTitle) && Intrinsics.areEqual(candidate.country, displayCountry)) {
                    matching2.add(item);
                }
            }
            ShowCandidate best = TvMazeSearch.pickBestMatch(matching2, channelYear, titleHasYear);
            if (best != null) {
                String origTitle = best.origTitle;
                String engTitle = best.engTitle;
                if (engTitle != null || origTitle != null) {
                    resolution = new ResolvedTitle(engTitle, origTitle, best.showId);
                }
            }
        }
        // Still NoResult when the key had no country suffix, no candidate was picked, or neither
        // title was set.
        return resolution;
    }
}
