package com.welremex.data.xtream

import com.squareup.moshi.JsonClass

/**
 * The account part of the login answer: auth is 1 when the credentials were accepted.
 */
@JsonClass(generateAdapter = true)
data class XtreamUserInfo(
    val auth: Int? = null,
    val status: String? = null,
)
