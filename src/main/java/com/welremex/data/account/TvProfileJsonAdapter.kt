/*
 * Converts TvProfile to and from JSON with hand-written Moshi calls, handing each property to a
 * per-type adapter built once in the constructor. fromJson matches keys against a fixed options
 * table and records in a bitmask which of the 17 keys appeared. It then calls the primary
 * constructor, or, when any key was missing, the reflective defaults constructor so that
 * TvProfile's own defaults fill the gaps. toJson writes the same 17 keys back in table order. The
 * cached constructor is the only mutable state and is shared across threads.
 */
package com.welremex.data.account

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TvProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TvProfile>() {
  /**
   * The index in this list is what selectName returns, so the order must match the when branches
   * in fromJson and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "initials", "colour",
      "email_hint", "account_type", "membership", "membership_open", "price", "household",
      "entitlements", "votes", "avatar", "device", "links", "unread", "fetched_at", "watch")

  /**
   * The last argument is the property name Moshi reports if no adapter can be built.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Shared by initials, colour, email_hint, account_type and fetched_at.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "initials")

  private val nullableTvMembershipAdapter: JsonAdapter<TvMembership?> =
      moshi.adapter(TvMembership::class.java, emptySet(), "membership")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "membershipOpen")

  private val nullableTvPriceAdapter: JsonAdapter<TvPrice?> =
      moshi.adapter(TvPrice::class.java, emptySet(), "price")

  private val nullableTvHouseholdAdapter: JsonAdapter<TvHousehold?> =
      moshi.adapter(TvHousehold::class.java, emptySet(), "household")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "entitlements")

  private val nullableTvVotesAdapter: JsonAdapter<TvVotes?> =
      moshi.adapter(TvVotes::class.java, emptySet(), "votes")

  private val nullableTvAvatarAdapter: JsonAdapter<TvAvatar?> =
      moshi.adapter(TvAvatar::class.java, emptySet(), "avatar")

  private val nullableTvDeviceAdapter: JsonAdapter<TvDevice?> =
      moshi.adapter(TvDevice::class.java, emptySet(), "device")

  private val nullableTvLinksAdapter: JsonAdapter<TvLinks?> =
      moshi.adapter(TvLinks::class.java, emptySet(), "links")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "unread")

  /**
   * Defaults constructor, looked up by reflection on first need; concurrent first calls may both
   * look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<TvProfile>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(TvProfile)"

  public override fun fromJson(reader: JsonReader): TvProfile {
    var username: String? = null
    var initials: String? = null
    var colour: String? = null
    var emailHint: String? = null
    var accountType: String? = null
    var membership: TvMembership? = null
    // Primitive-typed slots start at zero values because the reflective constructor cannot take
    // null for them; when the key is absent the mask tells it to use the declared default instead.
    var membershipOpen: Boolean? = false
    var price: TvPrice? = null
    var household: TvHousehold? = null
    var entitlements: List<String>? = null
    var votes: TvVotes? = null
    var avatar: TvAvatar? = null
    var device: TvDevice? = null
    var links: TvLinks? = null
    var unread: Int? = 0
    var fetchedAt: String? = null
    var watch: Boolean? = false
    // Bit n set means key n of options was not seen; all 32 bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws JsonDataException naming both the
          // Kotlin and JSON names; an absent key instead falls back to the default.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          // Clearing bit 0 marks username as supplied; a repeated key clears it again and the
          // later value wins.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          initials = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          colour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          emailHint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          accountType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          membership = nullableTvMembershipAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          membershipOpen = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("membershipOpen", "membership_open", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          price = nullableTvPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          household = nullableTvHouseholdAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          entitlements = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "entitlements", "entitlements", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          votes = nullableTvVotesAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          avatar = nullableTvAvatarAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          device = nullableTvDeviceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          links = nullableTvLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread",
              reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          fetchedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          watch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watch", "watch",
              reader)
          mask0 = mask0 and 0x10000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Once all 17 low bits are cleared the mask is -1 with bits 0 to 16 off, which is -2^17 =
    // -131072; any missing key leaves a bit set and skips this path.
    if (mask0 == -131072) {
      // All parameters with defaults are set, invoke the constructor directly
      return TvProfile(
        username = username as String,
        initials = initials,
        colour = colour,
        emailHint = emailHint,
        accountType = accountType,
        membership = membership,
        membershipOpen = membershipOpen!!,
        price = price,
        household = household,
        entitlements = entitlements as List<String>,
        votes = votes,
        avatar = avatar,
        device = device,
        links = links,
        unread = unread!!,
        fetchedAt = fetchedAt,
        watch = watch!!
      )
    }
    // The parameter list is the 17 properties followed by an int mask and a
    // DefaultConstructorMarker, matching the synthetic constructor Kotlin emits for default
    // arguments.
    val localConstructor: Constructor<TvProfile> = this.constructorRef ?:
        TvProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, TvMembership::class.java,
        Boolean::class.javaPrimitiveType, TvPrice::class.java, TvHousehold::class.java,
        List::class.java, TvVotes::class.java, TvAvatar::class.java, TvDevice::class.java,
        TvLinks::class.java, Int::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Example: a body with only username and watch leaves bits 1 to 15 set, so this constructor
    // replaces initials through fetched_at with TvProfile's defaults and ignores the placeholder
    // nulls and zeros passed for them; the final null fills the marker slot.
    return localConstructor.newInstance(
      username,
      initials,
      colour,
      emailHint,
      accountType,
      membership,
      membershipOpen,
      price,
      household,
      entitlements,
      votes,
      avatar,
      device,
      links,
      unread,
      fetchedAt,
      watch,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: TvProfile?) {
    // Null profiles must go through nullSafe(); this adapter itself refuses them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names in options order, so a decoded profile written back
    // keeps the same key set; nullable properties go through their nullable adapters.
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("initials")
    nullableStringAdapter.toJson(writer, value.initials)
    writer.name("colour")
    nullableStringAdapter.toJson(writer, value.colour)
    writer.name("email_hint")
    nullableStringAdapter.toJson(writer, value.emailHint)
    writer.name("account_type")
    nullableStringAdapter.toJson(writer, value.accountType)
    writer.name("membership")
    nullableTvMembershipAdapter.toJson(writer, value.membership)
    writer.name("membership_open")
    booleanAdapter.toJson(writer, value.membershipOpen)
    writer.name("price")
    nullableTvPriceAdapter.toJson(writer, value.price)
    writer.name("household")
    nullableTvHouseholdAdapter.toJson(writer, value.household)
    writer.name("entitlements")
    listOfStringAdapter.toJson(writer, value.entitlements)
    writer.name("votes")
    nullableTvVotesAdapter.toJson(writer, value.votes)
    writer.name("avatar")
    nullableTvAvatarAdapter.toJson(writer, value.avatar)
    writer.name("device")
    nullableTvDeviceAdapter.toJson(writer, value.device)
    writer.name("links")
    nullableTvLinksAdapter.toJson(writer, value.links)
    writer.name("unread")
    intAdapter.toJson(writer, value.unread)
    writer.name("fetched_at")
    nullableStringAdapter.toJson(writer, value.fetchedAt)
    writer.name("watch")
    booleanAdapter.toJson(writer, value.watch)
    writer.endObject()
  }
}
