/*
 * Reads and writes TvVoting as a JSON object with the keys "votes", "can_vote" and "ideas",
 * passing each value to an adapter built once from the JsonAdapters instance. fromJson records
 * which keys it saw in a bit mask. When all three appear, it builds TvVoting directly. Otherwise
 * it uses a reflected constructor that also takes the mask.
 */
package com.welremex.data.account

import java.lang.reflect.Constructor
import unnamed.JsonAdapterOf
import unnamed.JsonAdapters
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import com.squareup.moshi.Types
import unnamed.JsonUtil
import unnamed.JsonWriter

public class TvVotingJsonAdapter(
  moshi: JsonAdapters,
) : JsonAdapterOf<TvVoting>() {
  /** Moshi's own lookup of generated adapters builds them with this constructor. */
  constructor(moshi: com.squareup.moshi.Moshi) : this(JsonAdapters(moshi))

  private val options: JsonReaderOptions = JsonReaderOptions.of("votes", "can_vote", "ideas")

  private val nullableTvVotesAdapter: JsonAdapterOf<TvVotes?> = moshi.adapter(TvVotes::class.java,
      emptySet(), "votes")

  private val booleanAdapter: JsonAdapterOf<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canVote")

  private val listOfTvIdeaAdapter: JsonAdapterOf<List<TvIdea>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TvIdea::class.java), emptySet(), "ideas")

  @Volatile
  private var constructorRef: Constructor<TvVoting>? = null

  public override fun toJson(writer: JsonWriter, value_: TvVoting?) {
    if (value_ == null) {
      // Nulls are rejected here, so callers that need null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("votes")
    nullableTvVotesAdapter.toJson(writer, value_.votes)
    writer.name("can_vote")
    booleanAdapter.toJson(writer, value_.canVote)
    writer.name("ideas")
    listOfTvIdeaAdapter.toJson(writer, value_.ideas)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): TvVoting {
    // The false start value is only a placeholder. The direct constructor path below runs only
    // when "can_vote" was actually read.
    var canVote: Boolean? = false
    reader.beginObject()
    var votes: TvVotes? = null
    var ideas: List<TvIdea>? = null
    // Bits 0, 1 and 2 stay set for "votes", "can_vote" and "ideas" until that key is read. The
    // indices match the order in options.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // votes
          votes = nullableTvVotesAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          // canVote
          canVote = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("canVote",
              "can_vote", reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          // ideas
          ideas = listOfTvIdeaAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ideas",
              "ideas", reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low three bits cleared is binary ...11111000, which is -8. This value means
    // every key was present.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return TvVoting(
        votes = votes,
        canVote = canVote as Boolean,
        ideas = ideas as List<TvIdea>
      )
    }
    val localConstructor: Constructor<TvVoting> = this.constructorRef ?:
        TvVoting::class.java.getDeclaredConstructor(TvVotes::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is passed through so TvVoting can decide which parameters were absent, with null
    // filling the marker slot.
    return localConstructor.newInstance(
      votes,
      canVote,
      ideas,
      mask0,
      null
    )
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TvVoting").append(')') }
}
