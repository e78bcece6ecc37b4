package unnamed;

/**
 * A tile of the sports hub: one event found on the channels (SessionMapper), joined with the
 * scores endpoint's schedule (FightListBuilder). The key, the sport ("fight" for a fight card), the
 * title, whether it is live, how many channels show it and the channel picked to play, the two
 * teams (Team, Team) of a match-up, the league, the start, the schedule's game or fight card, the
 * picked channel's quality ("4K", "HD") and whether only the guide named it (the board's fromGuide). The sports hub's
 * screens name the same members id, sport, feedCount, resolutionKey, score, fight and qualityLabel.
 */
public final class TileRow {
    public final String key;
    public final String kind;
    public final String title;
    public final boolean live;
    public final int index;
    public final String subtitle;
    public final Pair2 teams;
    public final String league;
    public final Long startTime;
    public final ScheduledEvent event;
    public final MatchEntry match;
    public final String note;
    public final boolean pinned;

    public final String id;
    public final String sport;
    public final int feedCount;
    public final String resolutionKey;
    public final ScheduledEvent score;
    public final MatchEntry fight;
    public final String qualityLabel;

    /** The schedule view's names (ScheduleScreenContent): live games are left out of its guide-only part, as are ones with a start. */
    public final boolean hidden;
    public final Long link;

    /** The sports board's names (SportsBoardBuilder): the start, whether the guide shows it on air, the channels' uids and names. */
    public final Long startMs;
    public final boolean fromGuide;
    public final java.util.List<String> uids;
    public final java.util.Map<String, String> names;

    /** The route the tile opens (RouteCallback kind 8): its first channel's player; empty without a channel. */
    public final String route;

    public TileRow(String key, String kind, String title, boolean live, int index, String subtitle, Pair2 teams,
            String league, Long startTime, ScheduledEvent event, MatchEntry match, String note, boolean pinned) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.live = live;
        this.index = index;
        this.subtitle = subtitle;
        this.teams = teams;
        this.league = league;
        this.startTime = startTime;
        this.event = event;
        this.match = match;
        this.note = note;
        this.pinned = pinned;
        this.id = key;
        this.sport = kind;
        this.feedCount = index;
        this.resolutionKey = subtitle;
        this.score = event;
        this.fight = match;
        this.qualityLabel = note;
        this.hidden = live;
        this.link = startTime;
        this.startMs = startTime;
        this.fromGuide = pinned;
        this.uids = java.util.Collections.emptyList();
        this.names = java.util.Collections.emptyMap();
        this.route = "";
    }

    /** A tile of the sports board: the event and the channels (uids and names) showing it; the first channel plays it. */
    public TileRow(String key, String title, String sport, String league, Long startMs, boolean live, boolean fromGuide,
            java.util.List<String> uids, java.util.Map<String, String> names) {
        this.key = key;
        this.kind = sport;
        this.title = title;
        this.live = live;
        this.index = uids.size();
        this.subtitle = uids.isEmpty() ? null : uids.get(0);
        this.teams = null;
        this.league = league;
        this.startTime = startMs;
        this.event = null;
        this.match = null;
        this.note = null;
        this.pinned = false;
        this.id = key;
        this.sport = sport;
        this.feedCount = index;
        this.resolutionKey = subtitle;
        this.score = null;
        this.fight = null;
        this.qualityLabel = null;
        this.hidden = live;
        this.link = startMs;
        this.startMs = startMs;
        this.fromGuide = fromGuide;
        this.uids = uids;
        this.names = names;
        this.route = uids.isEmpty() ? "" : "player/" + android.net.Uri.encode(uids.get(0));
    }

    /** Shown while live, without a start, or until 3.5 hours after its start. */
    public boolean isVisibleAt(long now) {
        return live || startMs == null || now <= startMs + 12_600_000L;
    }

    /** Without a game of the schedule; bit n of defaults leaves parameter n (teams 6, match 10, note 11, pinned 12) at its default. */
    public TileRow(String key, String kind, String title, boolean live, int index, String subtitle, Pair2 teams,
            String league, Long startTime, MatchEntry match, String note, boolean pinned, int defaults) {
        this(key, kind, title, live, index, subtitle, (defaults & 64) != 0 ? null : teams, league, startTime, null,
                (defaults & 1024) != 0 ? null : match, (defaults & 2048) != 0 ? null : note, (defaults & 4096) != 0 ? false : pinned);
    }

    /** Where the tile leads (RouteCallback kind 8): the player of the first channel showing it, or nothing. */
    public final String route() {
        return uids.isEmpty() ? "" : "player/" + android.net.Uri.encode(uids.get(0));
    }

    /** The study export's names (TvDataExporter): whether it is live, its channel count, its league and quality. */
    public boolean getEnabled() {
        return live;
    }

    public int getPosition() {
        return index;
    }

    public String getSection() {
        return league;
    }

    public String getLabel() {
        return note;
    }
}
