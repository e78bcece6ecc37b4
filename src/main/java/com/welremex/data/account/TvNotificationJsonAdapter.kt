/*
 * Converts TvNotification to and from JSON objects using delegate adapters for each value type.
 * fromJson matches each key against a fixed name table, decodes the value with the matching
 * delegate, and clears that field's bit in a mask. At the end it calls the primary constructor if
 * every key appeared. Otherwise it uses Kotlin's synthetic defaults constructor, found by
 * reflection once and then cached. toJson writes all eleven keys in a fixed order with the same
 * delegates, and the cached constructor is the only state kept between calls.
 */
package com.welremex.data.account

import java.lang.reflect.Constructor
import unnamed.JsonAdapterOf
import unnamed.JsonAdapters
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Options
import unnamed.Util

/**
 * Every delegate adapter below is resolved from this wrapper once, when the adapter is
 * constructed.
 */
class TvNotificationJsonAdapter(
    moshi: JsonAdapters,
) : JsonAdapterOf<TvNotification>() {
    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(JsonAdapters(moshi))

    @Volatile
    private var constructorRef: Constructor<TvNotification>? = null

    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name shifts every later index.
     */
    private val options: Options =
        Options.of(
            "id",
            "type",
            "title",
            "body",
            "created_at",
            "expires_at",
            "priority",
            "action",
            "idea_id",
            "device_id",
            "read",
        )

    /**
     * Shared by id, title and body. The callers throw if it yields null, because those properties
     * are non-null.
     */
    private val stringAdapter: JsonAdapterOf<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by type, created_at, expires_at, priority and device_id, where a null result is
     * stored as is.
     */
    private val nullableStringAdapter: JsonAdapterOf<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val nullableTvActionAdapter: JsonAdapterOf<TvAction?> =
        moshi.adapter(
            TvAction::class.java,
            emptySet(),
            "action",
        )

    /**
     * Uses the boxed Integer class, so JSON null can decode to a null ideaId.
     */
    private val nullableIntAdapter: JsonAdapterOf<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "ideaId",
        )

    /**
     * Used only for read, which is non-null, so a null result makes fromJson throw.
     */
    private val booleanAdapter: JsonAdapterOf<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "read",
        )

    override fun fromJson(reader: JsonReader): TvNotification {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var body: String? = null
        var createdAt: String? = null
        var expiresAt: String? = null
        var priority: String? = null
        var action: TvAction? = null
        var ideaId: Int? = null
        var deviceId: String? = null
        // The initial false only satisfies the Boolean? type. If the key never appears, its bit
        // stays set and the constructor default is used instead.
        var read: Boolean? = false
        // One bit per parameter with a default; cleared once its value was read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that matches no entry yields -1. A name that appears twice is decoded again,
            // and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with JSON null fails here for non-null fields. An
                    // absent key instead leaves its bit set and gets the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // For nullable fields an explicit null still clears the bit, so null is passed
                    // directly rather than the default, which is also null.
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    action = nullableTvActionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    ideaId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
                    mask = mask and 0x400.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's value, so the loop resumes at the next
                    // name and extra keys do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 through 10 cleared is -2048, so this holds exactly when all eleven keys
        // were seen. Seeing only id and title leaves -6, with only bits 0 and 2 cleared.
        if (mask == -2048) {
            // Every parameter was read, so the constructor can be called directly.
            return TvNotification(
                id = id as String,
                type = type,
                title = title as String,
                body = body as String,
                createdAt = createdAt,
                expiresAt = expiresAt,
                priority = priority,
                action = action,
                ideaId = ideaId,
                deviceId = deviceId,
                read = read as Boolean,
            )
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<TvNotification> =
            constructorRef
                ?: TvNotification::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        TvAction::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
        // The parameter types above must mirror TvNotification's primary constructor followed by
        // the Int mask and the marker, or getDeclaredConstructor fails. Each set bit makes that
        // constructor ignore the passed argument and use the default. With mask -6, for example,
        // body becomes an empty string and read becomes false. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            id,
            type,
            title,
            body,
            createdAt,
            expiresAt,
            priority,
            action,
            ideaId,
            deviceId,
            read,
            mask,
            null,
        )
    }

    /**
     * The key names written here must match the options table, or the output will not read back
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: TvNotification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value.priority)
        writer.name("action")
        nullableTvActionAdapter.toJson(writer, value.action)
        writer.name("idea_id")
        nullableIntAdapter.toJson(writer, value.ideaId)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("read")
        booleanAdapter.toJson(writer, value.read)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TvNotification)"
}
