/*
 * Converts TvVoteReply to and from a JSON object with the optional keys idea and votes, handing
 * each value to a TvIdea or TvVotes adapter obtained from moshi. Reading tracks in a bitmask which
 * of the two keys appeared. With both present it uses the plain constructor; otherwise it uses a
 * cached reflective constructor that takes the mask and fills defaults for the missing keys.
 * Writing always emits both keys, idea first.
 */
package com.welremex.data.account;

import java.lang.reflect.Constructor;

import unnamed.Annotations;
import unnamed.Intrinsics;
import unnamed.JsonAdapterOf;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Util;

public final class TvVoteReplyJsonAdapter extends JsonAdapterOf<TvVoteReply> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    /**
     * The idea and votes values are read and written by these adapters, so any error they raise
     * ends this read.
     */
    private final JsonAdapterOf<TvIdea> nullableTvIdeaAdapter;
    private final JsonAdapterOf<TvVotes> nullableTvVotesAdapter;
    private volatile Constructor<TvVoteReply> constructorRef;

    public TvVoteReplyJsonAdapter(JsonAdapters moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("idea", "votes");
        Annotations none = Annotations.NONE;
        this.nullableTvIdeaAdapter = moshi.adapter(TvIdea.class, none, "idea");
        this.nullableTvVotesAdapter = moshi.adapter(TvVotes.class, none, "votes");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvVoteReplyJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TvVoteReply)";
    }

    @Override
    public TvVoteReply fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 0 clears when idea is read and bit 1 when votes is read. An explicit JSON null
            // still counts as present.
            int mask = -1;
            TvIdea tVIdea = null;
            TvVotes tVVotes = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    tVIdea = (TvIdea) this.nullableTvIdeaAdapter.fromJson(reader);
                    mask = mask & -2;
                } else if (selectName == 1) {
                    tVVotes = (TvVotes) this.nullableTvVotesAdapter.fromJson(reader);
                    mask = mask & -3;
                }
            }
            reader.endObject();
            // -4 means both low bits were cleared. For example, an object with only votes leaves
            // mask at -1 & -3 = -3, with bit 0 still set, so the reflective path supplies idea's
            // default.
            if (-4 == mask) {
                return new TvVoteReply(tVIdea, tVVotes);
            }
            // Some properties were absent: the synthetic constructor fills in their defaults.
            Constructor<TvVoteReply> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are the two properties, then the mask as a primitive int, then
                // the marker type. newInstance passes null for the marker.
                Constructor<TvVoteReply> declaredConstructor = TvVoteReply.class.getDeclaredConstructor(TvIdea.class, TvVotes.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            TvVoteReply newInstance = constructor.newInstance(tVIdea, tVVotes, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection exceptions, such as a missing constructor, surface as thrown without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TvVoteReply value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("idea");
        this.nullableTvIdeaAdapter.toJson(writer, value_.getIdea());
        writer.name("votes");
        this.nullableTvVotesAdapter.toJson(writer, value_.getVotes());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
