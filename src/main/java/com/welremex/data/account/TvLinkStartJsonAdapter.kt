/*
 * Converts TvLinkStart to and from JSON with streaming reads and writes. fromJson reads each known
 * key into a local and records in a bit mask which keys appeared. It then builds the object
 * through the plain constructor when all six keys arrived, or through a cached Kotlin defaults
 * constructor that fills in the rest. toJson writes every field under its snake_case key in a
 * fixed order.
 */
package com.welremex.data.account

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.Annotations
import unnamed.JsonAdapterOf
import unnamed.JsonAdapters
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import unnamed.JsonUtil
import unnamed.JsonWriter

class TvLinkStartJsonAdapter(moshi: JsonAdapters) : JsonAdapterOf<TvLinkStart>() {
    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(JsonAdapters(moshi))

    /**
     * Key order here sets the indexes that selectName returns, so the when branches 0 to 5 below
     * must stay in step with it.
     */
    private val options = JsonReaderOptions.of(
        "device_code",
        "user_code",
        "verify_url",
        "qr_url",
        "expires_in",
        "interval",
    )

    private val stringAdapter: JsonAdapterOf<String> = moshi.adapter(String::class.java, Annotations.NONE, "deviceCode")
    /**
     * One String adapter serves both codes and this nullable one serves both URLs; intAdapter
     * likewise serves expires_in and interval.
     */
    private val nullableStringAdapter: JsonAdapterOf<String?> =
        moshi.adapter(String::class.java, Annotations.NONE, "verifyUrl")
    private val intAdapter: JsonAdapterOf<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, Annotations.NONE, "expiresIn")

    /**
     * Caches the defaults constructor. Concurrent first calls may each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<TvLinkStart>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TvLinkStart)"

    override fun fromJson(reader: JsonReader): TvLinkStart {
        return reader.run {
            beginObject()

            var localDeviceCode: String? = null
            var localUserCode: String? = null
            var localVerifyUrl: String? = null
            var localQrUrl: String? = null
            // The Int locals start at 0 rather than null because the defaults constructor takes
            // primitive ints. When a count is absent, its placeholder is passed in and ignored.
            var localExpiresIn: Int? = 0
            var localInterval: Int? = 0
            // Starts with every bit set. Each field read clears its own bit (1, 2, 4, 8, 16, 32),
            // so a bit that is still set marks a field that takes its default.
            var mask: Int = -1

            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        localDeviceCode = stringAdapter.fromJson(reader)
                        // A null from the adapter for a non-null field aborts parsing rather than
                        // using the default.
                        if (localDeviceCode == null) {
                            throw JsonUtil.missingProperty("deviceCode", "device_code", reader)
                        }
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        localUserCode = stringAdapter.fromJson(reader)
                        if (localUserCode == null) {
                            throw JsonUtil.missingProperty("userCode", "user_code", reader)
                        }
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        localVerifyUrl = nullableStringAdapter.fromJson(reader)
                        // A null URL is accepted and still clears its bit, since null is also that
                        // field's default.
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        localQrUrl = nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }

                    4 -> {
                        localExpiresIn = intAdapter.fromJson(reader)
                        if (localExpiresIn == null) {
                            throw JsonUtil.missingProperty("expiresIn", "expires_in", reader)
                        }
                        mask = mask and 16.inv()
                    }

                    5 -> {
                        localInterval = intAdapter.fromJson(reader)
                        if (localInterval == null) {
                            throw JsonUtil.missingProperty("interval", "interval", reader)
                        }
                        mask = mask and 32.inv()
                    }

                    -1 -> {
                        // Unknown keys are skipped along with their values, so extra server fields
                        // don't break parsing.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()

            // -1 with its low six bits cleared is -64, meaning every field was present, so no
            // reflection is needed.
            if (mask == -64) {
                return@run TvLinkStart(
                    deviceCode = localDeviceCode as String,
                    userCode = localUserCode as String,
                    verifyUrl = localVerifyUrl,
                    qrUrl = localQrUrl,
                    expiresIn = localExpiresIn!!,
                    interval = localInterval!!,
                )
            }

            val ref = constructorRef
                ?: TvLinkStart::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }

            // Example: if only device_code and user_code are present, the mask is -4. Bits 4, 8,
            // 16 and 32 stay set, so verifyUrl becomes null, expiresIn 300 and interval 5. The
            // trailing null fills the marker parameter.
            ref.newInstance(
                localDeviceCode,
                localUserCode,
                localVerifyUrl,
                localQrUrl,
                localExpiresIn,
                localInterval,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, start: TvLinkStart?) {
        if (start == null) {
            // Null values are refused; callers that need nulls must wrap this adapter as the
            // message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("device_code")
        stringAdapter.toJson(writer, start.deviceCode)
        writer.name("user_code")
        stringAdapter.toJson(writer, start.userCode)
        writer.name("verify_url")
        nullableStringAdapter.toJson(writer, start.verifyUrl)
        writer.name("qr_url")
        nullableStringAdapter.toJson(writer, start.qrUrl)
        writer.name("expires_in")
        intAdapter.toJson(writer, start.expiresIn)
        writer.name("interval")
        intAdapter.toJson(writer, start.interval)
        writer.endObject()
    }
}
