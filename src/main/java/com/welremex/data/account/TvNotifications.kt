/*
 * Wraps an unread count and a list of notifications.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvNotifications(
    val unread: Int = 0,
    val items: List<TvNotification> = emptyList(),
)
