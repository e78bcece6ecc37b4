package unnamed;

import java.util.List;

/**
 * A game of the scores endpoint's schedule ("games"): league, home and away team codes, start in
 * millis, status ("pre", "in" or "post"), scores, detail line and the TV channel names.
 */
public final class ScheduledEvent {

    public final String league;
    public final String home;
    public final String away;
    public final long startTime;
    public final String status;
    public final int homeScore;
    public final int awayScore;
    public final String detail;
    public final List networks;
    /** The status under the sports hub's name. */
    public final String state;

    public ScheduledEvent(String league, String home, String away, long startTime, String status, int homeScore,
            int awayScore, String detail, List networks) {
        this.league = league;
        this.home = home;
        this.away = away;
        this.startTime = startTime;
        this.status = status;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.detail = detail;
        this.networks = networks;
        this.state = status;
    }

    /**
     * The key FightParser gives the same match-up: league, ':', then the two team codes in sorted
     * order joined by '-', e.g. "nfl:buf-nyj" whichever side is home.
     */
    public final String key() {
        return home.compareTo(away) <= 0 ? league + ":" + home + "-" + away : league + ":" + away + "-" + home;
    }

    /** The score of the side whose id (league:code) is given; 0 for a team not in the game. */
    public final int scoreFor(String teamId) {
        if (teamId.equals(league + ":" + home)) {
            return homeScore;
        }
        return teamId.equals(league + ":" + away) ? awayScore : 0;
    }
}
