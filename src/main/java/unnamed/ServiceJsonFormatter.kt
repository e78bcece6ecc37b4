package unnamed

import org.json.JSONObject

/**
 * Writes one ServiceEntry as a JSON object, leaving out the fields it has no value for. kind is
 * the slot the code's merged lambdas gave this one (2); it has no other.
 */
class ServiceJsonFormatter(@Suppress("unused") private val kind: Int) : (ServiceEntry) -> CharSequence {
    override fun invoke(entry: ServiceEntry): CharSequence =
        JSONObject().apply {
            put("name", entry.name)
            put("type", entry.type)
            entry.server?.let { put("server", it) }
            entry.username?.let { put("username", it) }
            entry.password?.let { put("password", it) }
            entry.m3uUrl?.let { put("m3uUrl", it) }
            entry.epgUrl?.let { put("epgUrl", it) }
        }.toString()
}
