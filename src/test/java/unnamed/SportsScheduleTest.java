package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import java.util.Arrays;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.Calendar;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sports hub's schedule and matching: the scores endpoint's JSON parsed by ScheduleSource,
 * channel names read by FightParser (teams, fight cards, times) and matched to the schedule's games.
 * The league names of TeamDirectory's table are hidden strings (blank), so games and teams here
 * carry the blank league.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportsScheduleTest {

    static final TimeZone NEW_YORK = TimeZone.getTimeZone("America/New_York");

    /** Millis of a wall-clock time in a zone. */
    static long at(TimeZone zone, int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    // 2025-01-03 12:00 in New York.
    static final long NOW = at(NEW_YORK, 2025, 1, 3, 12, 0);

    @Test
    public void scheduleIsParsedAndChannelNamesMatchTheirEvent() throws JSONException {
        long start = at(NEW_YORK, 2025, 1, 18, 22, 0);
        String json = "{\"games\":[{\"l\":\"nfl\",\"h\":\"buf\",\"a\":\"nyj\",\"s\":" + start / 1000 + "}],"
                + "\"fights\":[{\"n\":\"UFC 311: Makhachev vs Moicano\",\"s\":" + start / 1000
                + ",\"d\":\"Main card\",\"m\":\"Intuit Dome\"}],\"ok\":[\"nfl\"],\"ttl\":120}";
        ProviderList schedule = ScheduleSource.parseSchedule(json, NOW);
        assertEquals(120, schedule.ttl);
        assertEquals(NOW, schedule.fetchedAt);
        assertEquals(new HashSet<>(Arrays.asList("nfl")), schedule.allowedLeagues);
        // The team table's leagues and separators are hidden, so no team is known and the game is dropped.
        assertTrue(schedule.games.isEmpty());
        MatchEntry fight = (MatchEntry) schedule.entries.get(0);
        assertEquals(start, fight.startTime);
        assertEquals("ufc", fight.league);

        // Two channels' names for the card: the same event, of the schedule's league.
        EventInfo onOne = FightParser.parseFight("UFC 311: Makhachev vs Moicano", null, NOW, null);
        EventInfo onOther = FightParser.parseFight("Main Card UFC #311 Islam Makhachev vs Renato Moicano Jan 18 7pm PT", null, NOW, null);
        assertEquals("ufc:311", onOne.alias);
        assertEquals(fight.league, onOne.subtitle);
        assertEquals(Long.valueOf(start), onOther.startTime);
        assertTrue(onOther.matches(onOne, start));

        // A team game named two ways (sides swapped, time given in ET and in PT) is one event.
        EventInfo game = FightParser.parseFight("USA: New York Jets @ Buffalo Bills Jan 5 8:15 PM ET", null, NOW, null);
        EventInfo sameGame = FightParser.parseFight("Buffalo Bills vs New York Jets 01/05 5:15pm PT", null, NOW, null);
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 1, 5, 20, 15)), game.startTime);
        assertEquals(game.startTime, sameGame.startTime);
        assertTrue(game.matches(sameGame, NOW));
        EventInfo otherGame = FightParser.parseFight("Miami Dolphins vs New York Jets 01/05 5:15pm PT", null, NOW, null);
        assertFalse(game.matches(otherGame, NOW));
    }

    @Test
    public void channelsOfOneEventFormOneGroup() {
        java.util.HashMap<String, java.util.List<PendingUploadState>> byKey = new java.util.HashMap<>();
        java.util.ArrayList<PendingUploadState> keyed = new java.util.ArrayList<>();
        java.util.HashMap<String, java.util.List<PendingUploadState>> byTeam = new java.util.HashMap<>();
        String[] names = {
            "UFC 311: Makhachev vs Moicano",
            "Makhachev vs Moicano Jan 3 10pm ET",
            "USA: New York Jets @ Buffalo Bills Jan 5 8:15 PM ET",
            "Buffalo Bills vs New York Jets 01/05 5:15pm PT",
            "Main Card UFC #311 Islam Makhachev vs Renato Moicano",
            "Miami Dolphins vs New York Jets 01/05 5:15pm PT",
        };
        PendingUploadState[] groups = new PendingUploadState[names.length];
        for (int i = 0; i < names.length; i++) {
            EventInfo event = SportsChannelIndex.parseCached(NOW, names[i], null);
            groups[i] = SportsChannelIndex.findOrCreateGroup(byKey, keyed, NOW, byTeam, event);
            SportsChannelIndex.mergeInto(groups[i], event);
        }
        // The card's numbered names share its key; the unnumbered one joins by the fighters' names.
        assertSame(groups[0], groups[4]);
        assertSame(groups[0], groups[1]);
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 1, 3, 22, 0)), groups[0].timestamp);
        // The game's two names join by both sides' names; another match-up stays apart.
        assertSame(groups[2], groups[3]);
        assertFalse(groups[2] == groups[5]);
        assertFalse(groups[0] == groups[2]);
        // A name that cannot be parsed is cached as such.
        assertNull(SportsChannelIndex.parseCached(NOW, "Evening News", null));
        assertNull(SportsChannelIndex.parseCached(NOW, "Evening News", null));
    }

    // ScheduleSource.parseSchedule: defaults, clamping and dropped entries.

    @Test
    public void ttlIsClampedAndDefaults() throws JSONException {
        assertEquals(60, ScheduleSource.parseSchedule("{}", NOW).ttl);
        assertEquals(10, ScheduleSource.parseSchedule("{\"ttl\":5}", NOW).ttl);
        assertEquals(300, ScheduleSource.parseSchedule("{\"ttl\":600}", NOW).ttl);
        assertEquals(45, ScheduleSource.parseSchedule("{\"ttl\":45}", NOW).ttl);
    }

    @Test
    public void gamesAndFightsTakeTheirDefaults() throws JSONException {
        String json = "{\"games\":[{\"l\":\"\",\"h\":\"buf\",\"a\":\"zzz\",\"s\":1},"
                + "{\"l\":\"\",\"h\":\"buf\",\"a\":\"nyj\",\"s\":1700000000,\"hs\":3}],"
                + "\"fights\":[{\"n\":\"A\",\"l\":\"\"},{\"n\":\"B\",\"l\":\"pfl\",\"st\":\"in\"}],"
                + "\"ok\":[\"nhl\",\"nhl\",\"nba\"]}";
        ProviderList schedule = ScheduleSource.parseSchedule(json, NOW);
        // Unknown teams drop the game (the table of known teams is hidden).
        assertTrue(schedule.games.isEmpty());
        MatchEntry first = (MatchEntry) schedule.entries.get(0);
        MatchEntry second = (MatchEntry) schedule.entries.get(1);
        assertEquals("ufc", first.league);
        assertEquals("pre", first.status);
        assertEquals(0L, first.startTime);
        assertEquals("pfl", second.league);
        assertEquals("in", second.status);
        assertEquals(new HashSet<>(Arrays.asList("nhl", "nba")), schedule.allowedLeagues);
        assertTrue(ScheduleSource.parseSchedule("{}", NOW).allowedLeagues.isEmpty());
    }

    @Test
    public void oneBadElementFailsTheParse() {
        try {
            ScheduleSource.parseSchedule("{\"fights\":[{\"n\":\"A\"},3]}", NOW);
            fail();
        } catch (JSONException expected) {
        }
    }

    // DateTimeParser: forms, zones and the year picked nearest to now.

    @Test
    public void zonesShiftTheTime() {
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 1, 5, 20, 0)), DateTimeParser.parseDateTime("Game Jan 5 8pm", NOW).time);
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 1, 5, 23, 0)), DateTimeParser.parseDateTime("Game Jan 5 8:00 PM PT", NOW).time);
        assertEquals(Long.valueOf(at(TimeZone.getTimeZone("UTC"), 2025, 1, 5, 20, 0)),
                DateTimeParser.parseDateTime("Game 5 Jan 20:00 UTC", NOW).time);
        // A UK marker anywhere selects London time when no zone follows the time.
        assertEquals(Long.valueOf(at(TimeZone.getTimeZone("Europe/London"), 2025, 6, 5, 20, 0)),
                DateTimeParser.parseDateTime("(UK) Game Jun 5 20:00", NOW).time);
    }

    @Test
    public void yearFirstAndTwelveHourForms() {
        ParsedName parsed = DateTimeParser.parseDateTime("Final 2024-03-10 19:30 CT", NOW);
        assertEquals(Long.valueOf(at(TimeZone.getTimeZone("America/Chicago"), 2024, 3, 10, 19, 30)), parsed.time);
        assertFalse(parsed.text.contains("19:30"));
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 3, 7, 0, 30)), DateTimeParser.parseDateTime("3/7 12:30am", NOW).time);
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 3, 7, 12, 5)), DateTimeParser.parseDateTime("3/7 12:05pm", NOW).time);
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 3, 7, 19, 30)), DateTimeParser.parseDateTime("Mar 7 730pm", NOW).time);
    }

    @Test
    public void yearNearestToNowAndInvalidDates() {
        long lateDecember = at(NEW_YORK, 2024, 12, 30, 12, 0);
        assertEquals(Long.valueOf(at(NEW_YORK, 2025, 1, 2, 19, 0)), DateTimeParser.parseDateTime("Jan 2 7pm", lateDecember).time);
        assertEquals(Long.valueOf(at(NEW_YORK, 2024, 12, 28, 19, 0)), DateTimeParser.parseDateTime("Dec 28 7pm", NOW).time);
        // No digit: the name comes back unchanged.
        ParsedName none = DateTimeParser.parseDateTime("Bills vs Jets", NOW);
        assertEquals("Bills vs Jets", none.text);
        assertNull(none.time);
        // A time without a date gives no instant, but the time is still blanked.
        ParsedName timeOnly = DateTimeParser.parseDateTime("Bills 8pm", NOW);
        assertNull(timeOnly.time);
        assertFalse(timeOnly.text.contains("8pm"));
        assertNull(DateTimeParser.parseDateTime("13/40 8pm", NOW).time);
    }

    // FightParser and EventInfo: cards, exclusions and time windows.

    @Test
    public void fightNumberAndExcludedTitles() {
        EventInfo card = FightParser.parseFight("UFC 311: Makhachev vs Moicano", null, NOW, null);
        assertNotNull(card);
        assertEquals("ufc:311", card.alias);
        assertEquals("fight", card.league);
        assertNull(FightParser.parseFight("UFC 311 Weigh-Ins", null, NOW, null));
        assertTrue(FightParser.isExcludedTitle("UFC 311 Highlights"));
        assertTrue(FightParser.isExcludedTitle("Next: Bills vs Jets"));
        assertFalse(FightParser.isExcludedTitle("Bills vs Jets next week"));
        // No separator and no fight word: not an event.
        assertNull(FightParser.parseFight("Evening News 7pm", null, NOW, null));
    }

    @Test
    public void eventsMatchByIdAliasOrBothSides() {
        EventInfo a = FightParser.parseFight("UFC 311: Makhachev vs Moicano", null, NOW, NOW);
        EventInfo b = FightParser.parseFight("Main Card UFC #311 Islam Makhachev vs Renato Moicano", null, NOW, NOW + 3600000L);
        EventInfo c = FightParser.parseFight("UFC 312: Du Plessis vs Strickland", null, NOW, NOW);
        assertTrue(a.matches(b, NOW));
        assertFalse(a.matches(c, NOW));
        // More than three hours apart is another event.
        EventInfo late = FightParser.parseFight("UFC 311: Makhachev vs Moicano", null, NOW, NOW + 4 * 3600000L);
        assertFalse(a.matches(late, NOW));
        // Without ids, the name words of both sides decide, in either order.
        EventInfo x = FightParser.parseFight("Boxing: Usyk vs Fury", null, NOW, NOW);
        EventInfo y = FightParser.parseFight("Tyson Fury v Oleksandr Usyk boxing", null, NOW, NOW);
        assertTrue(x.matches(y, NOW));
    }

    @Test
    public void sameTimeWindows() {
        assertTrue(FightParser.isSameTime(NOW, NOW + 10800000L, NOW));
        assertFalse(FightParser.isSameTime(NOW, NOW + 10800001L, NOW));
        // One known time must lie from 6 h before to 14 h after the reference.
        assertTrue(FightParser.isSameTime(NOW - 21600000L, null, NOW));
        assertFalse(FightParser.isSameTime(NOW - 21600001L, null, NOW));
        assertTrue(FightParser.isSameTime(null, NOW + 50400000L, NOW));
        assertFalse(FightParser.isSameTime(null, NOW + 50400001L, NOW));
        assertTrue(FightParser.isSameTime(null, null, NOW));
    }
}
