// Stands in for TVMaze's show search (TvMazeSearch, https://api.tvmaze.com/search/shows?q=): the
// data's shows (stubs/tvmaze.json) that share a word with the query, best first, each with a score
// computed from the words the query and the name share, its premiere, network country, summary,
// rating and images (placeholder PNGs of this stand-in). The app fixes the host's name, so the client
// it is given sends api.tvmaze.com to this stand-in.
package stubs

import org.json.JSONArray
import org.json.JSONObject

class TvMazeStub @JvmOverloads constructor(private val data: JSONObject = Stub.data("tvmaze"), port: Int = 0) : Stub(port) {
    override fun answer(call: Call) = when {
        call.path == "/search/shows" -> call.send(200, search(call.params["q"].orEmpty()).toString())
        call.path.startsWith("/images/") -> call.send(200, png(call.path), "image/png")
        else -> call.error(404, "not_found")
    }

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet()

    private fun search(query: String): JSONArray {
        val asked = words(query)
        val shows = data.getJSONArray("shows")
        val hits = (0 until shows.length()).map { shows.getJSONObject(it) }.mapNotNull { show ->
            val name = words(show.getString("name"))
            val shared = (asked intersect name).size
            // All words shared scores 1; fewer, the share of the words of both.
            if (shared == 0) null else shared.toDouble() / (asked union name).size to show
        }.sortedByDescending { it.first }
        return JSONArray(hits.map { (score, show) ->
            val id = show.getInt("id")
            JSONObject().put("score", score).put("show", JSONObject().put("id", id).put("name", show.getString("name"))
                .put("premiered", show.optString("premiered"))
                .put("network", JSONObject().put("name", show.optString("network")).put("country", JSONObject().put("code", show.optString("country"))))
                .put("rating", JSONObject().put("average", show.optDouble("rating").takeIf { it > 0 } ?: JSONObject.NULL))
                .put("image", JSONObject().put("medium", "$url/images/$id-medium.png").put("original", "$url/images/$id.png"))
                .put("summary", show.opt("summary") ?: JSONObject.NULL))
        })
    }
}
