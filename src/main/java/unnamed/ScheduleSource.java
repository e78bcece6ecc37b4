package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the schedule JSON served by the scores endpoint.
 *
 * Top-level keys read here:
 *   "games":  entries with "l" (league id), "h" / "a" (home / away team codes), "s" (start, epoch seconds),
 *             "st" (status, default "pre"), "hs" / "as" (scores), "d" (detail line) and an optional
 *             "tv" array of channel names. Entries whose home or away team is not found are skipped.
 *   "fights": entries with "n" (name), "s", "st", "d", "m" and "l" (league, "ufc" when missing or empty).
 *   "ok":     set of provider ids.
 *   "ttl":    default 60, clamped to 10..300.
 */
public abstract class ScheduleSource {

    /** Scores endpoint. */
    public static volatile String scoresUrl = "https://sports-scores.example/sports/scores.php";

    public static final MutableState2 scope = new MutableState2(StateFlowKt.MutableStateFlow(null));

    public static final FlowBuffer scopeHolder = new FlowBuffer(scope);

    /**
     * Throws JSONException if the root is not a JSON object or any "games" or "fights" element is
     * not an object. One bad element aborts the whole parse.
     */
    public static final ProviderList parseSchedule(String json, long fetchedAt) throws JSONException {
        JSONObject root = new JSONObject(json);
        List<ScheduledEvent> games = new ArrayList<>();
        JSONArray gamesArr = root.optJSONArray("games");
        if (gamesArr != null) {
            int length = gamesArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject g = gamesArr.getJSONObject(i);
                String lid = g.optString("l");
                CodeMap normalizer = TeamDirectory.codeTable;
                String optString = g.optString("h");
                // Games with an unknown home or away team are dropped, not reported.
                TeamEntry home = TeamDirectory.findTeam(lid, optString);
                if (home != null) {
                    String optString2 = g.optString("a");
                    TeamEntry away = TeamDirectory.findTeam(lid, optString2);
                    if (away != null) {
                        JSONArray tv = g.optJSONArray("tv");
                        List channels;
                        if (tv != null) {
                            int tvLength = tv.length();
                            channels = new ArrayList(tvLength);
                            for (int j = 0; j < tvLength; j++) {
                                channels.add(tv.getString(j));
                            }
                        } else {
                            channels = null;
                        }
                        List optList = channels;
                        if (optList == null) {
                            // A missing "tv" array gives the shared empty list, so the channel
                            // list is never null.
                            optList = EmptyList.INSTANCE;
                        }
                        // The feed gives seconds, so this converts to milliseconds, e.g.
                        // 1700000000 becomes 1700000000000. A missing "s" gives 0.
                        long startMillis = g.optLong("s") * 1000L;
                        String optString3 = g.optString("st", "pre");
                        // Missing scores read as 0, as they would before a game starts.
                        int hs = g.optInt("hs");
                        int as = g.optInt("as");
                        String optString4 = g.optString("d");
                        ScheduledEvent entry = new ScheduledEvent(lid, home.name, away.name, startMillis, optString3, hs, as, optString4, optList);
                        games.add(entry);
                    }
                }
            }
        }

        List<MatchEntry> fights = new ArrayList<>();
        JSONArray fightsArr = root.optJSONArray("fights");
        if (fightsArr != null) {
            int length = fightsArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject f = fightsArr.getJSONObject(i);
                String name = f.optString("n");
                long startMillis = f.optLong("s") * 1000L;
                String status = f.optString("st", "pre");
                String detail = f.optString("d");
                String venue = f.optString("m");
                String leagueValue = f.optString("l", "ufc");
                // An empty league id falls back to "ufc" as well
                String league = leagueValue.length() == 0 ? "ufc" : leagueValue;
                fights.add(new MatchEntry(name, startMillis, status, detail, venue, league));
            }
        }

        JSONArray okArr = root.optJSONArray("ok");
        HashSet openIds;
        if (okArr != null) {
            IndexRange indices = RoomSqlFactory.range(0, okArr.length());
            openIds = new HashSet<>();
            IndexIterator it = indices.iterator();
            while (it.hasNext) {
                // Duplicate provider ids collapse into one set entry.
                openIds.add(okArr.getString(it.nextIndex()));
            }
        } else {
            openIds = null;
        }
        Set set = openIds;
        if (set == null) {
            // A missing "ok" array gives an empty set, never null.
            set = EmptySet.INSTANCE;
        }

        // Values outside the range are pulled to the nearest bound, e.g. 5 becomes 10 and 600
        // becomes 300. A missing "ttl" gives 60.
        int ttl = RoomSqlFactory.clamp(root.optInt("ttl", 60), 10, 300);
        return new ProviderList(games, fights, fetchedAt, ttl, set);
    }
}
