package unnamed;

/** One side of a recognised match-up: the team's badge colour, league, abbreviation and name. */
public final class Team {

    /** Where the sports hub's logos are served (league, fight and team images), beside the scores endpoint. */
    public static volatile String assetBaseUrl = "https://sports-scores.example/sports";

    /** Badge colour (RGB) from TeamDirectory.codeTable, or null when the table has none. */
    public final Integer color;
    public final String league;
    public final String abbreviation;
    public final String name;

    public Team(Integer color, String league, String abbreviation, String name) {
        this.color = color;
        this.league = league;
        this.abbreviation = abbreviation;
        this.name = name;
    }

    /** The team's logo: its league's folder, named by its abbreviation. */
    public final String logoUrl() {
        return assetBaseUrl + "/" + league + "/" + abbreviation + ".webp";
    }
}
