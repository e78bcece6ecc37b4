/*
 * Builds static lookup tables for sports teams from inline text, once, when the class is loaded.
 * It first fills a map from league-qualified codes to hexadecimal colour values. It then reads a
 * team list from text blocks that hold one team per line. From that list the static block derives
 * teams grouped by league, a map from league:alias keys to teams, and the set of league:city keys
 * held by exactly one team, which also sets each team's uniqueAlias flag. Later steps read fields
 * set by earlier ones, so the order inside the block matters. findTeam answers lookups against the
 * alias map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TeamDirectory {

    /**
     * Maps league:code keys to colour integers read as hexadecimal; CodeMap.build produces it
     * after all parseCodes calls.
     */
    public static final CodeMap codeTable;
    /**
     * Every parsed TeamEntry, in the order of the text blocks and of the lines within each block.
     */
    public static final TeamList teamList;
    /**
     * League name to the list of that league's teams; LinkedHashMap keeps leagues in the order
     * they were first seen.
     */
    public static final LinkedHashMap teamsByLeague;
    /**
     * Keys of the form league:alias, with the alias lowercased, mapped to the team that lists that
     * alias.
     */
    public static final HashMap teamsByAlias;
    /**
     * league:city strings whose league and city group holds a single team.
     */
    public static final Set uniqueAliases;

    static {
        // Four parseCodes calls fill the builder, and only then does build produce the static
        // codeTable.
        CodeMap table = new CodeMap();
        parseCodes(table, "", "");
        parseCodes(table, "", "");
        parseCodes(table, "", "");
        parseCodes(table, "", "");
        codeTable = table.build();

        // Four parseTeams calls fill this list, one text block each. Every block lists one team
        // per line as comma-separated alias codes, a city and a nickname.
        TeamList teams = ListFactory.create();

        parseTeams(teams, "", "\n            ari|arizona|cardinals\n            atl|atlanta|falcons\n            bal|baltimore|ravens\n            buf|buffalo|bills\n            car|carolina|panthers\n            chi|chicago|bears\n            cin|cincinnati|bengals\n            cle|cleveland|browns\n            dal|dallas|cowboys\n            den|denver|broncos\n            det|detroit|lions\n            gb,gnb|green bay|packers\n            hou|houston|texans\n            ind|indianapolis|colts\n            jax,jac|jacksonville|jaguars\n            kc,kan|kansas city|chiefs\n            lv,lvr|las vegas|raiders\n            lac|los angeles|chargers\n            lar,la|los angeles|rams\n            mia|miami|dolphins\n            min|minnesota|vikings\n            ne,nwe|new england|patriots\n            no,nor|new orleans|saints\n            nyg|new york|giants\n            nyj|new york|jets\n            phi|philadelphia|eagles\n            pit|pittsburgh|steelers\n            sf,sfo|san francisco|49ers\n            sea|seattle|seahawks\n            tb,tam|tampa bay|buccaneers\n            ten|tennessee|titans\n            was,wsh|washington|commanders\n        ");
        parseTeams(teams, "", "\n            ana|anaheim|ducks\n            bos|boston|bruins\n            buf|buffalo|sabres\n            cgy,cal|calgary|flames\n            car|carolina|hurricanes\n            chi|chicago|blackhawks\n            col|colorado|avalanche\n            cbj|columbus|blue jackets\n            dal|dallas|stars\n            det|detroit|red wings\n            edm|edmonton|oilers\n            fla|florida|panthers\n            lak,la|los angeles|kings\n            min|minnesota|wild\n            mtl,mon|montreal|canadiens\n            nsh|nashville|predators\n            njd,nj|new jersey|devils\n            nyi|new york|islanders\n            nyr|new york|rangers\n            ott|ottawa|senators\n            phi|philadelphia|flyers\n            pit|pittsburgh|penguins\n            sjs,sj|san jose|sharks\n            sea|seattle|kraken\n            stl|st louis|blues\n            tbl,tb|tampa bay|lightning\n            tor|toronto|maple leafs\n            uta|utah|mammoth\n            van|vancouver|canucks\n            vgk,veg|vegas|golden knights\n            wsh,was|washington|capitals\n            wpg,win|winnipeg|jets\n        ");
        parseTeams(teams, "", "\n            atl|atlanta|hawks\n            bos|boston|celtics\n            bkn,brk|brooklyn|nets\n            cha|charlotte|hornets\n            chi|chicago|bulls\n            cle|cleveland|cavaliers\n            dal|dallas|mavericks\n            den|denver|nuggets\n            det|detroit|pistons\n            gsw,gs|golden state|warriors\n            hou|houston|rockets\n            ind|indiana|pacers\n            lac|los angeles|clippers\n            lal|los angeles|lakers\n            mem|memphis|grizzlies\n            mia|miami|heat\n            mil|milwaukee|bucks\n            min|minnesota|timberwolves\n            nop,no|new orleans|pelicans\n            nyk,ny|new york|knicks\n            okc|oklahoma city|thunder\n            orl|orlando|magic\n            phi|philadelphia|76ers\n            phx,pho|phoenix|suns\n            por|portland|trail blazers\n            sac|sacramento|kings\n            sas,sa|san antonio|spurs\n            tor|toronto|raptors\n            uta,utah|utah|jazz\n            was,wsh|washington|wizards\n        ");
        parseTeams(teams, "", "\n            ari,az|arizona|diamondbacks\n            atl|atlanta|braves\n            bal|baltimore|orioles\n            bos|boston|red sox\n            chc|chicago|cubs\n            cws,chw|chicago|white sox\n            cin|cincinnati|reds\n            cle|cleveland|guardians\n            col|colorado|rockies\n            det|detroit|tigers\n            hou|houston|astros\n            kc,kcr|kansas city|royals\n            laa|los angeles|angels\n            lad|los angeles|dodgers\n            mia|miami|marlins\n            mil|milwaukee|brewers\n            min|minnesota|twins\n            nym|new york|mets\n            nyy|new york|yankees\n            ath,oak|athletics|athletics\n            phi|philadelphia|phillies\n            pit|pittsburgh|pirates\n            sd,sdp|san diego|padres\n            sf,sfg|san francisco|giants\n            sea|seattle|mariners\n            stl|st louis|cardinals\n            tb,tbr|tampa bay|rays\n            tex|texas|rangers\n            tor|toronto|blue jays\n            wsh,was|washington|nationals\n        ");

        // Every derived table below is built from teamList rather than from the builder list.
        teamList = ListFactory.snapshot(teams);

        LinkedHashMap buckets = new LinkedHashMap<>();

        // Groups teams by league; a league's list is created at its first team, so teams keep
        // their list order within each league.
        for (Iterator iterator = teamList.listIterator(0); iterator.hasNext(); ) {
            Object entry = iterator.next();
            String key;

            key = ((TeamEntry) entry).league;
            Object obj = buckets.get(key);
            if (obj == null) {
                obj = new ArrayList();
                buckets.put(key, obj);
            }
            ((List) obj).add(entry);
        }
        teamsByLeague = buckets;

        HashMap byAlias = new HashMap();
        for (Iterator iterator = teamList.listIterator(0); iterator.hasNext(); ) {

            TeamEntry team = (TeamEntry) iterator.next();

            for (Iterator iterator1 = team.aliases.iterator(); iterator1.hasNext(); ) {
                String alias = (String) iterator1.next();
                // Every alias of a team gets its own key. If two teams share a league:alias key,
                // put keeps the later one, so lookups return the team parsed last.
                String key = team.league + ":" + alias;
                byAlias.put(key, team);
            }
        }
        teamsByAlias = byAlias;

        LinkedHashMap groups = new LinkedHashMap<>();

        for (Iterator iterator = teamList.listIterator(0); iterator.hasNext(); ) {
            Object entry = iterator.next();
            TeamEntry team = (TeamEntry) entry;
            // Groups by league and city so the filter below can drop any city used by several
            // teams of one league, such as two teams parsed in one call with city new york.
            Pair2 key = new Pair2(team.league, team.city);
            Object obj = groups.get(key);
            if (obj == null) {
                obj = new ArrayList();
                groups.put(key, obj);
            }
            ((List) obj).add(entry);
        }

        // keep only the league:city keys shared by no other team
        LinkedHashMap filtered = new LinkedHashMap();
        for (Iterator iterator3 = groups.entrySet().iterator(); iterator3.hasNext(); ) {
            Object pair = iterator3.next();
            if (((List) ((Map.Entry) pair).getValue()).size() == 1) {
                filtered.put(((Map.Entry) pair).getKey(), ((Map.Entry) pair).getValue());
            }
        }

        ArrayList mapped = new ArrayList(CollectionSizing.sizeHint((Iterable)filtered.keySet(), 10));
        for (Iterator iterator4 = ((Iterable)filtered.keySet()).iterator(); iterator4.hasNext(); ) {
            Object key = iterator4.next();
            // Each surviving key becomes a league:city string, the same format the flag loop below
            // builds, so its contains check can match.
            String aliasKey = ((Pair2) key).first + ":" + ((Pair2) key).second;
            mapped.add(aliasKey);
        }
        uniqueAliases = CollectionUtils.toSet(mapped);

        for (Iterator iterator = teamList.listIterator(0); iterator.hasNext(); ) {

            TeamEntry team = (TeamEntry) iterator.next();

            String key = team.league + ":" + team.city;
            // Must run after uniqueAliases is assigned, because it reads that set. A team gets
            // true only when no other team shares its league and city.
            team.uniqueAlias = uniqueAliases.contains(key);
        }

        TeamList col = teamList;
        // Sizes the id map from the team count, with 16 as the floor.
        int capacity = MapUtils.capacityFor(CollectionSizing.sizeHint(col, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap result = new LinkedHashMap(capacity);

        for (Iterator iterator5 = col.listIterator(0); iterator5.hasNext(); ) {
            Object element = iterator5.next();
            // Keys by id, the league:firstAlias string built in parseTeams. A repeated id keeps
            // its first insertion position but holds the later team.
            Object key = ((TeamEntry)element).id;
            result.put(key, element);
        }
    }

    /**
     * Splits trimmed input by a pattern into entries, splits each entry into a code and a
     * hexadecimal colour, and stores the colour under league:code.
     */
    public static final void parseCodes(CodeMap table, String league, String input) {
        String trimmed = StringUtils.trim(input).toString();
        Pattern compile = Pattern.compile("");
        Preconditions.checkNotNullExpressionValue(compile, "compile(...)");
        Preconditions.checkNotNullParameter(trimmed, "input");
        StringUtils.checkLimit(0);
        Matcher matcher = compile.matcher(trimmed);

        Iterable buf;
        // With no pattern match, the whole trimmed input is one entry.
        if (!matcher.find()) {
            buf = ListFactory.listOf(trimmed.toString());
        } else {
            ArrayList<String> tokens = new ArrayList<>(10);
            int i = 0;
            // Each match ends a token at its start, and the next token begins at its end. The text
            // after the last match is added after the loop, so a trailing empty token is kept.
            do {
                tokens.add(trimmed.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            tokens.add(trimmed.subSequence(i, trimmed.length()).toString());
            buf = tokens;
        }

        for (Iterator iter = buf.iterator(); iter.hasNext(); ) {
            List<String> parts = StringUtils.split((String)iter.next(), new char[0], 0, 6);
            // A line that does not split into code and colour (the table is hidden) gives no entry.
            if (parts.size() < 2) continue;
            String code  = parts.get(0);
            String color = parts.get(1);

            String key = league + ":" + code;
            DrawInvalidator.checkRadix(16);
            // The colour is read as base 16, for example ff8000 gives 16744448. Text that is not
            // valid hex throws NumberFormatException and aborts class initialisation.
            table.put(key, Integer.parseInt(color, 16));
        }
    }

    /**
     * Adds one TeamEntry per line of the trimmed input, reading alias codes, city and nickname in
     * that order.
     */
    public static final void parseTeams(TeamList list, String league, String input) {
        List<String> lines = StringUtils.splitLines(StringUtils.trim(input).toString());
        Iterator<String> iter = lines.iterator();

        while (iter.hasNext()) {
            Iterable parts = StringUtils.split((String)iter.next(), new char[0], 0, 6);

            ArrayList<String> fields = new ArrayList<String>(CollectionSizing.sizeHint(parts, 10));
            for (Iterator iterator1 = parts.iterator(); iterator1.hasNext(); ) {
                Object item = iterator1.next();
                // Fields are trimmed and lowercased with Locale.ROOT, so stored aliases match
                // findTeam, which lowercases the same way whatever the device locale.
                String str = StringUtils.trim((String) item).toString().toLowerCase(Locale.ROOT);
                Preconditions.checkNotNullExpressionValue(str, "toLowerCase(...)");
                fields.add(str);
            }
            // A line that does not split into codes, city and nickname (the separator is hidden)
            // gives no team.
            if (fields.size() < 3) continue;
            String aliasField  = (String)fields.get(0);
            String city        = (String)fields.get(1);
            String nickname    = (String)fields.get(2);

            // Alias codes are split on commas, and the first becomes the canonical id. For
            // example, gb,gnb gives aliases gb and gnb and id league:gb.
            List<String> aliases       = StringUtils.split(aliasField, new char[]{ ',' }, 0, 6);
            String canonical        = league + ":" + aliases.get(0);
            list.add(new TeamEntry(league, canonical, aliases, city, nickname));
        }
    }

    /**
     * Only the alias is lowercased, so league must match the stored case. For example, league L
     * with alias GB looks up L:gb, and the result is null when no key matches.
     */
    public static TeamEntry findTeam(String league, String alias) {
        HashMap map = teamsByAlias;
        String key = alias.toLowerCase(Locale.ROOT);
        Preconditions.checkNotNullExpressionValue(key, "toLowerCase(...)");
        return (TeamEntry)map.get(league + ":" + key);
    }
}
