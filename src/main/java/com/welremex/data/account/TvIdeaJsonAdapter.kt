/*
 * Converts TvIdea to and from a JSON object using per-type adapters fetched once at construction.
 * Reading matches each key by its index in a fixed name table, keeps the values in nullable
 * locals, then builds the TvIdea with defaults for missing keys. Writing emits all nine keys in
 * declaration order.
 */
package com.welremex.data.account

import unnamed.JsonAdapterOf
import unnamed.JsonAdapters
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Options
import unnamed.Util

class TvIdeaJsonAdapter(moshi: JsonAdapters) : JsonAdapterOf<TvIdea>() {
  /** Moshi's own lookup of generated adapters builds them with this constructor. */
  constructor(moshi: com.squareup.moshi.Moshi) : this(JsonAdapters(moshi))

  /**
   * The position of each name here is the case number in fromJson's when, so reordering this list
   * changes which branch a key reaches; selectName gives -1 for names not listed.
   */
  private val options: Options = Options.of("id", "title", "body", "status",
      "status_label", "votes", "households", "percent", "mine")

  /**
   * This one int adapter is shared by id, votes and households.
   */
  private val intAdapter: JsonAdapterOf<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  private val stringAdapter: JsonAdapterOf<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * body, status and statusLabel share this adapter, and a JSON null simply leaves them null.
   */
  private val nullableStringAdapter: JsonAdapterOf<String?> =
      moshi.adapter(String::class.java, emptySet(), "body")

  private val doubleAdapter: JsonAdapterOf<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "percent")

  private val nullableIntAdapter: JsonAdapterOf<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "mine")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("TvIdea").append(')') }

  override fun fromJson(reader: JsonReader): TvIdea {
    var id: Int? = null
    var title: String? = null
    var body: String? = null
    var status: String? = null
    var statusLabel: String? = null
    var votes: Int? = null
    var households: Int? = null
    var percent: Double? = null
    var mine: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id aborts parsing with the Util.unexpectedNull error,
          // whereas a missing id key later falls back to 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          statusLabel = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          votes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes", "votes",
              reader)
        }
        6 -> {
          households = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("households",
              "households", reader)
        }
        7 -> {
          // A null percent throws here like the other non-null fields.
          percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)
        }
        8 -> {
          mine = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys get the same defaults TvIdea declares, so {"title":"A"} gives id 0, votes 0,
    // percent 0.0 and mine null. A repeated key keeps its last value, since each branch overwrites
    // its local.
    return TvIdea(
        id = id ?: 0,
        title = title ?: "",
        body = body,
        status = status,
        statusLabel = statusLabel,
        votes = votes ?: 0,
        households = households ?: 0,
        percent = percent ?: 0.0,
        mine = mine
    )
  }

  /**
   * A null value is rejected with an exception rather than written as JSON null, so callers
   * wanting null output need a null-safe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: TvIdea?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("status_label")
    nullableStringAdapter.toJson(writer, value.statusLabel)
    writer.name("votes")
    intAdapter.toJson(writer, value.votes)
    writer.name("households")
    intAdapter.toJson(writer, value.households)
    writer.name("percent")
    doubleAdapter.toJson(writer, value.percent)
    writer.name("mine")
    nullableIntAdapter.toJson(writer, value.mine)
    writer.endObject()
  }
}
