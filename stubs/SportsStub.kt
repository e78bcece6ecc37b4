// Stands in for the sports scores host (ScheduleSource.scoresUrl, by default
// https://sports-scores.example/sports/scores.php, and Team.assetBaseUrl beside it): the schedule
// JSON the sports hub reads, its games and fights placed around the time the stand-in started (the
// data's start_minutes), each one's status and score computed from the time, and the league, team
// and fight logos (placeholder PNGs). Data: stubs/sports.json.
package stubs

import org.json.JSONArray
import org.json.JSONObject

class SportsStub @JvmOverloads constructor(private val data: JSONObject = Stub.data("sports"), port: Int = 0) : Stub(port) {
    /** The schedule's zero: the hour the stand-in started in. */
    private val zero = System.currentTimeMillis() / 3_600_000L * 3_600_000L

    /** The address ScheduleSource.scoresUrl takes. */
    val scoresUrl: String get() = "$url/sports/scores.php"

    /** The address Team.assetBaseUrl takes. */
    val assetBaseUrl: String get() = "$url/sports"

    override fun answer(call: Call) = when {
        call.path == "/sports/scores.php" -> call.send(200, schedule(System.currentTimeMillis()).toString())
        call.path.startsWith("/sports/") && (call.path.endsWith(".webp") || call.path.endsWith(".png")) -> call.send(200, png(call.path), "image/png")
        else -> call.error(404, "not_found")
    }

    /** Each event's start, status ("pre", "in", "post") and, for games, the scores so far. */
    private fun schedule(now: Long): JSONObject {
        fun events(name: String, game: Boolean) = JSONArray((data.optJSONArray(name) ?: JSONArray()).let { list ->
            (0 until list.length()).map { i ->
                val source = list.getJSONObject(i)
                val start = zero + source.optLong("start_minutes") * 60_000L
                val played = ((minOf(now, start + source.optLong("minutes", 120) * 60_000L) - start) / 60_000L).coerceAtLeast(0)
                val event = JSONObject(source.toString()).put("s", start / 1000)
                    .put("st", when { now < start -> "pre"; played < source.optLong("minutes", 120) -> "in"; else -> "post" })
                event.remove("start_minutes")
                event.remove("minutes")
                // Scores rise with the minutes played, the home side a little faster.
                if (game) event.put("hs", played / 17).put("as", played / 23).put("d", if (now < start) "" else "$played'")
                event
            }
        })
        return JSONObject().put("games", events("games", true)).put("fights", events("fights", false))
            .put("ok", data.optJSONArray("ok") ?: JSONArray()).put("ttl", data.optInt("ttl", 60))
    }
}
