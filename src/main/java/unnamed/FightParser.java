/*
 * Turns a free-text listing name, plus an optional group label, into an EventInfo, or returns null
 * when the name is not recognised. parseFight first looks for a matchup separator or a combat
 * keyword and takes a numbered id from the name. With no matchup separator it builds a fight-card
 * record. Otherwise it splits the name into a home side and an away side and scores both against
 * TeamDirectory.teamsByLeague through findBestMatch and allWordsMatch. When no single best pair of
 * teams is found, it falls back to the name words on each side. tokenize supplies the lowercase
 * words used in every comparison, and all shared data lives in static patterns and word sets on
 * EventInfo and TeamDirectory.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.LongRange;

/**
 * Every method is static except cap, which normalizeWords2 reaches through the
 * EventInfo.equalityChecker instance.
 */
public final class FightParser {

    /**
     * Any non-null preSport that fails the "card:" prefix test gives its text before the first
     * ':', or the whole string when it has no colon, so "boxing:12" gives "boxing". Otherwise
     * sportWords is checked against a fixed series of keywords, the first hit wins, and null means
     * no keyword matched.
     */
    public static String sportFrom(String preSport, List<String> sportWords) {
        // Ids made by the card path start with "card:" (see the card id built in parseFight), so
        // they never supply a sport here.
        if (preSport != null && !ReplaceUtils.startsWith(preSport, "card:", false)) {
            return StringUtils.substringBeforeOrSelf(preSport, ':', preSport);
        } else if (sportWords.contains("")) {
            return "";
        } else if (sportWords.contains("")) {
            return "";
        } else if (sportWords.contains("boxing")) {
            return "boxing";
        } else {
            return sportWords.contains("") ? "" : null;
        }
    }

    public static String normalizeWords(String words) {
        // Splits the text with StringUtils.split, maps each piece through UiLambdaFunction(3) and
        // joins the results with single spaces.
        return CollectionUtils.joinToString(
                StringUtils.split(words, new char[0], 0, 6),
                " ",
                null,
                null,
                new UiLambdaFunction(3),
                30
        );
    }

    /** Whether the fight time lies between 6 hours before and 14 hours after the event time. */
    public static boolean isWithinWindow(long eventTime, Long fightTime) {
        // A null fightTime counts as inside the window, so missing times never reject a match.
        if (fightTime != null) {
            long j;
            // Times are in milliseconds: 21600000 is 6 h and 50400000 is 14 h. For eventTime 0 the
            // accepted range is -21600000 to 50400000, and both ends are included.
            LongRange closedLongRange = new LongRange(j = eventTime - 21600000L, eventTime + 50400000L);
            long jLongValue = fightTime;
            if (j > jLongValue || jLongValue > closedLongRange.getLast()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isExcludedTitle(String title) {
        // A null title fails checkParam, and any match of replayPattern anywhere in the title
        // counts as excluded.
        Preconditions.checkParam(title, "title");
        return EventInfo.replayPattern.containsMatchIn(title);
    }

    /**
     * A name word has at least three characters, is not in noiseWords and has at least one
     * non-digit. For example "ko" gives false, "123" gives false and "a1b" gives true.
     */
    public static boolean isNameWord(String str) {
        if (str.length() < 3 || EventInfo.noiseWords.contains(str)) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * knownStart, when non-null, overrides the time that DateTimeParser reads from the name
     * relative to referenceTime. group only adds words to the shared vocabulary. The result is
     * null when the name is rejected or cannot be classified.
     */
    public static EventInfo parseFight(String name, String group, long referenceTime, Long knownStart) {
        Preconditions.checkParam(name, "name");
        int length = name.length();

        // Look for a "vs" / "at" / "@" separator or a combat-sport keyword
        boolean found = false;
        // The bound length-2 keeps c+2 in range, and each c+3 access is guarded separately. For "
        // vs " at c, next is 'v', third is 's' and c+3 is a separator, so found becomes true. "
        // v." also passes because third is '.'.
        for (int c = 0; c < length - 2 && !found; c++) {
            char cCharAt = name.charAt(c);
            if (cCharAt == '\t' || cCharAt == ' ') {
                char next = name.charAt(c + 1);
                if (next == '@') {
                    found = DrawInvalidator.isSeparator(name.charAt(c + 2));
                } else if (next == 'A' || next == 'a') {
                    char third = name.charAt(c + 2);
                    found = (third == 't' || third == 'T')
                            && c + 3 < length && DrawInvalidator.isSeparator(name.charAt(c + 3));
                } else if (next == 'V' || next == 'v') {
                    char third = name.charAt(c + 2);
                    found = DrawInvalidator.isSeparator(third) || third == '.'
                            || ((third == 's' || third == 'S') && c + 3 < length
                            && (DrawInvalidator.isSeparator(name.charAt(c + 3)) || name.charAt(c + 3) == '.'));
                }
            } else if (cCharAt == 'B' || cCharAt == 'b') {
                // The keyword tests ignore case. "boxing" must not follow a letter, so it counts
                // only at the start of a word.
                found = ReplaceUtils.regionMatches(c, 0, 8, name, "bellator", true)
                        || ReplaceUtils.regionMatches(c, 0, 4, name, "", true)
                        || (ReplaceUtils.regionMatches(c, 0, 6, name, "boxing", true)
                        && (c == 0 || !Character.isLetter(name.charAt(c - 1))));
            } else if (cCharAt == 'M' || cCharAt == 'm') {
                // This three-character keyword must be bounded by non-letters, or by the ends of
                // the string, on both sides.
                found = ReplaceUtils.regionMatches(c, 0, 3, name, "", true)
                        && (c == 0 || !Character.isLetter(name.charAt(c - 1)))
                        && (c + 3 >= length || !Character.isLetter(name.charAt(c + 3)));
            } else if (cCharAt == 'P' || cCharAt == 'p') {
                found = ReplaceUtils.regionMatches(c, 0, 3, name, "", true);
            } else if (cCharAt == 'U' || cCharAt == 'u') {
                found = ReplaceUtils.regionMatches(c, 0, 3, name, "", true);
            }
        }
        // A name with no separator and no keyword is dropped before any regex matching or date
        // parsing.
        if (!found) {
            return null;
        }

        // Promotional names are rejected even when they contain a valid separator.
        if (EventInfo.promoPattern.containsMatchIn(name)) {
            return null;
        }
        String ufcId;
        // Group 1 is lowercased and joined to group 2 with ':'. For example, groups "ABC" and "12"
        // give ufcId "abc:12".
        PatternMatch fightNumMatch = EventInfo.fightNumberPattern.matchAt(name, 0);
        if (fightNumMatch != null) {
            String sport = ((String) ((GroupList) fightNumMatch.getGroups()).get(1)).toLowerCase(Locale.ROOT);
            Preconditions.checkExpression(sport, "toLowerCase(...)");
            ufcId = sport + ":" + ((GroupList) fightNumMatch.getGroups()).get(2);
        } else {
            ufcId = null;
        }

        Regex regex = EventInfo.vsPattern;
        // A null match sends the name down the card path; a match sends it down the team-matchup
        // path.
        PatternMatch matchResult2 = regex.matchAt(name, 0);
        String noGroup = "";

        if (matchResult2 == null) {
            if (ufcId != null) {
                // A numbered id alone is enough for a basic fight record, and knownStart takes
                // precedence over the parsed time.
                return buildBasicFight(ufcId,
                        knownStart == null ? (Long) DateTimeParser.parseDateTime(name, referenceTime).time : knownStart);
            }
            ParsedName parsedCard = DateTimeParser.parseDateTime(name, referenceTime);
            Long cardTime = (Long) parsedCard.time;
            // A card must carry its own parsed time, because knownStart is not consulted on this
            // path.
            if (cardTime == null) {
                return null;
            }
            // Use the last non-blank piece of the name as the card text
            List pieces = StringUtils.split(
                    EventInfo.parenthesesPattern.replace((String) parsedCard.text, " "), new char[0], 0, 6);
            // Walks backwards so that the last non-blank piece is the one used.
            ListIterator piecesIterator = pieces.listIterator(pieces.size());
            String lastPiece = null;
            while (piecesIterator.hasPrevious()) {
                String piece = (String) piecesIterator.previous();
                if (!StringUtils.isBlank(piece)) {
                    lastPiece = piece;
                    break;
                }
            }
            if (lastPiece == null) {
                return null;
            }
            String cardText = StringUtils.strip(EventInfo.eventNumberPattern.replace(lastPiece, "")).toString();
            // A space is put in front before matching. The captured group 1 is then cut off the
            // end of cardText by its length, so it must be a trailing part of cardText.
            PatternMatch suffixMatch = EventInfo.trailingBrandPattern.matchAt(" " + cardText, 0);
            String suffix;
            if (suffixMatch != null) {
                suffix = (String) ((GroupList) suffixMatch.getGroups()).get(1);
            } else {
                suffix = null;
            }
            if (suffix != null) {
                String withoutSuffix = cardText.substring(0, cardText.length() - suffix.length());
                Preconditions.checkExpression(withoutSuffix, "substring(...)");
                cardText = StringUtils.strip(withoutSuffix).toString();
            }
            ArrayList<String> cardWords = new ArrayList<>();
            // allCardWords is the same list object as cardWords, not a copy.
            List<String> allCardWords = cardWords;
            for (Object token : tokenize(cardText)) {
                if (!EventInfo.channelWords.contains((String) token)) {
                    cardWords.add((String) token);
                }
            }
            // A card needs between one and eight words after channel words are removed.
            if (cardWords.isEmpty() || cardWords.size() > 8) {
                return null;
            }
            // The body below runs for the first word that has at least three characters and a
            // non-digit character, and every path in it returns. If no word qualifies, control
            // falls through to the final return null.
            for (String word : cardWords) {
                if (word.length() < 3) {
                    continue;
                }
                for (int k = 0; k < word.length(); k++) {
                    if (Character.isDigit(word.charAt(k))) {
                        continue;
                    }
                    for (String cardWord : cardWords) {
                        // A single wrestling word anywhere in the card rejects it.
                        if (EventInfo.wrestlingWords.contains(cardWord)) {
                            return null;
                        }
                    }
                    // When either condition holds, no fight word is needed, and the condition also
                    // makes sure a sport is assigned further down.
                    boolean cardMatch = EventInfo.ufcNumberPattern.containsMatchIn(name) || Preconditions.areEqual(suffix, "");
                    if (!cardMatch) {
                        boolean hasFightWord = false;
                        for (String cardWord : cardWords) {
                            if (EventInfo.fightWords.contains(cardWord)) {
                                hasFightWord = true;
                                break;
                            }
                        }
                        if (!hasFightWord) {
                            return null;
                        }
                    }
                    // Index of the first all-digit word, or -1
                    int numberIndex = -1;
                    int position = 0;
                    wordLoop:
                    for (String cardWord : cardWords) {
                        for (int m = 0; m < cardWord.length(); m++) {
                            if (!Character.isDigit(cardWord.charAt(m))) {
                                position++;
                                continue wordLoop;
                            }
                        }
                        numberIndex = position;
                        break;
                    }
                    // cardName and cardTitle use the same word range. Only the title is mapped
                    // through UiLambdaFunction(4).
                    String cardName = CollectionUtils.joinToString(
                            numberIndex > 0 ? cardWords.subList(0, numberIndex + 1) : allCardWords,
                            " ", null, null, null, 62);
                    String cardSport;
                    // The first matching keyword decides the sport. The order matters when a card
                    // contains several keywords.
                    if (cardWords.contains("") || cardWords.contains("knuckle")) {
                        cardSport = "";
                    } else if (cardWords.contains("")) {
                        cardSport = "";
                    } else if (cardWords.contains("boxing")) {
                        cardSport = "boxing";
                    } else if (cardWords.contains("")) {
                        cardSport = "";
                    } else if (cardMatch || cardWords.contains("") || cardWords.contains("cage")) {
                        cardSport = "";
                    } else {
                        cardSport = null;
                    }
                    String cardTitle = CollectionUtils.joinToString(
                            numberIndex > 0 ? cardWords.subList(0, numberIndex + 1) : allCardWords,
                            " ", null, null, new UiLambdaFunction(4), 30);
                    // For example, the card id could be "card:fight night 12". A card never has
                    // team sets.
                    String cardId = "card:".concat(cardName);
                    Set noTeams = EmptySet.INSTANCE;
                    return new EventInfo(null, cardId, noTeams, noTeams, null, "fight", cardTitle, null, cardSport,
                            cardTime, false, 1152);
                }
            }
            // Reached only when no card word has three or more characters with a non-digit.
            return null;
        }

        // parsedTime is kept apart from l because later checks need to know whether the name
        // itself carried a time.
        ParsedName parsed = DateTimeParser.parseDateTime(name, referenceTime);
        Long parsedTime = (Long) parsed.time;
        Long l;
        if (knownStart == null) {
            l = parsedTime;
        } else {
            l = knownStart;
        }
        String strComponent23_2 = (String) parsed.text;

        // First separator that is not inside brackets
        List list2 = SequenceUtils.toList(TextPattern.findAll(regex, strComponent23_2));
        // For each separator match, the open brackets before it are counted, and a closer with no
        // opener is ignored. In "A (x vs y) vs B" the first match has depth 1, so the second one,
        // at depth 0, is chosen.
        PatternMatch matchResult6 = null;
        for (Object candidate : list2) {
            int i5 = ((PatternMatch) candidate).getRange().first;
            int i6 = 0;
            for (int i7 = 0; i7 < i5; i7++) {
                char cCharAt2 = strComponent23_2.charAt(i7);
                if (cCharAt2 == '(' || cCharAt2 == '[') {
                    i6++;
                } else if ((cCharAt2 == ')' || cCharAt2 == ']') && i6 > 0) {
                    i6--;
                }
            }
            if (i6 == 0) {
                matchResult6 = (PatternMatch) candidate;
                break;
            }
        }
        // When every separator sits inside brackets, the result is a basic fight, which is null
        // without ufcId.
        if (matchResult6 == null) {
            return buildBasicFight(ufcId, l);
        }
        // Three or more separators together with a comma reject the name.
        if (list2.size() >= 3 && StringUtils.containsChar(strComponent23_2, ',')) {
            return null;
        }
        String beforeSeparator = strComponent23_2.substring(0, matchResult6.getRange().first);
        Preconditions.checkExpression(beforeSeparator, "substring(...)");
        String strReplace = EventInfo.parenthesesPattern.replace(beforeSeparator, "");

        // Drop trailing separator characters
        CharSequence strCharSequence = "";
        // Trailing separator characters are cut off. If every character is a separator, the home
        // text stays empty.
        for (int i11 = strReplace.length() - 1; i11 >= 0; i11--) {
            if (!DrawInvalidator.isSeparator(strReplace.charAt(i11))) {
                strCharSequence = strReplace.subSequence(0, i11 + 1);
                break;
            }
        }
        String strCharSequence2 = strCharSequence.toString();
        PatternMatch matchResultFirstOrNull = (PatternMatch) SequenceUtils.firstOrNull(
                TextPattern.findAll(EventInfo.separatorPattern, strCharSequence2));
        IndexRange prefixRange;
        int mRRange2;
        // Only the text after the first separatorPattern match is kept as the home side. With no
        // match, the whole text is kept.
        if (matchResultFirstOrNull != null && (prefixRange = matchResultFirstOrNull.getRange()) != null) {
            mRRange2 = prefixRange.last + 1;
        } else {
            mRRange2 = 0;
        }
        String strSubstring = strCharSequence2.substring(mRRange2);
        Preconditions.checkExpression(strSubstring, "substring(...)");
        // The home side uses at most its last five words.
        List lAsList = CollectionUtils.takeLast(5, tokenize(strSubstring));

        String afterSeparator = strComponent23_2.substring(matchResult6.getRange().last + 1);
        Preconditions.checkExpression(afterSeparator, "substring(...)");
        String strTrim = StringUtils.trim(afterSeparator).toString();
        PatternMatch matchResult7 = EventInfo.parenthesesPattern.matchAt(strTrim, 0);
        // A parenthesised group at the very start of the away text is removed, and the rest is
        // trimmed again.
        if (matchResult7 != null) {
            if (matchResult7.getRange().first != 0) {
                matchResult7 = null;
            }
            if (matchResult7 != null) {
                String strSubstring2 = strTrim.substring(matchResult7.getRange().last + 1);
                Preconditions.checkExpression(strSubstring2, "substring(...)");
                String charSequenceTrim = StringUtils.trim(strSubstring2).toString();
                if (charSequenceTrim != null) {
                    strTrim = charSequenceTrim;
                }
            }
        }
        PatternMatch matchResult9 = EventInfo.titleSplitPattern.matchAt(strTrim, 0);
        IndexRange splitRange;
        int splitIndex;
        // The away text ends where titleSplitPattern matches, or at the end of the string when it
        // does not match.
        if (matchResult9 != null && (splitRange = matchResult9.getRange()) != null) {
            splitIndex = splitRange.first;
        } else {
            splitIndex = strTrim.length();
        }
        String strSubstring3 = strTrim.substring(0, splitIndex);
        Preconditions.checkExpression(strSubstring3, "substring(...)");
        // The away side uses at most its first five words.
        List lAsList2 = CollectionUtils.take(tokenize(strSubstring3), 5);
        // An empty side cannot be matched against teams, so the result falls back to a basic
        // fight.
        if (lAsList.isEmpty() || lAsList2.isEmpty()) {
            return buildBasicFight(ufcId, l);
        }

        // Only words found in both the name and the group count. A null group tokenizes to an
        // empty list, which leaves the intersection empty.
        ArrayList arrayListIntersect = CollectionUtils.intersect(tokenize(name), tokenize(group != null ? group : noGroup));
        String str3 = null;
        // The first shared word that has a league alias limits the team search to that one league.
        for (Object token : arrayListIntersect) {
            str3 = (String) EventInfo.leagueAliases.get((String) token);
            if (str3 != null) {
                break;
            }
        }

        // Best-scoring pair of distinct teams from the same league; a tie on the best score is ambiguous
        ValueTriple bestMatch2 = null;
        boolean bestTie = false;
        boolean skipTeams = false;
        // A shared word that passes the prefix test, or equals "college", turns off team lookup
        // completely.
        for (Object token : arrayListIntersect) {
            String next4 = (String) token;
            if (ReplaceUtils.startsWith(next4, "", false) || next4.equals("college")) {
                skipTeams = true;
                break;
            }
        }
        if (!skipTeams) {
            // For each league considered, both sides must match a team, and the two teams must
            // differ. The score is the sum of the two findBestMatch scores, each from 1 to 3. A
            // higher score replaces the best and clears the tie flag, an equal score sets the tie
            // flag, and a lower score is ignored. For example, the scores 5, 5, 6 end with 6 and
            // no tie.
            Iterator entries = TeamDirectory.teamsByLeague.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                if (str3 != null && !Preconditions.areEqual(key, str3)) {
                    continue;
                }
                ValuePair homeMatch = findBestMatch(lAsList, value);
                if (homeMatch == null) {
                    continue;
                }
                ValuePair awayMatch = findBestMatch(lAsList2, value);
                if (awayMatch == null) {
                    continue;
                }
                Object homeTeam = homeMatch.first;
                Object awayTeam = awayMatch.first;
                if (Preconditions.areEqual(((TeamEntry) homeTeam).teamName, ((TeamEntry) awayTeam).teamName)) {
                    continue;
                }
                int i23 = ((Number) awayMatch.second).intValue() + ((Number) homeMatch.second).intValue();
                if (bestMatch2 != null) {
                    Number bestScore = (Number) bestMatch2.third;
                    if (i23 <= bestScore.intValue()) {
                        if (i23 == bestScore.intValue()) {
                            bestTie = true;
                        }
                        continue;
                    }
                }
                bestMatch2 = new ValueTriple(homeTeam, awayTeam, Integer.valueOf(i23));
                bestTie = false;
            }
        }

        // Name words from each side go into sets, so duplicate words collapse.
        ArrayList homeNameWords = new ArrayList<>();
        for (Object token : lAsList) {
            if (isNameWord((String) token)) {
                homeNameWords.add(token);
            }
        }
        Set homeSet = CollectionUtils.toSet(homeNameWords);
        ArrayList awayNameWords = new ArrayList<>();
        for (Object token : lAsList2) {
            if (isNameWord((String) token)) {
                awayNameWords.add(token);
            }
        }
        Set awaySet = CollectionUtils.toSet(awayNameWords);

        // The id is the home sport followed by the two ids after ':' in sorted order, so "lg:red"
        // against "lg:blue" gives sport + ":blue-red" whichever side each team is on.
        if (bestMatch2 != null && !bestTie) {
            String[] teamIds = new String[2];
            TeamEntry homeMatchTeam = (TeamEntry) bestMatch2.first;
            String homeTeamName = homeMatchTeam.teamName;
            teamIds[0] = StringUtils.substringAfterOrSelf(homeTeamName, ':', homeTeamName);
            TeamEntry awayMatchTeam = (TeamEntry) bestMatch2.second;
            String awayTeamName = awayMatchTeam.teamName;
            teamIds[1] = StringUtils.substringAfterOrSelf(awayTeamName, ':', awayTeamName);
            List sortedIds = CollectionUtils.sorted(ArrayUtils.asList(teamIds));
            String eventId = homeMatchTeam.sport + ":" + sortedIds.get(0) + "-" + sortedIds.get(1);
            ValuePair teamNames = new ValuePair(homeMatchTeam.displayName, awayMatchTeam.displayName);
            String eventType = homeMatchTeam.sport;
            String title = StringFormat.join(normalizeWords(homeMatchTeam.displayName), "",
                    normalizeWords(awayMatchTeam.displayName));
            String homeSport = homeMatchTeam.sport;
            // keywords.get(0) requires each matched team to have at least one keyword.
            String homeKeyword = (String) homeMatchTeam.keywords.get(0);
            String homeDisplay = normalizeWords(homeMatchTeam.displayName);
            Team homeInfo = new Team(homeMatchTeam.code(), homeSport, homeKeyword, homeDisplay);
            String awaySport = awayMatchTeam.sport;
            String awayKeyword = (String) awayMatchTeam.keywords.get(0);
            String awayDisplay = normalizeWords(awayMatchTeam.displayName);
            Team awayInfo = new Team(awayMatchTeam.code(), awaySport, awayKeyword, awayDisplay);
            ValuePair teams = new ValuePair(homeInfo, awayInfo);
            return new EventInfo(eventId, ufcId, homeSet, awaySet, teamNames, eventType, title, teams, null, l,
                    false, 1280);
        }
        // A tie between equally scored pairs rejects the name without trying the name-word
        // fallback.
        if (bestTie) {
            return null;
        }
        // Both sets must be non-empty here, which is why the longest-word searches below can never
        // return null.
        if (homeSet.isEmpty() || awaySet.isEmpty()) {
            return buildBasicFight(ufcId, l);
        }

        String string3 = ((String) ((GroupList) matchResult6.getGroups()).get(1)).toLowerCase(Locale.ROOT);
        Preconditions.checkExpression(string3, "toLowerCase(...)");
        // For this separator form, when the name has no time of its own, a shared league word or a
        // numbered id is also required.
        if (string3.equals("") && parsedTime == null) {
            boolean hasSportWord = false;
            for (Object token : arrayListIntersect) {
                if (EventInfo.leagueWords.contains((String) token)) {
                    hasSportWord = true;
                    break;
                }
            }
            if (!hasSportWord && ufcId == null) {
                return null;
            }
        }

        // Longest name word on each side
        Iterator<Object> it8 = ((Iterable) homeSet).iterator();
        Object longestHome;
        if (!it8.hasNext()) {
            longestHome = null;
        } else {
            longestHome = it8.next();
            if (it8.hasNext()) {
                int length1 = ((String) longestHome).length();
                do {
                    Object next6 = it8.next();
                    int length2 = ((String) next6).length();
                    if (length1 < length2) {
                        longestHome = next6;
                        length1 = length2;
                    }
                } while (it8.hasNext());
            }
        }
        Preconditions.checkNotNull(longestHome);
        Iterator<Object> it9 = ((Iterable) awaySet).iterator();
        Object longestAway;
        if (!it9.hasNext()) {
            longestAway = null;
        } else {
            longestAway = it9.next();
            if (it9.hasNext()) {
                int length1 = ((String) longestAway).length();
                do {
                    Object next6 = it9.next();
                    int length2 = ((String) next6).length();
                    if (length1 < length2) {
                        longestAway = next6;
                        length1 = length2;
                    }
                } while (it9.hasNext());
            }
        }
        Preconditions.checkNotNull(longestAway);
        ValuePair providePairGroup = new ValuePair(longestHome, longestAway);
        // The pair of names is dropped when either longest word is shorter than four characters.
        // For example, "ali" has 3 characters.
        if (((String) longestHome).length() < 4 || ((String) longestAway).length() < 4) {
            providePairGroup = null;
        }

        String eventType;
        // A numbered id always makes a fight. Without one, a shared combat-sport word is needed.
        if (ufcId == null) {
            eventType = "other";
            for (Object token : arrayListIntersect) {
                if (EventInfo.combatSportWords.contains((String) token)) {
                    eventType = "fight";
                    break;
                }
            }
        } else {
            eventType = "fight";
        }
        // Both sides keep only their name words, capitalised, and they are joined around a fixed
        // middle string.
        String title = StringFormat.join(normalizeWords2(lAsList), "", normalizeWords2(lAsList2));
        String sport = eventType.equals("fight") ? sportFrom(ufcId, arrayListIntersect) : null;
        boolean live;
        // live is true for fights and for names that carry a time. Otherwise it is true only when
        // a shared league word appears.
        if (!eventType.equals("fight") && parsedTime == null) {
            live = false;
            for (Object token : arrayListIntersect) {
                if (EventInfo.leagueWords.contains((String) token)) {
                    live = true;
                    break;
                }
            }
        } else {
            live = true;
        }
        return new EventInfo(null, ufcId, homeSet, awaySet, providePairGroup, eventType, title, null, sport, l,
                live, 128);
    }

    /**
     * A null id gives null. Otherwise the title is the id with ':' replaced by a space and
     * upper-cased, so "abc:12" gives "ABC 12". The sport comes from the part before the colon.
     */
    public static final EventInfo buildBasicFight(String str, Long instantiationOOBE) {
        if (str != null) {
            FightParser equalityChecker = EventInfo.equalityChecker;
            Set strSetOf = EmptySet.INSTANCE;
            String strUpperCase = ReplaceUtils.replace(str, ':', ' ').toUpperCase(Locale.ROOT);
            Preconditions.checkExpression(strUpperCase, "toUpperCase(...)");
            return new EventInfo(
                null,
                str,
                strSetOf,
                strSetOf,
                null,
                "fight",
                strUpperCase,
                null,
                sportFrom(str, EmptyList.INSTANCE),
                instantiationOOBE,
                false,
                1152);
        }
        return null;
    }

    /**
     * Keeps only the words that pass isNameWord, capitalises each one through cap and joins them
     * with spaces. For example, ab, 12 and smith give "Smith", provided smith is not in
     * noiseWords.
     */
    public static final String normalizeWords2(List<String> words) {
        FightParser equalityChecker = EventInfo.equalityChecker;
        ArrayList<String> listFilter = new ArrayList<>();
        for (String word : words) {
            if (isNameWord(word)) {
                listFilter.add(word);
            }
        }
        String joinToString = CollectionUtils.joinToString(listFilter, " ", null, null, (Function1<String, String>) EventInfo.equalityChecker::cap, 30);
        return joinToString;
    }

    /** Two known times must be within 3 hours; a single known time must fall in the window around the reference. */
    public static boolean isSameTime(Long first, Long second, Long reference) {
        if (first != null && second != null) {
            // 10800000 ms is 3 h. When both times are null the check passes.
            if (Math.abs(first.longValue() - second.longValue()) > 10800000L) {
                return false;
            }
        } else if (first != null || second != null) {
            Long known = first == null ? second : first;
            if (!isWithinWindow(reference, known)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses three tiers, tried in order. First, a shortName found in the joined words scores 3.
     * Next, a longName of an entry with uniqueAlias scores 2. Last, a single word that is a
     * keyword of exactly one team scores 1. A tier that finds an entry but fails allWordsMatch
     * returns null without trying the lower tiers.
     */
    public static ValuePair findBestMatch(List<String> list, List list2) {
        String strJoinToString = CollectionUtils.joinToString(list, " ", null, null, null, 62);
        // The joined words get one space on each side, and each tier uses a plain substring test
        // on this text.
        String strWrap = StringFormat.wrap(" ", strJoinToString, " ");
        Iterator it = list2.iterator();
        TeamEntry teamEntry;
        while (true) {
            if (it.hasNext()) {
                TeamEntry next = (TeamEntry) it.next();
                if (StringUtils.contains(strWrap, next.shortName)) {
                    teamEntry = next;
                    break;
                }
            } else {
                teamEntry = null;
                break;
            }
        }

        // The first entry in list2 order wins, even if a later entry would also match.
        TeamEntry exactTeam = teamEntry;
        if (exactTeam != null) {
            return (allWordsMatch(list, exactTeam, true)) ? new ValuePair(exactTeam, 3) : null;
        }

        Iterator it2 = list2.iterator();
        TeamEntry teamEntry2;
        while (true) {
            if (it2.hasNext()) {
                TeamEntry it3 = (TeamEntry) it2.next();
                if (StringUtils.contains(strWrap, it3.longName) && it3.uniqueAlias) {
                    teamEntry2 = it3;
                    break;
                }
            } else {
                teamEntry2 = null;
                break;
            }
        }

        TeamEntry exactTeam2 = teamEntry2;
        if (exactTeam2 != null) {
            return (allWordsMatch(list, exactTeam2, false)) ? new ValuePair(exactTeam2, 2) : null;
        }

        // The keyword tier applies only when the side has exactly one word.
        if (list.size() != 1) {
            return null;
        }

        ArrayList<TeamEntry> listFilter = new ArrayList<>();
        for (Object candidate : list2) {
            if (((TeamEntry) candidate).keywords.contains(list.get(0))) {
                listFilter.add((TeamEntry) candidate);
            }
        }
        // A keyword shared by two or more teams is ambiguous and gives null.
        TeamEntry teamEntry3 = (listFilter.size() == 1) ? listFilter.get(0) : null;
        return teamEntry3 != null ? new ValuePair(teamEntry3, 1) : null;
    }

    /**
     * z chooses the team's nameWords or its aliasWords. A word missing from that list fails the
     * check if it is a name word, or if it has two or more characters and mixes digits with other
     * characters. Short, noise and all-digit words are ignored, so "12" and "vs" pass and "2k"
     * fails.
     */
    public static final boolean allWordsMatch(List<String> list, TeamEntry teamEntry, boolean z) {
        List tokens = z ? teamEntry.nameWords : teamEntry.aliasWords;

        for (String item : list) {
            if (!tokens.contains(item)) {
                if (FightParser.isNameWord(item)) {
                    return false;
                }
                if (item.length() >= 2) {
                    int length = item.length();
                    for (int i = 0; i < length; i++) {
                        if (Character.isDigit(item.charAt(i))) {
                            // A word mixing digits and letters fails; a pure number is ignored
                            int length2 = item.length();
                            for (int i2 = 0; i2 < length2; i2++) {
                                if (!Character.isDigit(item.charAt(i2))) {
                                    return false;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        return true;
    }

    public static List<String> tokenize(String str) {
        // Empty input returns the shared empty list instead of a new ArrayList.
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        boolean hasNonAscii = false;
        int length = str.length();
        int i = 0;
        while (true) {
            if (i < length) {
                // NFD normalization, followed by removal of diacriticPattern matches, runs only
                // when some character is 128 or above.
                if (str.charAt(i) >= 128) {
                    hasNonAscii = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        String strReplace = str;
        if (hasNonAscii) {
            String normalized = Normalizer.normalize(str, Normalizer.Form.NFD);
            Preconditions.checkExpression(normalized, "normalize(...)");
            strReplace = EventInfo.diacriticPattern.replace(normalized, "");
        }

        ArrayList<String> arrayList = new ArrayList<>(8);
        int wordStart = -1;
        int i2 = 0;
        int length2 = strReplace.length();
        while (i2 < length2) {
            // A word is a maximal run of letters or digits, lowercased with Locale.ROOT. For
            // example, "St. Louis-2" gives st, louis and 2.
            if (Character.isLetterOrDigit(strReplace.charAt(i2))) {
                if (wordStart < 0) {
                    wordStart = i2;
                }
            } else if (wordStart >= 0) {
                String pattern = strReplace.substring(wordStart, i2);
                Preconditions.checkExpression(pattern, "substring(...)");
                String strtoLowerCase2 = pattern.toLowerCase(Locale.ROOT);
                Preconditions.checkExpression(strtoLowerCase2, "toLowerCase(...)");
                arrayList.add(strtoLowerCase2);
                wordStart = -1;
            }
            i2 = i2 + 1;
        }
        // Adds a word that runs to the end of the string, which the loop leaves pending.
        if (wordStart >= 0) {
            String pattern = strReplace.substring(wordStart);
            Preconditions.checkExpression(pattern, "substring(...)");
            String strtoLowerCase2 = pattern.toLowerCase(Locale.ROOT);
            Preconditions.checkExpression(strtoLowerCase2, "toLowerCase(...)");
            arrayList.add(strtoLowerCase2);
        }
        return arrayList;
    }

    /** The word with its first letter in upper case, e.g. "jones" gives "Jones". */
    public final String cap(String word) {
        // An empty word is returned unchanged, and only the first character changes.
        return word.isEmpty() ? word : word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
    }
}
