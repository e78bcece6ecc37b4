package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import org.junit.Test;

/** TVMaze search hits: the best match among the candidates and the summary text kept for a show. */
public class TvMazeSearchTest {
    private static ShowCandidate show(double score, Integer year) {
        return new ShowCandidate("the office", score, year, "US", "http://img/" + score, "Plot " + score, "8");
    }

    private static ArrayList<Object> list(ShowCandidate... candidates) {
        return new ArrayList<>(Arrays.asList(candidates));
    }

    @Test
    public void yearPicksTheBestCandidateWithinOneYear() {
        ShowCandidate old = show(30, 1995);
        ShowCandidate near = show(5, 2004);
        ShowCandidate exact = show(9, 2005);
        ShowCandidate sameScore = show(9, 2006);
        assertSame(exact, TvMazeSearch.pickBestMatch(list(old, near, exact, sameScore), 2005, false));
        // None within a year: with a year in the title nothing is taken ...
        assertNull(TvMazeSearch.pickBestMatch(list(old, show(7, null)), 2005, true));
        // ... without one, the score rule over all candidates decides.
        assertSame(old, TvMazeSearch.pickBestMatch(list(show(7, null), old), 2005, false));
    }

    @Test
    public void withoutAYearTheLeaderMustScoreAFifthMore() {
        ShowCandidate leader = show(10, 2001);
        assertSame(leader, TvMazeSearch.pickBestMatch(list(show(8, 2003), leader), null, false));
        assertNull(TvMazeSearch.pickBestMatch(list(show(8.5, 2003), leader), null, false));
        ShowCandidate only = show(0.5, null);
        assertSame(only, TvMazeSearch.pickBestMatch(list(only), null, true));
        assertNull(TvMazeSearch.pickBestMatch(list(), null, false));
    }

    @Test
    public void summariesLoseTagsAndExtraSpace() {
        assertEquals("Two friends meet.", TvMazeSearch.cleanSummary("<p>Two friends&nbsp;meet.</p>"));
        assertEquals("Tom and Jerry : chase again", TvMazeSearch.cleanSummary("<p><b>Tom and Jerry</b>:\n  chase<br/>again</p>"));
        assertNull(TvMazeSearch.cleanSummary("null"));
        assertNull(TvMazeSearch.cleanSummary("<p> </p>"));
        assertNull(TvMazeSearch.cleanSummary(null));
    }

    @Test
    public void titlesLeftShorterThanTwoCharactersAreNotSearched() {
        // The year and the bracketed tags are cut from the title before the search.
        assertSame(NoResult.INSTANCE, new TitleResolver("x|2019", "X (2019) [HD]", null).resolve(Unit.INSTANCE));
        assertSame(NoResult.INSTANCE, new TitleResolver("", "[4K] 2021", null).resolve(Unit.INSTANCE));
    }
}
