/*
 * Reads and writes TvNotifications as a JSON object with unread and items keys. fromJson decodes
 * each known key through an Int or list delegate and records which keys were seen in a bit mask.
 * When both keys were seen it calls the primary constructor. Otherwise it uses the cached
 * synthetic constructor, which fills in the defaults. toJson always writes both keys.
 */
package com.welremex.data.account

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import unnamed.JsonAdapterOf
import unnamed.JsonAdapters
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Options
import unnamed.Util

class TvNotificationsJsonAdapter(
    moshi: JsonAdapters,
) : JsonAdapterOf<TvNotifications>() {
    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(JsonAdapters(moshi))

    @Volatile
    private var constructorRef: Constructor<TvNotifications>? = null

    private val options: Options =
        Options.of(
            "unread",
            "items",
        )

    /**
     * Non-null Int delegate for unread, so a JSON null makes fromJson throw instead of keeping the
     * default 0.
     */
    private val intAdapter: JsonAdapterOf<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "unread",
        )

    /**
     * Built from the parameterized type List<TvNotification>, so list elements are decoded as
     * TvNotification objects.
     */
    private val listOfTvNotificationAdapter: JsonAdapterOf<List<TvNotification>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TvNotification::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): TvNotifications {
        // These initial values are placeholders: the 0 and the null are ignored whenever their
        // mask bit is still set.
        var unread: Int? = 0
        var items: List<TvNotification>? = null
        // One bit per parameter with a default; cleared once its value was read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // An explicit null items is rejected, while an absent items falls back to the
                    // empty list.
                    items = listOfTvNotificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With two defaulted parameters, -1 with bits 0 and 1 cleared is -4. If only unread
        // appears, mask is -2, so bit 1 remains set and items becomes an empty list.
        if (mask == -4) {
            // Every parameter was read, so the constructor can be called directly.
            return TvNotifications(
                unread = unread as Int,
                items = items as List<TvNotification>,
            )
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<TvNotifications> =
            constructorRef
                ?: TvNotifications::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
        // Arguments follow the declared order: both fields, then the mask, then null for the
        // marker. A null items passed here is replaced by emptyList() while its bit is set.
        return localConstructor.newInstance(unread, items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TvNotifications?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unread")
        intAdapter.toJson(writer, value.unread)
        writer.name("items")
        listOfTvNotificationAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TvNotifications)"
}
