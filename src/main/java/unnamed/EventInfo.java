/*
 * Describes one listed sporting event: optional id and alias, token sets for the two sides, league
 * and title data, start time and an active flag, plus helpers that compare two records and
 * classify titles and times. matches checks start times first and then the strongest identifier
 * both records share. isSameTime, isNearStart and parse delegate to FightParser, while isJunk and
 * isLive add their own tests. The regex and word-set constants are built once in the static
 * initializer when the class loads.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class EventInfo {
   public static final FightParser equalityChecker;
   public static final Regex vsPattern;
   public static final Regex fightNumberPattern;
   public static final Regex parenthesesPattern;
   public static final Regex separatorPattern;
   public static final Regex titleSplitPattern;
   /**
    * Maps league codes and plain sport words to one code, so "hockey" and "nhl" both give "nhl".
    */
   public static final Map<String, String> leagueAliases;
   public static final Set<String> noiseWords;
   public static final Set<String> leagueWords;
   public static final Regex replayPattern;
   public static final Regex promoPattern;
   public static final Regex eventNumberPattern;
   public static final Regex ufcNumberPattern;
   public static final Regex trailingBrandPattern;
   public static final Set<String> channelWords;
   public static final Set<String> combatSportWords;
   public static final Set<String> wrestlingWords;
   public static final Set<String> fightWords;
   public static final Regex diacriticPattern;
   public final String eventId;
   public final String alias;
   public final Set<String> homeTokens;
   public final Set<String> awayTokens;
   public final Pair2 leagueKey;
   public final String league;
   public final String title;
   public final Pair2 sportAlias;
   public final String subtitle;
   public final Long startTime;
   public final boolean active;
   // The same values under the names PendingUploadState reads: startTime, subtitle, league and
   // active.
   public final Long timestamp;
   public final String label;
   public final String path;
   public final boolean enabled;

   // Set bits in defaults make sportAlias, subtitle and active take their default values.
   public EventInfo(String eventId, String alias, Set<String> homeTokens, Set<String> awayTokens, Pair2 leagueKey, String league, String title, Pair2 sportAlias, String subtitle, Long startTime, boolean active, int defaults) {
      Intrinsics.checkNotNullParameter(league, "league");
      Intrinsics.checkNotNullParameter(title, "title");
      // Bit 128 clears sportAlias, 256 clears subtitle and 1024 forces active to true, whatever
      // was passed; other bits change nothing here. For example, defaults = 1152 (1024 + 128)
      // drops sportAlias and makes active true.
      if ((defaults & 128) != 0) {
         sportAlias = null;
      }

      if ((defaults & 256) != 0) {
         subtitle = null;
      }

      if ((defaults & 1024) != 0) {
         active = true;
      }

      this.eventId = eventId;
      this.alias = alias;
      this.homeTokens = homeTokens;
      this.awayTokens = awayTokens;
      this.leagueKey = leagueKey;
      this.league = league;
      this.title = title;
      this.sportAlias = sportAlias;
      this.subtitle = subtitle;
      this.startTime = startTime;
      this.active = active;
      // These second names are set from the same values, so each pair (timestamp/startTime,
      // label/subtitle, path/league, enabled/active) always holds the same reference or value.
      this.timestamp = startTime;
      this.label = subtitle;
      this.path = league;
      this.enabled = active;
   }

   /**
    * True when one set holds all of the other, so {"boston", "celtics"} against {"celtics"} gives
    * true. Equal sets, and an empty set against any set, also give true.
    */
   public static final boolean eitherContains(Set set, Set other) {
      return set.containsAll(other) || other.containsAll(set);
   }

   /**
    * Start times gate everything, with toleranceMillis passed on to FightParser.isSameTime. After
    * that, eventId decides alone when both records have one, so a matching alias cannot rescue
    * differing ids; alias decides next the same way; token sets are used only as the last resort.
    */
   public final boolean matches(EventInfo other, Long toleranceMillis) {
      if (!FightParser.isSameTime(this.startTime, other.startTime, toleranceMillis)) {
         return false;
      } else {
         String own = this.eventId;
         String theirs;
         if (own != null) {
            theirs = other.eventId;
            if (theirs != null) {
               return own.equals(theirs);
            }
         }

         own = this.alias;
         if (own != null) {
            theirs = other.alias;
            if (theirs != null) {
               return own.equals(theirs);
            }
         }

         // Empty sets are refused here because eitherContains would accept them against anything.
         // For example, {"lakers"}/{"celtics"} matches {"celtics"}/{"la", "lakers"} through the
         // crossed pairing.
         if (!this.homeTokens.isEmpty() && !this.awayTokens.isEmpty() && !other.homeTokens.isEmpty() && !other.awayTokens.isEmpty()) {
            // The two sides may be listed in either order.
            return eitherContains(this.homeTokens, other.homeTokens) && eitherContains(this.awayTokens, other.awayTokens)
                  || eitherContains(this.homeTokens, other.awayTokens) && eitherContains(this.awayTokens, other.homeTokens);
         } else {
            return false;
         }
      }
   }

   /** See FightParser.isSameTime. */
   public static boolean isSameTime(Long first, Long second, Long reference) {
      return FightParser.isSameTime(first, second, reference);
   }

   /** Whether a known start lies from 6 hours before to 14 hours after now (FightParser.isWithinWindow). */
   public static boolean isNearStart(long now, Long start) {
      return FightParser.isWithinWindow(now, start);
   }

   /** See FightParser.parseFight. */
   public static EventInfo parse(String name, String group, long referenceTime, Long knownStart) {
      return FightParser.parseFight(name, group, referenceTime, knownStart);
   }

   /** A replay, preview or highlights (FightParser.isExcludedTitle), or a weigh-in, press event or the like. */
   public static boolean isJunk(String title) {
      // Either test alone marks the title; promoPattern may match anywhere in it.
      return FightParser.isExcludedTitle(title) || promoPattern.containsMatchIn(title);
   }

   /** Whether a known start lies at most 3.5 hours before now (12600000 ms), and not after it. */
   public static boolean isLive(long now, Long start) {
      // Both ends are inclusive: with start = 1000, now = 12601000 gives true and now = 12601001
      // gives false. A null start always gives false.
      return start != null && start <= now && now <= start + 12600000L;
   }

   static {
      equalityChecker = new FightParser();
      // Whitespace is needed on both sides, so "A vs B", "A v. B", "A @ B" and "A at B" match, but
      // "vs" at the very start or end does not.
      vsPattern = new Regex("\\s(vs?\\.?|@|at)\\s", 0);
      // Takes the brand and exactly three digits, with optional spaces or "#" between them, as in
      // "ufc 300" or "pfl #123"; a four-digit number fails the closing \b.
      fightNumberPattern = new Regex("\\b(ufc|bellator|pfl)\\s*#?\\s*(\\d{3})\\b", 0);
      // Matches one parenthesised or bracketed group; nested brackets end at the first closing
      // one.
      parenthesesPattern = new Regex("\\([^)]*\\)|\\[[^\\]]*]");
      separatorPattern = new Regex("[:|=]|\\s{2,}");
      // Split points are any of : | = , ( [, a run of two or more spaces, a space followed by a
      // hyphen, en dash, em dash or "@", or a spaced "v", "vs" or "at".
      titleSplitPattern = new Regex("[:|=,(\\[]|\\s{2,}|\\s[-\u2013\u2014@]|\\s(?:vs?\\.?|at)\\s", 0);
      leagueAliases = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("nfl", "nfl"), new kotlin.Pair("football", "nfl"), new kotlin.Pair("nhl", "nhl"), new kotlin.Pair("hockey", "nhl"), new kotlin.Pair("nba", "nba"), new kotlin.Pair("basketball", "nba"), new kotlin.Pair("mlb", "mlb"), new kotlin.Pair("baseball", "mlb")});
      noiseWords = SetsKt.I(new String[]{"the", "and", "live", "ppv", "event", "events", "main", "card", "prelims", "prelim", "early", "fight", "night", "hd", "fhd", "uhd", "sd", "4k", "hevc", "hdr", "backup", "feed", "game", "match", "est", "pst", "cst", "edt", "pdt", "pm", "am", "usa", "can", "ufc", "nfl", "nhl", "nba", "mlb", "boxing", "mma", "wwe", "vip", "raw", "home", "away", "stream", "broadcast", "cam", "english", "spanish", "espa\u00f1ol", "french", "language", "mbps", "fps", "ncaa", "ncaaf", "ncaab", "ncaaw", "ncaam", "flohockey", "flohoops", "flolive", "flowrestling", "flosports", "mnf", "snf", "tnf", "jan", "feb", "mar", "apr", "jun", "jul", "aug", "sep", "sept", "oct", "nov", "dec", "mon", "tue", "wed", "thu", "fri", "sat", "sun", "tonight", "today", "tomorrow"});
      leagueWords = SetsKt.I(new String[]{"nfl", "nhl", "nba", "mlb", "ncaa", "ncaaf", "ncaab", "ncaaw", "football", "hockey", "basketball", "baseball", "soccer", "mls", "ahl", "ohl", "whl", "qmjhl", "chl", "cfl", "xfl", "ufl", "wnba", "sport", "sports", "league", "cup", "championship", "epl", "uefa", "fifa", "concacaf", "laliga", "liga", "bundesliga", "serie", "ligue", "premier", "cricket", "rugby", "tennis", "atp", "wta", "golf", "curling", "lacrosse", "volleyball", "wrestling", "dazn", "espn", "tsn", "sportsnet", "flosports", "flohockey", "flohoops", "flolive", "flowrestling", "bein", "supersport", "eurosport"});
      // "next", "upcoming", "coming up" and "later" count only at the start of the title; the
      // other words count anywhere as whole words.
      replayPattern = new Regex("^\\s*(?:next\\b|upcoming\\b|coming up\\b|later\\b)|\\b(?:replay|rewind|classic|encore|highlights?|recap|condensed|preview|full fights?|best of)\\b", 0);
      promoPattern = new Regex("\\b(?:weigh[- _]?ins?|ceremonial|press conference|presser|post[- ]?fight|pre[- ]?fight|media day|face[- ]?offs?|multiview|no event|no scheduled event|24/7)\\b", 0);
      // Matches a leading label such as "Event 12:" or "events 3 :".
      eventNumberPattern = new Regex("^\\s*events?\\s*\\d+\\s*:", 0);
      // Matches a parenthesised UFC number with an optional "INT", as in "(UFC 300)" or "( UFC INT
      // 12 )".
      ufcNumberPattern = new Regex("\\(\\s*UFC(?:\\s+INT)?\\s*\\d+\\s*\\)", 0);
      // Matches one of these brands only when it is the final word, after a space.
      trailingBrandPattern = new Regex("\\s(UFC|DAZN|FITE|PPV|ESPN\\+?)\\s*$");
      channelWords = SetsKt.I(new String[]{"early", "prelims", "prelim", "preliminary", "main", "card", "live", "hd", "fhd", "uhd", "4k", "english", "espanol", "spanish", "en", "em", "portugues", "portuguese", "francais", "french"});
      combatSportWords = SetsKt.I(new String[]{"bkfc", "knuckle", "boxing", "mma", "pfl", "bellator", "kickboxing", "cage", "kombat", "fight", "fights", "fighting", "muay", "ufc"});
      wrestlingWords = SetsKt.I(new String[]{"wwe", "aew", "tnt", "gcw", "wrestling", "njpw", "tna", "roh"});
      fightWords = SetsKt.I(new String[]{"ufc", "boxing", "mma", "bellator", "pfl", "wwe", "aew", "fight", "bkfc", "kickboxing", "knuckle"});
      // Matches runs of Unicode combining marks (category M), the marks left when accented letters
      // are decomposed.
      diacriticPattern = new Regex("\\p{M}+");
   }
}
