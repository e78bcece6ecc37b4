package unnamed;

import java.text.Normalizer;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The parsed schedule of the scores endpoint (ScheduleSource.parseSchedule): games, fight cards
 * (entries), when it was fetched, how many seconds it stays fresh (ttl) and the leagues whose
 * schedule is complete ("ok").
 */
public final class ProviderList {

    /** How far a game may start from the time looked for and still be its match: 12 hours. */
    public static final long MATCH_WINDOW_MS = 43200000L;

    public final List games;
    /** The fight cards. */
    public final List entries;
    public final long fetchedAt;
    public final int ttl;
    /** The "ok" leagues: their schedule lists every game, so a game missing from it is no game. */
    public final Set allowedLeagues;
    /** The leagues that have games in the schedule. */
    public final HashSet blockedLeagues;

    public ProviderList(List games, List entries, long fetchedAt, int ttl, Set allowedLeagues) {
        this.games = games;
        this.entries = entries;
        this.fetchedAt = fetchedAt;
        this.ttl = ttl;
        this.allowedLeagues = allowedLeagues;
        HashSet leagues = new HashSet<>();
        for (Object game : games) {
            leagues.add(((ScheduledEvent) game).league);
        }
        this.blockedLeagues = leagues;
    }

    /**
     * The game with this key (see ScheduledEvent.key) starting nearest the given start, or now when
     * the start is unknown; null when none starts within 12 hours of it.
     */
    public final ScheduledEvent findEvent(String key, Long startTime, long now) {
        long target = startTime != null ? startTime : now;
        ScheduledEvent best = null;
        long bestDistance = MATCH_WINDOW_MS;
        for (Object game : games) {
            ScheduledEvent event = (ScheduledEvent) game;
            long distance = Math.abs(event.startTime - target);
            if (distance <= bestDistance && event.key().equals(key)) {
                if (best == null || distance < bestDistance) {
                    best = event;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    /** Lowercase text without accents, e.g. "Pérez" gives "perez". */
    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }
}
