/*
 * Holds a stored provider entry, serialized by a generated JSON adapter, and turns it into the
 * ProviderSource used to connect.
 */
package com.welremex.data.provider

import com.squareup.moshi.JsonClass
import unnamed.PlaylistSource
import unnamed.ProviderSource
import unnamed.XtreamSource

@JsonClass(generateAdapter = true)
data class SavedProvider(
    val id: Long,
    val kind: String,
    val name: String,
    val colorHex: String,
    val enabled: Boolean = true,
    val serverUrl: String? = null,
    val username: String? = null,
    val password: String? = null,
    val m3uUrl: String? = null,
    val epgUrl: String? = null,
) {
    fun toConfig(): ProviderSource =
        if (kind == "xtream") {
            XtreamSource(serverUrl ?: "", username ?: "", password ?: "")
        } else {
            PlaylistSource(m3uUrl ?: "", epgUrl)
        }
}
