/*
 * Pulls a date and time out of a free-form name, cuts each matched fragment out of the text, and
 * returns a ParsedName holding the cleaned text plus an epoch-millis timestamp or null.
 * parseDateTime first tries a full year-date-time pattern. If that fails it tries month-name,
 * day-month and numeric date patterns, then clock-time patterns. A zone abbreviation directly
 * after the last matched date or time picks the time zone, defaulting to US Eastern. The fields
 * are resolved on a per-thread Calendar, and when no year is present the nearest of last, this and
 * next year to now is used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

public abstract class DateTimeParser {
    /**
     * Groups: 1 year (20xx), 2 month, 3 day, 4 hour, 5 minute, 6 the optional a/p marker; for
     * example "2024-03-05 7:30 pm" gives 2024, 3, 5, 7, 30, "p".
     */
    public static final Regex ampmPattern = new Regex("\\b(20\\d{2})[ \\-/.](\\d{1,2})[ \\-/.](\\d{1,2})[ T]+(\\d{1,2}):(\\d{2})(?::\\d{2})?(?:\\s*([ap])\\.?m\\b)?", 0);
    /**
     * Optional weekday prefix, then a month abbreviation (any letters may follow) and a day with
     * an optional ordinal suffix; group 1 is the month text, group 2 the day.
     */
    public static final Regex monthFirstPattern = new Regex("\\b(?:(?:mon|tue|wed|thu|fri|sat|sun)[a-z]*\\.?,?\\s+)?(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec)[a-z]*\\.?\\s+(\\d{1,2})(?:st|nd|rd|th)?\\b", 0);
    /**
     * Day first, then month abbreviation; group 1 is the day, group 2 the month text.
     */
    public static final Regex dayFirstPattern = new Regex("\\b(\\d{1,2})(?:st|nd|rd|th)?\\s+(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec)[a-z]*\\b", 0);
    /**
     * Numeric month then day, separated by "/" or "."; the lookahead accepts it only when a time
     * or a "|" follows, so a bare "3/5" elsewhere in text is not taken as a date.
     */
    public static final Regex slashDatePattern = new Regex("\\b(?:(?:mon|tue|wed|thu|fri|sat|sun)[a-z]*\\.?,?\\s+)?(\\d{1,2})[./](\\d{1,2})(?=[\\s\\-]+\\d{1,2}(?::\\d{2}|\\d{2}\\s*[ap]m|\\s*[ap]m)|\\s*\\|)", 0);
    /**
     * Hour and minute separated by ":", or by "." only when an am/pm marker follows; groups are 1
     * hour, 2 minute, 3 a/p.
     */
    public static final Regex timePattern = new Regex("\\b(\\d{1,2})(?::|\\.(?=\\d{2}\\s*[ap]\\.?m\\b))(\\d{2})(?::\\d{2})?(?:\\s*([ap])\\.?m\\b)?", 0);
    /**
     * Compact times such as "7pm" or "730pm"; backtracking splits "730pm" into hour 7 and minutes
     * "30", and "7pm" leaves group 2 without digits.
     */
    public static final Regex shortTimePattern = new Regex("\\b(\\d{1,2})(\\d{2})?\\s*([ap])m\\b", 0);
    /**
     * Anchored to the start of the text after a match, so a zone counts only when just whitespace
     * separates it from the date or time.
     */
    public static final Regex zonePattern = new Regex("^\\s*(et|est|edt|uk|gmt|bst|utc|pt|pst|pdt|ct|cst|cdt|mt|mst|mdt)\\b", 0);
    public static final Regex ukPattern = new Regex("\\(UK\\)|\\bUK\\s*[|:(]");
    /**
     * indexOf on this list plus one turns an abbreviation into 1 to 12; an unknown name gives -1 +
     * 1 = 0, which the later month range check rejects.
     */
    public static final List<String> monthNames = gy0.m0("jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec", new char[]{'|'}, 0, 6);
    public static final TimeZone londonZone = TimeZone.getTimeZone("Europe/London");
    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    public static final TimeZone pacificZone = TimeZone.getTimeZone("America/Los_Angeles");
    public static final TimeZone centralZone = TimeZone.getTimeZone("America/Chicago");
    public static final TimeZone mountainZone = TimeZone.getTimeZone("America/Denver");
    public static final TimeZone easternZone = TimeZone.getTimeZone("America/New_York");
    /**
     * Per-thread holder whose value is used as the Calendar, so concurrent parses don't share one
     * instance.
     */
    public static final ThreadLocalValues calendarHolder = new ThreadLocalValues(6);

    /**
     * Converts a 12-hour clock to 24-hour: no marker or an hour above 12 passes through; with "p",
     * 7 becomes 19 and 12 stays 12; with any other marker, 12 becomes 0.
     */
    public static int adjustHour(int hour, String marker) {
        if (marker.length() == 0 || hour > 12) {
            return hour;
        }
        if (marker.equalsIgnoreCase("p")) {
            return hour == 12 ? 12 : hour + 12;
        }
        return hour == 12 ? 0 : hour;
    }

    public static final long toMillis(
            Calendar calendar,
            Dj0 month,
            Dj0 day,
            Dj0 hour,
            Dj0 minute,
            int year
    ) {
        // clear() drops the previous call's fields, so seconds and milliseconds come out as zero;
        // the month is 1-based here and shifted to the Calendar's 0-based months.
        calendar.clear();
        calendar.set(year, month.s - 1, day.s, hour.s, minute.s, 0);
        return calendar.getTimeInMillis();
    }

    public static ParsedName parseDateTime(String name, long now) {
        jP.p(name, "name");

        // A name with no ASCII digit ('0' up to just before ':') can hold no date or time, so it
        // is returned untouched.
        boolean hasDateish = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c >= '0' && c < ':') {
                hasDateish = true;
                break;
            }
        }

        if (!hasDateish) {
            return new ParsedName(name, null);
        }

        // Ranges to cut from the name; each range's t is an inclusive end, as the replacement
        // below covers s through t.
        ArrayList replacements = new ArrayList<>(4);
        // -1 marks month, day and hour as unset; the later steps test these signs to decide which
        // searches still need to run.
        Dj0 month = new Dj0(0);
        month.s = -1;
        Dj0 day = new Dj0(0);
        day.s = -1;
        Dj0 hour = new Dj0(0);
        hour.s = -1;
        Dj0 minute = new Dj0(0);
        int year = -1;
        // Index just after the last date or time match, where a zone abbreviation is looked for;
        // it stays -1 when only a date matched.
        int supplementaryStart = -1;

        MatchResult ampmMatch = ampmPattern.b(name, 0);
        if (ampmMatch != null) {
            XY groups = (XY) ampmMatch.a();
            year = Integer.parseInt((String) groups.get(1));
            month.s = Integer.parseInt((String) groups.get(2));
            day.s = Integer.parseInt((String) groups.get(3));
            hour.s = adjustHour(Integer.parseInt((String) groups.get(4)), (String) groups.get(6));
            minute.s = Integer.parseInt((String) groups.get(5));
            replacements.add(ampmMatch.b());
            // t is inclusive, so t + 1 is the first character after the match.
            supplementaryStart = ampmMatch.b().t + 1;
        }

        // Skipped when the full pattern already supplied the date.
        if (month.s < 0) {
            MatchResult monthFirst = monthFirstPattern.b(name, 0);
            MatchResult dayFirst = dayFirstPattern.b(name, 0);
            MatchResult slashFirst = slashDatePattern.b(name, 0);

            // The earliest match wins; on equal starts the first candidate is kept.
            MatchResult datePattern = null;
            Iterator iterator = V9.N0(new MatchResult[]{monthFirst, dayFirst, slashFirst}).iterator();
            if (iterator.hasNext()) {
                datePattern = (MatchResult) iterator.next();
                if (iterator.hasNext()) {
                    int bestStart = datePattern.b().s;
                    do {
                        MatchResult next = (MatchResult) iterator.next();
                        int nextStart = next.b().s;
                        if (bestStart > nextStart) {
                            bestStart = nextStart;
                            datePattern = next;
                        }
                    } while (iterator.hasNext());
                }
            }

            if (datePattern != null) {
                if (datePattern.equals(monthFirst)) {
                    jP.m(monthFirst);
                    String monthName = ((String) ((XY) monthFirst.a()).get(1)).toLowerCase(Locale.ROOT);
                    jP.o(monthName, "toLowerCase(...)");
                    // For "Mar 5", "mar" sits at index 2, so month becomes 3.
                    month.s = monthNames.indexOf(monthName) + 1;
                    day.s = Integer.parseInt((String) ((XY) monthFirst.a()).get(2));
                } else if (datePattern.equals(dayFirst)) {
                    jP.m(dayFirst);
                    day.s = Integer.parseInt((String) ((XY) dayFirst.a()).get(1));
                    String monthName = ((String) ((XY) dayFirst.a()).get(2)).toLowerCase(Locale.ROOT);
                    jP.o(monthName, "toLowerCase(...)");
                    month.s = monthNames.indexOf(monthName) + 1;
                } else {
                    jP.m(slashFirst);
                    month.s = Integer.parseInt((String) ((XY) slashFirst.a()).get(1));
                    day.s = Integer.parseInt((String) ((XY) slashFirst.a()).get(2));
                }
            }

            // All three date matches are queued for removal, not only the one chosen, so every
            // date-like fragment is cut from the name.
            Iterator replacementIterator = V9.N0(new MatchResult[]{monthFirst, dayFirst, slashFirst}).iterator();
            while (replacementIterator.hasNext()) {
                replacements.add(((MatchResult) replacementIterator.next()).b());
            }
        }

        // Only runs when the full pattern gave no hour; its earliest-match selection works like
        // the date search above.
        if (hour.s < 0) {
            MatchResult timeMatch = timePattern.b(name, 0);
            MatchResult shortTimeMatch = shortTimePattern.b(name, 0);

            MatchResult timePatternMatch = null;
            Iterator timeIterator = V9.N0(new MatchResult[]{timeMatch, shortTimeMatch}).iterator();
            if (timeIterator.hasNext()) {
                timePatternMatch = (MatchResult) timeIterator.next();
                if (timeIterator.hasNext()) {
                    int bestStart = timePatternMatch.b().s;
                    do {
                        MatchResult next = (MatchResult) timeIterator.next();
                        int nextStart = next.b().s;
                        if (bestStart > nextStart) {
                            bestStart = nextStart;
                            timePatternMatch = next;
                        }
                    } while (timeIterator.hasNext());
                }
            }

            // Identity comparison tells which pattern won, since their groups differ in layout.
            if (timePatternMatch != null && timePatternMatch == timeMatch) {
                hour.s = adjustHour(Integer.parseInt((String) ((XY) timeMatch.a()).get(1)), (String) ((XY) timeMatch.a()).get(3));
                minute.s = Integer.parseInt((String) ((XY) timeMatch.a()).get(2));
            } else if (timePatternMatch != null) {
                jP.m(shortTimeMatch);
                hour.s = adjustHour(Integer.parseInt((String) ((XY) shortTimeMatch.a()).get(1)), (String) ((XY) shortTimeMatch.a()).get(3));
                String minuteValue = (String) ((XY) shortTimeMatch.a()).get(2);
                // "7pm" has no minute digits, so minute becomes 0.
                minute.s = Integer.parseInt(minuteValue.length() == 0 ? "0" : minuteValue);
            }

            if (timePatternMatch != null) {
                supplementaryStart = timePatternMatch.b().t + 1;
            }
        }

        // Every time-like match is queued for removal, even when the full pattern already supplied
        // the time, so overlapping ranges can appear.
        wC timeMatchSequence = Regex.c(timePattern, name);
        RG timeIterator = new RG(timeMatchSequence);
        while (timeIterator.hasNext()) {
            MatchResult next = (MatchResult) timeIterator.next();
            replacements.add(next.b());
        }

        wC shortTimeMatchSequence = Regex.c(shortTimePattern, name);
        RG shortTimeIterator = new RG(shortTimeMatchSequence);
        while (shortTimeIterator.hasNext()) {
            MatchResult next = (MatchResult) shortTimeIterator.next();
            replacements.add(next.b());
        }

        String zoneValue = null;
        if (supplementaryStart >= 0 && supplementaryStart <= name.length()) {
            String supplementary = name.substring(supplementaryStart);
            jP.o(supplementary, "substring(...)");
            MatchResult zoneMatch = zonePattern.b(supplementary, 0);
            if (zoneMatch != null) {
                zoneValue = (String) ((XY) zoneMatch.a()).get(1);
                Object emptyRange = LO.v;
                // Offsets found in the suffix are shifted back into positions in the full name.
                int start = zoneMatch.b().s + supplementaryStart;
                int end = supplementaryStart + zoneMatch.b().t;
                replacements.add(new LO(start, end, 1));
            }
        }

        // Digits were present but nothing matched, so the name is returned unchanged with no
        // timestamp.
        if (replacements.isEmpty()) {
            return new ParsedName(name, null);
        }

        StringBuilder cleaned = new StringBuilder(name);
        // Sorting by start, descending, replaces later fragments first, so the offsets of earlier
        // fragments still point at the same text.
        Iterator replacementIterator = zl.R0(replacements, (first, second) -> Integer.compare(((LO) second).s, ((LO) first).s)).iterator();
        while (replacementIterator.hasNext()) {
            JO range = (LO) replacementIterator.next();
            // Guards against a range ending past the current text, which overlapping ranges can
            // produce once earlier replacements have changed the length.
            if (range.t < cleaned.length()) {
                cleaned.replace(range.s, range.t + 1, " | ");
            }
        }

        // A timestamp is built only when all four fields are in range; a date with no time leaves
        // hour at -1, so only the cleaned text is returned.
        Long timestamp = null;
        if (1 <= month.s && month.s < 13
                && 1 <= day.s && day.s < 32
                && 0 <= hour.s && hour.s < 24
                && 0 <= minute.s && minute.s < 60) {
            // An explicit zone after the match wins; otherwise "(UK)" or "UK" followed by "|", ":"
            // or "(" anywhere in the name selects London, and with neither the Eastern default
            // stays.
            String timezoneName = zoneValue;
            if (timezoneName == null) {
                timezoneName = ukPattern.a(name) ? "uk" : null;
            }

            String zoneKey = timezoneName != null ? timezoneName.toLowerCase(Locale.ROOT) : null;
            TimeZone zone = easternZone;
            if (zoneKey != null) {
                switch (zoneKey) {
                    case "uk":
                    case "bst":
                    case "gmt":
                        zone = londonZone;
                        jP.o(zone, "LONDON");
                        break;
                    case "utc":
                        zone = utcZone;
                        jP.o(zone, "UTC");
                        break;
                    case "pt":
                    case "pst":
                    case "pdt":
                        zone = pacificZone;
                        jP.o(zone, "PACIFIC");
                        break;
                    case "ct":
                    case "cst":
                    case "cdt":
                        zone = centralZone;
                        jP.o(zone, "CENTRAL");
                        break;
                    case "mt":
                    case "mst":
                    case "mdt":
                        zone = mountainZone;
                        jP.o(zone, "MOUNTAIN");
                        break;
                    case "et":
                    case "est":
                    case "edt":
                        zone = easternZone;
                        jP.o(zone, "EASTERN");
                        break;
                }
            }

            Object holder = calendarHolder.get();
            jP.m(holder);
            Calendar calendar = (Calendar) holder;
            // The zone is set on every call because the per-thread Calendar keeps the previous
            // call's zone.
            calendar.setTimeZone(zone);

            if (year > 0) {
                timestamp = toMillis(calendar, month, day, hour, minute, year);
            } else {
                // Without a year, pick the candidate year whose date lies closest to now.
                calendar.setTimeInMillis(now);
                // Field 1 is Calendar.YEAR, read in the chosen zone at now.
                int currentYear = calendar.get(1);
                // With now in early January 2025 and the name "Dec 30", the 2024 candidate is days
                // away while the 2025 one is almost a year away, so 2024 is picked; on equal
                // distances the earlier candidate is kept because the comparison is strict.
                Iterator candidateIterator = Al.h0(new Long[]{
                        toMillis(calendar, month, day, hour, minute, currentYear - 1),
                        toMillis(calendar, month, day, hour, minute, currentYear),
                        toMillis(calendar, month, day, hour, minute, currentYear + 1)
                }).iterator();
                if (!candidateIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object closest = candidateIterator.next();
                if (candidateIterator.hasNext()) {
                    long bestDistance = Math.abs(((Number) closest).longValue() - now);
                    do {
                        Object next = candidateIterator.next();
                        long distance = Math.abs(((Number) next).longValue() - now);
                        if (bestDistance > distance) {
                            closest = next;
                            bestDistance = distance;
                        }
                    } while (candidateIterator.hasNext());
                }
                timestamp = ((Number) closest).longValue();
            }
        }

        String name2 = cleaned.toString();
        jP.o(name2, "toString(...)");
        return new ParsedName(name2, timestamp);
    }
}
