package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A team of TeamDirectory's table: its league, codes (the first is its own), city and nickname,
 * and the forms FightParser matches against tokenised names.
 */
public final class TeamEntry {

    public final String league;
    /** The league, as FightParser names it. */
    public final String sport;
    /** league:code, e.g. "nfl:buf". */
    public final String id;
    public final String teamName;
    public final List<String> aliases;
    /** The codes (aliases), the first the team's own. */
    public final List<String> abbreviations;
    public final String city;
    public final String nickname;
    /** The team's own code, e.g. "buf". */
    public final String name;
    /** City and nickname, lowercase, e.g. "buffalo bills". */
    public final String displayName;
    /** The codes, then the nickname. */
    public final List<String> keywords;
    /** The full name padded with spaces, found in a padded token string. */
    public final String shortName;
    /** The city padded with spaces; it names the team alone only when uniqueAlias. */
    public final String longName;
    /** The nickname padded with spaces, as found in a padded description. */
    public final String token;
    public final List<String> nameWords;
    public final List<String> aliasWords;
    /** Whether no other team of the league has this city. */
    public boolean uniqueAlias;

    public TeamEntry(String league, String id, List<String> aliases, String city, String nickname) {
        this.league = league;
        this.sport = league;
        this.id = id;
        this.teamName = id;
        this.aliases = aliases;
        this.abbreviations = aliases;
        this.city = city;
        this.nickname = nickname;
        this.name = aliases.get(0);
        this.displayName = city + " " + nickname;
        ArrayList<String> words = new ArrayList<>(aliases);
        words.add(nickname);
        this.keywords = words;
        this.shortName = " " + displayName + " ";
        this.longName = " " + city + " ";
        this.token = " " + nickname + " ";
        this.nameWords = FightParser.tokenize(displayName);
        this.aliasWords = FightParser.tokenize(city);
    }

    /** The badge colour of the team's code, or null. */
    public final Integer code() {
        return (Integer) TeamDirectory.codeTable.get(id);
    }

    /** The badge colour as an int, 0 when the table has none. */
    public final int color() {
        Integer code = code();
        return code != null ? code : 0;
    }
}
