package unnamed;

/**
 * One TVMaze search hit as TvMazeSearch reads it: the normalized title key (before '|'), the
 * search score, the premiere year, the network's country code, and what a match fills in. Those
 * last three fields carry the names TitleResolver reads them by: engTitle is the cover image URL,
 * origTitle the cleaned summary, and showId the rating text.
 */
public final class ShowCandidate {
    public final String titleKey;
    public final double score;
    public final Integer year;
    public final String country;
    public final String engTitle;
    public final String origTitle;
    public final String showId;

    public ShowCandidate(String titleKey, double score, Integer year, String country, String image, String summary,
            String rating) {
        this.titleKey = titleKey;
        this.score = score;
        this.year = year;
        this.country = country;
        this.engTitle = image;
        this.origTitle = summary;
        this.showId = rating;
    }
}
