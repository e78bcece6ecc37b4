package unnamed;

/** One side of a recognised match-up: the team's badge colour, league, abbreviation and name. */
public final class TeamInfo {

    /** Badge colour (RGB) from TeamDirectory.codeTable, or null when the table has none. */
    public final Integer color;
    public final String league;
    public final String abbreviation;
    public final String name;

    public TeamInfo(Integer color, String league, String abbreviation, String name) {
        this.color = color;
        this.league = league;
        this.abbreviation = abbreviation;
        this.name = name;
    }
}
