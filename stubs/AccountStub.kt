// Stands in for the account service (the `base_url` setting of the welremex_account preferences,
// https://service.example by default), for one account described by its data (stubs/account.json):
// the TV's device-code link (start, poll) and the phone's side of it (GET /link, /link/approve?code=),
// tokens and their refresh, sign-out, the profile with its household and linked TVs, notifications
// and their read marks, ideas with votes and the monthly vote budget, problem reports with their
// status (the phone sends one at /r/<code>), membership checkout (which never gets paid here: the
// account stays unpaid unless a test sets `paid`), the cross-TV sync of lists and the provider
// handoff to a browser. What changes (links, tokens, votes, marks, reports, sync) is kept in `state`,
// and in stateFile when one is given, so a later start goes on from it.
package stubs

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every request goes through answer, which matches the path and finds the calling TV by comparing
 * the bearer token with each linked device's access token; a known token past its expiry gets 401
 * "expired", and an unknown one gets 401 "unauthorized". Writes go through change, which runs
 * under the instance lock and then rewrites stateFile with all of state. The first time section or
 * list is read under a name, it adds an empty object or array to state. Link codes and report
 * codes are keys in state, so the TV's polls and the phone's pages find them by code.
 */
class AccountStub @JvmOverloads constructor(
    private val data: JSONObject = Stub.data("account"),
    private val stateFile: File? = null,
    port: Int = 0,
) : Stub(port) {
    val state: JSONObject = stateFile?.takeIf { it.exists() }?.let { JSONObject(it.readText()) } ?: JSONObject()

    /** The address the service gives phones (link, pay, report pages); its own by default. */
    @Volatile
    var publicUrl: String? = null

    private val public: String get() = publicUrl ?: url

    /** Membership: nothing the TV or the checkout page does sets it; only a test may. */
    var paid: Boolean
        get() = state.optBoolean("paid")
        set(value) {
            change { state.put("paid", value) }
        }

    private fun section(name: String): JSONObject = state.optJSONObject(name) ?: JSONObject().also { state.put(name, it) }

    private fun list(name: String): JSONArray = state.optJSONArray(name) ?: JSONArray().also { state.put(name, it) }

    @Synchronized
    private fun <T> change(block: () -> T): T = block().also { stateFile?.writeText(state.toString(2)) }

    private fun now() = System.currentTimeMillis()

    /** A time as the app reads it: epoch milliseconds, as text. */
    private fun stamp(millis: Long) = millis.toString()

    // ---- the phone's side, for a person (the pages) and for tests ----

    /** Confirms a TV's user code as the phone does; false when no such code is waiting. */
    fun approve(userCode: String): Boolean = change {
        val codes = section("codes")
        val deviceCode = codes.keys().asSequence().firstOrNull {
            codes.getJSONObject(it).getString("user_code").equals(userCode.trim(), true) && codes.getJSONObject(it).getLong("expires_at") > now()
        } ?: return@change false
        codes.getJSONObject(deviceCode).put("approved", true)
        true
    }

    /** The linked TVs: id to device (name, linked_at, tokens). */
    fun devices(): JSONObject = section("devices")

    /** Unlinks a TV as the account's device page does: its tokens stop working. */
    fun removeDevice(id: String) {
        change { devices().remove(id) }
    }

    /** Lets every access token run out, as time would. */
    fun expireTokens() {
        change { devices().keys().forEach { devices().getJSONObject(it).put("access_expires", 0L) } }
    }

    /** Sends a started report from the phone; false when the code is unknown or has run out. */
    fun sendReport(code: String, text: String): Boolean = change {
        val report = section("reports").optJSONObject(code)?.takeIf { it.getLong("expires_at") > now() } ?: return@change false
        val ref = "WX-" + (1000 + section("reports").length())
        report.put("state", "sent").put("ref", ref).put("text", text)
        true
    }

    /** Another TV of the account adds key to a synced list (collection), as its sync pushes it. */
    fun changeFromOtherTv(collection: String, key: String) {
        change { list("sync").put(JSONObject().put("collection", collection).put("key", key).put("value", JSONObject()).put("deleted", false).put("device", "other-tv")) }
    }

    // ---- answers ----

    override fun answer(call: Call) {
        val path = call.path
        val auth = call.header("Authorization")?.removePrefix("Bearer ")
        val device = devices().keys().asSequence().map { it to devices().getJSONObject(it) }.firstOrNull { it.second.optString("access") == auth }
        val signedIn = device != null && device.second.getLong("access_expires") > now()
        fun requireAuth(): Boolean {
            if (signedIn) return true
            call.error(401, if (device != null) "expired" else "unauthorized", "Sign in again.")
            return false
        }
        when {
            path == "/tv/ping" -> call.send(200, JSONObject().put("ok", true).toString())
            path == "/tv/link/start" -> linkStart(call)
            path == "/tv/link/poll" -> linkPoll(call)
            path == "/tv/token/refresh" -> refresh(call)
            path == "/tv/signout" -> if (requireAuth()) { change { devices().remove(device!!.first) }; call.send(204, "") }
            path == "/tv/me" -> if (requireAuth()) call.send(200, profile(device!!.first).toString())
            path == "/tv/membership/checkout" -> if (requireAuth()) {
                val id = change { section("checkouts").put(UUID.randomUUID().toString().take(8), stamp(now())).length() }
                call.send(200, JSONObject().put("url", "$public/pay/$id").put("expires_in", 300).toString())
            }
            path == "/tv/notifications" -> if (requireAuth()) call.send(200, notifications().toString())
            path.matches(Regex("/tv/notifications/[^/]+/read")) -> if (requireAuth()) markRead(call, path.split('/')[3])
            path == "/tv/ideas" -> if (requireAuth()) call.send(200, ideas().toString())
            path.matches(Regex("/tv/ideas/\\d+/vote")) -> if (requireAuth()) vote(call, path.split('/')[3].toInt())
            path == "/tv/report/start" -> reportStart(call, signedIn)
            path.startsWith("/tv/report/") -> reportPoll(call, path.removePrefix("/tv/report/"))
            path == "/tv/sync" -> if (requireAuth()) { if (call.method == "POST") syncPush(call, device!!.first) else syncPull(call, device!!.first) }
            path == "/tv/handoff" -> if (requireAuth()) handoffTv(call)
            path == "/tv/handoff/decline" -> if (requireAuth()) declineHandoff(call)
            path == "/handoff" -> handoffBrowser(call)
            path == "/link" -> page(call, "Link your TV", "<form method=post action=/link/approve>Code on your TV: <input name=code> <button>Link</button></form>")
            path == "/link/approve" -> if (approve(call.params["code"].orEmpty())) page(call, "TV linked", "Your TV is now linked to ${data.getString("username")}.")
                else page(call, "Unknown code", "No TV is waiting with that code.", 404)
            path.startsWith("/pay/") -> page(call, "Membership", "Payments aren't taken here: the account stays unpaid.")
            path.startsWith("/r/") -> if (call.method == "POST") {
                if (sendReport(path.removePrefix("/r/"), call.params["text"].orEmpty())) page(call, "Report sent", "Thank you.")
                else page(call, "Unknown report", "No report is waiting with that code.", 404)
            } else page(call, "Report a problem", "<form method=post>What went wrong? <input name=text> <button>Send</button></form>")
            path == "/avatar.png" -> call.send(200, png(data.getString("username")), "image/png")
            path in listOf("/account", "/devices", "/membership", "/roadmap") -> page(call, data.getString("username"), devices().toString(2))
            else -> call.error(404, "not_found")
        }
    }

    private fun page(call: Call, title: String, body: String, status: Int = 200) =
        call.send(status, "<!doctype html><title>$title</title><h1>$title</h1><p>$body</p>", "text/html; charset=utf-8")

    private fun linkStart(call: Call) {
        val request = call.json
        val alphabet = "ABCDEFGHJKMNPQRSTVWXYZ23456789"
        val userCode = (0 until 8).map { alphabet.random() }.joinToString("").let { it.take(4) + "-" + it.drop(4) }
        val deviceCode = UUID.randomUUID().toString()
        val minutes = data.optInt("link_minutes", 10)
        change {
            section("codes").put(deviceCode, JSONObject().put("user_code", userCode).put("expires_at", now() + minutes * 60_000L)
                .put("device_id", request.optString("device_id")).put("name", (request.optString("make") + " " + request.optString("model")).trim()))
        }
        call.send(200, JSONObject().put("device_code", deviceCode).put("user_code", userCode).put("verify_url", "$public/link")
            .put("qr_url", "$public/link/approve?code=$userCode").put("expires_in", minutes * 60)
            .put("interval", data.optInt("poll_seconds", 5)).toString())
    }

    private fun linkPoll(call: Call) {
        val deviceCode = call.json.optString("device_code")
        val code = section("codes").optJSONObject(deviceCode) ?: return call.error(400, "invalid_code", "This code isn't known.")
        when {
            code.getLong("expires_at") <= now() -> call.send(200, JSONObject().put("status", "expired").toString())
            !code.optBoolean("approved") -> call.send(200, JSONObject().put("status", "pending").toString())
            else -> {
                // The code is used up: the TV is a linked device from now on.
                val id = code.optString("device_id").ifEmpty { deviceCode }
                val tokens = change {
                    section("codes").remove(deviceCode)
                    devices().put(id, JSONObject().put("name", code.optString("name").ifEmpty { "TV" }).put("linked_at", stamp(now())))
                    issueTokens(id)
                }
                call.send(200, tokens.put("status", "linked").put("profile", profile(id)).toString())
            }
        }
    }

    /** New access and refresh tokens for a device; the old ones stop working. */
    private fun issueTokens(id: String): JSONObject {
        val minutes = data.optInt("token_minutes", 60)
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        devices().getJSONObject(id).put("access", access).put("refresh", refresh).put("access_expires", now() + minutes * 60_000L)
        return JSONObject().put("access_token", access).put("refresh_token", refresh).put("expires_in", minutes * 60)
    }

    private fun refresh(call: Call) {
        val token = call.json.optString("refresh_token")
        val id = devices().keys().asSequence().firstOrNull { devices().getJSONObject(it).optString("refresh") == token }
            ?: return call.error(401, "revoked", "This TV isn't linked any more.")
        call.send(200, change { issueTokens(id) }.toString())
    }

    private fun profile(deviceId: String): JSONObject {
        val device = devices().getJSONObject(deviceId)
        val household = JSONObject(data.optJSONObject("household")?.toString() ?: "{}")
            .put("tvs", devices().length()).put("is_member", paid)
        return JSONObject().put("username", data.getString("username")).put("initials", data.optString("initials"))
            .put("colour", data.optString("colour")).put("email_hint", data.optString("email_hint"))
            .put("account_type", if (paid) "member" else "free")
            .put("membership", if (paid) JSONObject().put("source", "test").put("status", "active") else JSONObject.NULL)
            .put("membership_open", data.optBoolean("membership_open")).put("price", data.opt("price") ?: JSONObject.NULL)
            .put("household", household).put("entitlements", data.optJSONArray("entitlements") ?: JSONArray())
            .put("votes", votes()).put("avatar", JSONObject().put("url", "$public/avatar.png").put("version", "1"))
            .put("device", JSONObject().put("id", deviceId).put("name", device.optString("name")).put("linked_at", device.optString("linked_at")))
            .put("links", JSONObject().put("account", "$public/account").put("membership", "$public/membership").put("devices", "$public/devices")
                .put("manage_membership", "$public/membership").put("roadmap", "$public/roadmap"))
            .put("unread", notifications().getInt("unread")).put("fetched_at", stamp(now()))
    }

    private fun notifications(): JSONObject {
        val list = data.optJSONArray("notifications") ?: JSONArray()
        val read = list("read").let { marks -> (0 until marks.length()).map { marks.getString(it) }.toSet() }
        val items = (0 until list.length()).map { JSONObject(list.getJSONObject(it).toString()) }
            .onEach { it.put("read", it.optBoolean("read") || it.getString("id") in read) }
        return JSONObject().put("unread", items.count { !it.getBoolean("read") }).put("items", JSONArray(items))
    }

    private fun markRead(call: Call, id: String) {
        val list = data.optJSONArray("notifications") ?: JSONArray()
        if ((0 until list.length()).none { list.getJSONObject(it).getString("id") == id }) return call.error(404, "not_found")
        change { list("read").put(id) }
        call.send(204, "")
    }

    // ---- ideas and votes: the data's votes are the other households'; this account's are kept per month ----

    private fun month() = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())

    /** This account's votes by idea id, this month (the data's own "mine" until it votes). */
    private fun mine(): JSONObject {
        if (state.optString("votes_month") != month()) {
            val fresh = JSONObject()
            if (!state.has("votes_month")) ideaList().forEach { if (it.optInt("mine") > 0) fresh.put(it.getInt("id").toString(), it.getInt("mine")) }
            state.put("votes_month", month()).put("votes", fresh)
        }
        return state.getJSONObject("votes")
    }

    private fun ideaList(): List<JSONObject> = data.optJSONArray("ideas")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()

    private fun votes(): JSONObject {
        val total = data.optInt("votes_per_month")
        val used = mine().let { m -> m.keys().asSequence().sumOf { m.getInt(it) } }
        return JSONObject().put("total", total).put("used", used).put("left", total - used)
            .put("per_idea", data.optInt("votes_per_idea")).put("month", month())
    }

    private fun idea(source: JSONObject, all: Int): JSONObject {
        val mine = mine().optInt(source.getInt("id").toString())
        val votes = source.optInt("votes") + mine
        return JSONObject(source.toString()).put("votes", votes).put("mine", mine)
            .put("households", source.optInt("households") + if (mine > 0) 1 else 0)
            .put("percent", if (all == 0) 0.0 else Math.round(votes * 1000.0 / all) / 10.0)
    }

    private fun canVote() = (data.optJSONArray("entitlements")?.toString() ?: "").contains("\"democracy.vote\"")

    private fun ideas(): JSONObject {
        val all = ideaList().sumOf { it.optInt("votes") + mine().optInt(it.getInt("id").toString()) }
        return JSONObject().put("votes", votes()).put("can_vote", canVote()).put("ideas", JSONArray(ideaList().map { idea(it, all) }))
    }

    private fun vote(call: Call, id: Int) {
        val request = call.json
        val requestId = request.optString("request_id")
        section("vote_requests").optString(requestId).takeIf { requestId.isNotEmpty() && it.isNotEmpty() }?.let { return call.send(200, it) }
        val source = ideaList().firstOrNull { it.getInt("id") == id } ?: return call.error(404, "not_found", "No such idea.")
        val delta = request.optInt("change")
        val held = mine().optInt(id.toString())
        val left = votes().getInt("left")
        val perIdea = data.optInt("votes_per_idea")
        when {
            !canVote() -> return call.error(403, "members_only", "Voting isn't open to this account.")
            source.optString("status", "open") != "open" -> return call.error(409, "not_votable", "Voting on this idea has closed.")
            held + delta < 0 -> return call.error(409, "no_votes_to_take_back", "You have no votes on this idea.")
            delta > left -> return call.error(409, "no_votes_left", "No votes left this month.")
            perIdea > 0 && held + delta > perIdea -> return call.error(409, "idea_limit", "At most $perIdea votes on one idea.")
        }
        val reply = change {
            mine().put(id.toString(), held + delta)
            val all = ideaList().sumOf { it.optInt("votes") + mine().optInt(it.getInt("id").toString()) }
            JSONObject().put("idea", idea(source, all)).put("votes", votes()).toString().also {
                if (requestId.isNotEmpty()) section("vote_requests").put(requestId, it)
            }
        }
        call.send(200, reply)
    }

    // ---- problem reports ----

    private fun reportStart(call: Call, signedIn: Boolean) {
        val code = (0 until 6).map { "ABCDEFGHJKMNPQRSTVWXYZ23456789".random() }.joinToString("")
        change {
            section("reports").put(code, JSONObject().put("state", "waiting").put("diagnostics", call.body)
                .put("expires_at", now() + 900_000L))
        }
        call.send(200, JSONObject().put("code", code).put("url", "$public/r/$code").put("expires_in", 900).put("reply", signedIn).toString())
    }

    private fun reportPoll(call: Call, code: String) {
        val report = section("reports").optJSONObject(code) ?: return call.error(404, "not_found")
        val state = if (report.getString("state") == "waiting" && report.getLong("expires_at") <= now()) "expired" else report.getString("state")
        call.send(200, JSONObject().put("state", state).put("ref", report.opt("ref") ?: JSONObject.NULL).toString())
    }

    /** A report's diagnostics as the TV sent them (for tests). */
    fun reportDiagnostics(code: String): String? = section("reports").optJSONObject(code)?.optString("diagnostics")

    // ---- cross-TV sync: one log of changes; each TV pulls the changes after its cursor ----

    private fun syncPull(call: Call, deviceId: String) {
        val log = list("sync")
        val cursor = call.params["cursor"]?.toLongOrNull() ?: 0L
        if (cursor > log.length()) {
            return call.send(200, JSONObject().put("changes", JSONArray()).put("cursor", 0).put("more", false).put("reset", true).toString())
        }
        val page = (cursor.toInt() until minOf(log.length(), cursor.toInt() + 100)).map { log.getJSONObject(it) }
        call.send(200, JSONObject().put("changes", JSONArray(page.map { c ->
            JSONObject().put("collection", c.getString("collection")).put("key", c.getString("key")).put("value", c.getJSONObject("value"))
                .put("deleted", c.getBoolean("deleted")).put("mine", c.getString("device") == deviceId)
        })).put("cursor", cursor + page.size).put("more", cursor + page.size < log.length()).put("reset", false).toString())
    }

    private fun syncPush(call: Call, deviceId: String) {
        val changes = call.json.optJSONArray("changes") ?: return call.error(400, "bad_request", "No changes.")
        val cursor = change {
            for (i in 0 until changes.length()) {
                val c = changes.getJSONObject(i)
                list("sync").put(JSONObject().put("collection", c.getString("collection")).put("key", c.getString("key"))
                    .put("value", c.optJSONObject("value") ?: JSONObject()).put("deleted", c.optBoolean("deleted")).put("device", deviceId))
            }
            list("sync").length()
        }
        call.send(200, JSONObject().put("cursor", cursor).toString())
    }

    // ---- provider handoff: a browser waits with its public key, the TV sends the providers encrypted to it ----

    private fun handoffTv(call: Call) {
        val waiting = section("handoff")
        if (call.method == "POST") {
            val envelope = call.json
            val key = envelope.optString("browser_key")
            if (!waiting.has(key)) return call.error(404, "not_found", "That browser stopped waiting.")
            change { waiting.put(key, envelope) }
            return call.send(204, "")
        }
        val key = waiting.keys().asSequence().firstOrNull { waiting.opt(it) == false }
        call.send(200, (if (key != null) JSONObject().put("browser_key", key) else JSONObject().put("status", "pending")).toString())
    }

    /** The TV turns the waiting browser down: the browser hears so on its next look. */
    private fun declineHandoff(call: Call) {
        val waiting = section("handoff")
        val key = call.json.optString("browser_key")
        if (!waiting.has(key)) return call.error(404, "not_found", "That browser stopped waiting.")
        change { waiting.put(key, "declined") }
        call.send(204, "")
    }

    private fun handoffBrowser(call: Call) {
        val waiting = section("handoff")
        val key = if (call.method == "POST") call.json.optString("browser_key") else call.params["browser_key"].orEmpty()
        if (key.isEmpty()) return call.error(400, "bad_request", "No browser key.")
        if (call.method == "POST") {
            change { waiting.put(key, false) }
            return call.send(200, JSONObject().put("status", "waiting").toString())
        }
        if (waiting.opt(key) == "declined") return call.send(200, JSONObject().put("status", change { waiting.remove(key) }).toString())
        val envelope = waiting.opt(key) as? JSONObject ?: return call.send(202, JSONObject().put("status", "waiting").toString())
        call.send(200, change { waiting.remove(key); envelope }.toString())
    }
}
