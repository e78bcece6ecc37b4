/*
 * Holds constant tables for matching channel names: a pattern for streaming-style names, four
 * broadcast network names, a pattern for station call signs, and a map from a short key to the
 * name variants that count as that channel. Only constants are declared here; applying them is
 * left to callers.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class ChannelAliases {
    /**
     * '+' and '.com' match anywhere, 'app' and 'live' only as whole words, and the service names
     * are anchored at the start or end, e.g. 'espn+' hits both the plain '\\+' and '^espn\\+$'.
     * All literal alternatives are lowercase, and 0 is passed as the second argument.
     */
    public static final TextPattern streamingPattern = new TextPattern("\\+|\\.com|\\bapp\\b|\\blive\\b|^dazn\\b|^prime video|^hulu$|^disney|^peacock$|^espn\\+$|^apple|^netflix|^youtube|^max$|vision$", 0);
    public static final Set broadcastNetworks = kotlin.collections.SetsKt.setOf(new String[]{"nbc", "cbs", "fox", "abc"});
    /**
     * Matches the whole string as K or W plus two or three capitals, an optional '-TV' and an
     * optional space-separated number; group 1 keeps the letters, e.g. 'WABC-TV 7' gives 'WABC'.
     * Unlike the other tables it uses uppercase letters.
     */
    public static final TextPattern callSignPattern = new TextPattern("^([KW][A-Z]{2,3})(?:-TV)?(?:\\s+\\d+)?$");
    /**
     * A key is not always among its own variants, e.g. 'nhl net' maps only to 'nhl network' and
     * 'mnmt' to 'monumental sports network' and 'monumental'; entries with one variant use
     * ListFactory.single.
     */
    public static final Map aliases = MapFactory.fromPairs(new KeyValue("nhl net", ListFactory.single("nhl network")), new KeyValue("nba tv", ArrayViews.asList(new String[]{"nba tv", "nbatv"})), new KeyValue("msgsn", ArrayViews.asList(new String[]{"msgsn", "msg sportsnet", "msg sn"})), new KeyValue("msgb", ArrayViews.asList(new String[]{"msgb", "msg buffalo"})), new KeyValue("msg2", ArrayViews.asList(new String[]{"msg2", "msg 2"})), new KeyValue("nbcsn", ArrayViews.asList(new String[]{"nbcsn", "nbc sports network"})), new KeyValue("nbc sports phil", ArrayViews.asList(new String[]{"nbc sports philadelphia", "nbcs philadelphia"})), new KeyValue("nbc sports ba", ArrayViews.asList(new String[]{"nbc sports bay area", "nbcs bay area"})), new KeyValue("altitude sports", ArrayViews.asList(new String[]{"altitude", "altitude sports"})), new KeyValue("spectrum sports net", ArrayViews.asList(new String[]{"spectrum sportsnet", "spectrum sportsnet la"})), new KeyValue("chsn", ArrayViews.asList(new String[]{"chsn", "chicago sports network"})), new KeyValue("sportsnet", ArrayViews.asList(new String[]{"sportsnet", "sportsnet one", "sportsnet ontario", "sportsnet east", "sportsnet west", "sportsnet pacific", "sportsnet 360"})), new KeyValue("tsn", ArrayViews.asList(new String[]{"tsn", "tsn 1", "tsn 2", "tsn 3", "tsn 4", "tsn 5", "tsn1", "tsn2", "tsn3", "tsn4", "tsn5"})), new KeyValue("trutv", ArrayViews.asList(new String[]{"trutv", "tru tv"})), new KeyValue("espn", ListFactory.single("espn")), new KeyValue("espn2", ArrayViews.asList(new String[]{"espn2", "espn 2"})), new KeyValue("tnt", ListFactory.single("tnt")), new KeyValue("mnmt", ArrayViews.asList(new String[]{"monumental sports network", "monumental"})), new KeyValue("the spot mtn", ListFactory.single("the spot")));
}
