package unnamed;

/**
 * A fight card of the scores endpoint's schedule ("fights"): title, start in millis, status
 * ("pre", "in" or "post"), detail line, venue and league ("ufc" unless given).
 */
public final class MatchEntry {

    public final String title;
    public final long startTime;
    public final String status;
    public final String detail;
    public final String venue;
    public final String league;
    /** The sports hub's names: the status, the detail line (the status shown while it is on) and the card's name ("m"). */
    public final String state;
    public final String statusDetail;
    public final String cardName;

    public MatchEntry(String title, long startTime, String status, String detail, String venue, String league) {
        this.title = title;
        this.startTime = startTime;
        this.status = status;
        this.detail = detail;
        this.venue = venue;
        this.league = league;
        this.state = status;
        this.statusDetail = detail;
        this.cardName = venue;
    }
}
