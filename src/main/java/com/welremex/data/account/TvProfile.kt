/*
 * Holds an account profile decoded from snake_case JSON, with a default on every property so
 * absent keys fall back, plus getters deriving display and permission values.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvProfile(
    val username: String = "",
    val initials: String? = null,
    val colour: String? = null,
    @Json(name = "email_hint") val emailHint: String? = null,
    @Json(name = "account_type") val accountType: String? = null,
    val membership: TvMembership? = null,
    @Json(name = "membership_open") val membershipOpen: Boolean = false,
    val price: TvPrice? = null,
    val household: TvHousehold? = null,
    val entitlements: List<String> = emptyList(),
    val votes: TvVotes? = null,
    val avatar: TvAvatar? = null,
    val device: TvDevice? = null,
    val links: TvLinks? = null,
    val unread: Int = 0,
    @Json(name = "fetched_at") val fetchedAt: String? = null,
    val watch: Boolean = false,
) {
    /**
     * Trimmed initials cut to two characters, else the uppercased first username character, else
     * "?"; e.g. blank initials with username "xy" give "X".
     */
    val letters: String
        get() = initials?.trim()?.takeIf { it.isNotEmpty() }?.take(2)
            ?: username.trim().take(1).uppercase().ifEmpty { "?" }

    val isMember: Boolean get() = accountType == "member"

    /**
     * Needs both a votes object and the democracy.vote entitlement.
     */
    val canVote: Boolean get() = votes != null && "democracy.vote" in entitlements
}
