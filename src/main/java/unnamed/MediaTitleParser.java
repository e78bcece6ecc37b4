/*
 * Classifies a playlist entry as SERIES, VOD or LIVE from its URL, its category and an optional
 * episode match, and splits its display name into a title plus two numbers. findEpisodeMatch
 * produces the MatchResult that both detectContentType and parseNameInfo accept, and parseNameInfo
 * reads that match's groups 1 and 2 as season and episode. When there is no match, parseNameInfo
 * falls back in turn through a date, a bare season, a year and finally the whole name, and
 * cleanTitle is the trimming step these fallbacks share.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class MediaTitleParser {
    public static final Set VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "mkv", "avi", "m4v", "mov", "flv", "wmv", "mpg", "mpeg", "webm"});
    /**
     * Matches forms such as 'S01E02', 's1 e2', 's01.e02' or 'S01xE02' in any case; group 1 is the
     * season and group 2 the episode, each one to three digits.
     */
    public static final Regex SEASON_EPISODE_PATTERN = new Regex("(?i)s\\s*(\\d{1,3})\\s*[ ._x-]?\\s*e\\s*(\\d{1,3})");
    /**
     * Matches 'NxM' such as '3x07' only when neither number touches another digit, so '1920x1080'
     * does not match.
     */
    public static final Regex NUMERIC_X_PATTERN = new Regex("(?i)(?<![\\d])(\\d{1,3})\\s*x\\s*(\\d{1,3})(?![\\d])");
    public static final Regex VOD_PATTERN = new Regex("(?i)(?<![a-z0-9])vod(?![a-z0-9])");
    /**
     * Matches a year from 1900 to 2099, a month from 01 to 12 and a day from 01 to 31, each
     * separated by a space, dot, underscore or hyphen; groups 1 to 3 are year, month and day.
     */
    public static final Regex DATE_PATTERN = new Regex("(?<!\\d)((?:19|20)\\d\\d)[ ._-](0[1-9]|1[0-2])[ ._-](0[1-9]|[12]\\d|3[01])(?!\\d)");
    public static final Regex TRAILING_YEAR_PATTERN = new Regex("\\s+(?:19|20)\\d\\d$");
    public static final Regex YEAR_PATTERN = new Regex("(?<!\\d)((?:19|20)\\d\\d)(?!\\d)");
    public static final Regex SEASON_ONLY_PATTERN = new Regex("(?i)\\bS(\\d{1,2})\\b(?!\\s*E\\d)");
    public static final Regex BRACKET_PATTERN = new Regex("\\[[^\\]]*]");
    /**
     * Matches from the whitespace before a resolution tag such as ' 1080p' to the end, so
     * replacing it with nothing drops the tag and everything after it.
     */
    public static final Regex RESOLUTION_PATTERN = new Regex("(?i)\\s+(?:2160p|1080[pi]|720p|480p)\\b.*$");
    /**
     * Matches a leading code of one to five letters followed by '-', '|' or ':', such as 'EN | '
     * or 'UK: ', whatever the word is.
     */
    public static final Regex PREFIX_PATTERN = new Regex("^\\s*[A-Za-z]{1,5}\\s*[-|:]\\s*");

    /**
     * Rules are checked in a fixed order. URL path markers come first, with series before movie
     * and movie before live. The file extension of the last path segment comes next, and the
     * episode match and category come last.
     */
    public static ContentType detectContentType(String url, String name, String category, MatchResult episodeMatch) {
        String substringAfterLast;
        String extension;
        boolean isVideoFile;
        boolean hasEpisode;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Locale locale = Locale.ROOT;
        String lowerCase = url.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (StringUtils.contains(lowerCase, "/series/")) {
            return ContentType.SERIES;
        }
        if (!StringUtils.contains(lowerCase, "/movie/") && !StringUtils.contains(lowerCase, "/movies/")) {
            if (StringUtils.contains(lowerCase, "/live/")) {
                return ContentType.LIVE;
            }
            String substringBefore = StringUtils.substringBefore(lowerCase, '?', lowerCase);
            String substringBefore2 = StringUtils.substringBefore(substringBefore, '#', substringBefore);
            substringAfterLast = StringUtils.substringAfterLast(substringBefore2, '/', substringBefore2);
            int dotIndex = StringUtils.lastIndexOf(substringAfterLast, '.', 0, 6);
            // No extension is taken when the dot is missing (-1), sits at index 0 as in '.mkv', or
            // is the final character as in 'clip.'.
            if (1 > dotIndex || dotIndex >= substringAfterLast.length() - 1) {
                extension = null;
            } else {
                extension = substringAfterLast.substring(dotIndex + 1);
                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                extension = extension.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            }
            if (extension != null) {
                isVideoFile = VIDEO_EXTENSIONS.contains(extension);
            } else {
                isVideoFile = false;
            }
            if (episodeMatch != null) {
                hasEpisode = true;
            } else {
                hasEpisode = false;
            }
            if (isVideoFile && hasEpisode) {
                return ContentType.SERIES;
            }
            if (isVideoFile) {
                return ContentType.VOD;
            }
            // Without a video extension, an episode marker makes a series only when the lowercased
            // category mentions series or shows.
            if (hasEpisode && category != null) {
                String lowerCase2 = category.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (StringUtils.contains(lowerCase2, "series") || StringUtils.contains(lowerCase2, "tv show") || StringUtils.contains(lowerCase2, "tv shows") || StringUtils.contains(lowerCase2, "shows")) {
                    return ContentType.SERIES;
                }
            }
            // Otherwise 'vod' as a whole token in the category, in any case, gives VOD ('VOD |
            // Action' does, 'Movods' does not). Everything else, including a null category, is
            // LIVE.
            return (category == null || !VOD_PATTERN.containsMatchIn(category)) ? ContentType.LIVE : ContentType.VOD;
        }
        return ContentType.VOD;
    }

    /**
     * The EpisodeInfo's first argument is the season, a year or 1, and its second is the episode,
     * a month-day number or 0, followed by the title.
     */
    public static EpisodeInfo parseNameInfo(String name, String category, MatchResult episodeMatch) {
        Intrinsics.checkNotNullParameter(name, "name");
        String categoryTitle = null;
        int season = 1;
        if (episodeMatch == null) {
            // Brackets become spaces and a resolution tag is cut off along with everything after
            // it. For example, 'News [HD] 2023.05.17 1080p x264' becomes 'News   2023.05.17'.
            String withoutBrackets = BRACKET_PATTERN.replace(name, " ");
            String cleaned = StringUtils.trim(RESOLUTION_PATTERN.replace(withoutBrackets, "")).toString();
            MatchResult dateMatch = DATE_PATTERN.find(cleaned, 0);
            if (dateMatch != null) {
                String beforeDate = cleaned.substring(0, dateMatch.getRange().first);
                Intrinsics.checkNotNullExpressionValue(beforeDate, "substring(...)");
                String title = cleanTitle(beforeDate);
                // A year left at the end of the title is stripped again, so 'Show 2023 2023.05.17'
                // yields the title 'Show'.
                String titleWithoutYear = cleanTitle(TRAILING_YEAR_PATTERN.replace(title, ""));
                if (titleWithoutYear.length() >= 2) {
                    // The month is scaled by 100 and the day added, so '2023.05.17' gives 2023 and
                    // 517, and the result is (2023, 517, 'News').
                    int year = Integer.parseInt((String) ((MatchGroups) dateMatch.getGroupValues()).get(1));
                    int month = Integer.parseInt((String) ((MatchGroups) dateMatch.getGroupValues()).get(2)) * 100;
                    int monthDay = Integer.parseInt((String) ((MatchGroups) dateMatch.getGroupValues()).get(3)) + month;
                    return new EpisodeInfo(year, monthDay, titleWithoutYear);
                }
            }
            MatchResult seasonMatch = SEASON_ONLY_PATTERN.find(cleaned, 0);
            if (seasonMatch != null) {
                String beforeSeason = cleaned.substring(0, seasonMatch.getRange().first);
                Intrinsics.checkNotNullExpressionValue(beforeSeason, "substring(...)");
                String title = cleanTitle(beforeSeason);
                if (title.length() >= 2) {
                    // For example, 'Show Name S02' gives (2, 0, 'Show Name'); a title shorter than
                    // two characters falls through to the year check.
                    return new EpisodeInfo(Integer.parseInt((String) ((MatchGroups) seasonMatch.getGroupValues()).get(1)), 0, title);
                }
            }
            // 'Movie 1999 Remastered' gives (1999, 0, 'Movie'), whereas in 'Movie 1999' the year
            // ends at index 9 of 10 characters and is skipped.
            MatchResult yearMatch = (MatchResult) SequenceUtils.firstOrNull(Regex.findAll(YEAR_PATTERN, cleaned));
            if (yearMatch != null) {
                // a year at the very end of the name is not used as a split point
                if (yearMatch.getRange().last >= cleaned.length() - 2) {
                    yearMatch = null;
                }
                if (yearMatch != null) {
                    String beforeYear = cleaned.substring(0, yearMatch.getRange().first);
                    Intrinsics.checkNotNullExpressionValue(beforeYear, "substring(...)");
                    String title = cleanTitle(beforeYear);
                    if (title.length() >= 2) {
                        return new EpisodeInfo(Integer.parseInt((String) ((MatchGroups) yearMatch.getGroupValues()).get(1)), 0, title);
                    }
                }
            }
            // A name that cleans to fewer than two characters skips this last resort and goes down
            // the marker path below with season 1 and episode 0.
            if (cleaned.length() >= 2) {
                String title = cleanTitle(cleaned);
                if (StringUtils.isBlank(title)) {
                    title = cleaned;
                }
                return new EpisodeInfo(1, 0, title);
            }
        }
        // Group 1 becomes the season only when present and numeric, otherwise 1 is kept; group 2
        // likewise gives the episode or 0.
        if (episodeMatch != null) {
            String seasonText = (String) CollectionUtils.getOrNull(1, episodeMatch.getGroupValues());
            if (seasonText != null) {
                Integer parsedSeason = StringReplaceUtils.toIntOrNull(seasonText);
                if (parsedSeason != null) {
                    season = parsedSeason;
                }
            }
        }
        String episodeText;
        Integer parsedEpisode;
        int episode;
        if (episodeMatch != null && (episodeText = (String) CollectionUtils.getOrNull(2, episodeMatch.getGroupValues())) != null && (parsedEpisode = StringReplaceUtils.toIntOrNull(episodeText)) != null) {
            episode = parsedEpisode;
        } else {
            episode = 0;
        }
        String prefix;
        if (episodeMatch != null) {
            // The title comes from the original name before the marker, not from the
            // bracket-cleaned text.
            prefix = name.substring(0, episodeMatch.getRange().first);
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
        } else {
            prefix = name;
        }
        // The separators '-', en dash (8211), em dash (8212), ':', '.', '_', '|' and spaces are
        // trimmed, then a leading short code is removed. For example, 'EN | Lost S01E05' has the
        // prefix 'EN | Lost ', which reduces to 'Lost' and gives (1, 5, 'Lost').
        String trimmed = StringUtils.trim(StringUtils.trimChars(StringUtils.trim(prefix).toString(), '-', (char) 8211, (char) 8212, ':', '.', '_', '|', ' ')).toString();
        String title = StringUtils.trim(PREFIX_PATTERN.removeFirstMatch(trimmed)).toString();
        // A blank title, as for a name that is just 'S01E03', is replaced by the trimmed category
        // when that is non-blank, and otherwise by the trimmed whole name.
        if (StringUtils.isBlank(title)) {
            if (category != null) {
                String trimmedCategory = StringUtils.trim(category).toString();
                if (!StringUtils.isBlank(trimmedCategory)) {
                    categoryTitle = trimmedCategory;
                }
                if (categoryTitle != null) {
                    title = categoryTitle;
                } else {
                    title = StringUtils.trim(name).toString();
                }
            } else {
                title = StringUtils.trim(name).toString();
            }
        }
        return new EpisodeInfo(season, episode, title);
    }

    public static final String cleanTitle(String str) {
        String trimmed = StringUtils.trim(StringUtils.trimChars(StringUtils.trim(str).toString(), '-', (char) 8211, (char) 8212, ':', '.', '_', '|', ' ')).toString();
        return StringUtils.trim(PREFIX_PATTERN.removeFirstMatch(trimmed)).toString();
    }

    public static MatchResult findEpisodeMatch(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The season/episode form is preferred; the NxM form is tried only when it finds nothing,
        // and null is returned when neither matches.
        MatchResult match = SEASON_EPISODE_PATTERN.find(name, 0);
        if (match == null) {
            return NUMERIC_X_PATTERN.find(name, 0);
        }
        return match;
    }
}
