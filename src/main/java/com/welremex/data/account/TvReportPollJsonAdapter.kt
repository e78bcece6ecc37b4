/*
 * Reads and writes TvReportPoll as a JSON object. fromJson reads known names into locals and marks
 * in a bit mask which ones appeared. When both appeared it calls the primary constructor;
 * otherwise it uses a cached reflective constructor that applies the Kotlin defaults. toJson
 * writes state, then ref.
 */
package com.welremex.data.account

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TvReportPollJsonAdapter(moshi: Moshi) : JsonAdapter<TvReportPoll>() {

    /**
     * selectName returns the index here: 0 for state, 1 for ref, -1 for any other name.
     */
    private val options: Options = Options.of(
        "state",
        "ref",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ref")

    @Volatile
    private var constructorRef: Constructor<TvReportPoll>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TvReportPoll)"

    override fun fromJson(reader: JsonReader): TvReportPoll {
        reader.beginObject()
        var state: String? = null
        var ref: String? = null
        // A cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader)
                    // A JSON null for state fails here rather than falling back to "waiting".
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ref = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, so only input with both names takes this path;
        // state alone leaves -2.
        if (mask0 == -4) {
            return TvReportPoll(
                state = state!!,
                ref = ref,
            )
        }
        // Looked up once; the extra Int and marker parameters are Kotlin's signature for
        // constructors with defaults.
        @Suppress("UNCHECKED_CAST")
        this.constructorRef =
            (this.constructorRef ?: TvReportPoll::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it })
        // Each set mask bit makes that parameter take its default; for example, -3 (ref absent)
        // keeps the read state and sets ref to null.
        return constructorRef!!.newInstance(
            state,
            ref,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TvReportPoll?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("ref")
        nullableStringAdapter.toJson(writer, value.ref)
        writer.endObject()
    }
}
