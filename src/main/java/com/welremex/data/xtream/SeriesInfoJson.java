package com.welremex.data.xtream;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.squareup.moshi.JsonAdapter.Factory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.internal.Util;

/**
 * Hand-rolled adapter factory for {@link XtreamSeriesInfo}, whose "episodes"
 * value can come in several shapes:
 *
 *  - an object keyed by season number:
 *    { "1": [ {...}, {...} ], "2": [ {...} ] }
 *  - an array of season lists:
 *    [ [ {ep1}, {ep2} ], [ {ep1} ] ] —
 *    where each inner list is keyed by its index in the outer array.
 *  - a flat array of episode objects, bucketed by each episode's own
 *    season number from XtreamEpisode, defaulting to season 1.
 *
 * Any other value is skipped. The adapter is read-only: `toJson` always throws.
 */
public final class SeriesInfoJson implements Factory {
    public static final int $stable = 0;
    /**
     * Single shared instance; the constructor is private, so registration has to go through
     * INSTANCE.
     */
    public static final SeriesInfoJson INSTANCE = new SeriesInfoJson();

    private SeriesInfoJson() {}

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Returning null lets Moshi try the next factory, so this adapter only serves
        // XtreamSeriesInfo requested with no qualifier annotations.
        if (!type.equals(XtreamSeriesInfo.class) || !annotations.isEmpty()) return null;
        // Resolved once per created adapter and reused for every episode read, in all three input
        // shapes.
        final JsonAdapter<XtreamEpisode> episodeAdapter = moshi.adapter(XtreamEpisode.class, Util.NO_ANNOTATIONS, null);
        return new JsonAdapter<XtreamSeriesInfo>() {

            // Reads one season bucket positioned at `r`; a value that isn't an
            // array is skipped.
            private void readEpisodeList(JsonReader r, Map<String, List<XtreamEpisode>> bySeason, String season)
                    throws IOException {
                if (r.peek() != Token.BEGIN_ARRAY) { r.skipValue(); return; }
                r.beginArray();
                while (r.hasNext()) {
                    // Entries that aren't objects, such as nulls or numbers, are dropped so one
                    // bad entry doesn't fail the whole season.
                    if (r.peek() != Token.BEGIN_OBJECT) { r.skipValue(); continue; }
                    XtreamEpisode ep = episodeAdapter.fromJson(r);
                    if (ep != null) {
                        // A season key that repeats, in the object form or across shapes, appends
                        // to the existing list. An empty array creates no key at all.
                        List<XtreamEpisode> list = bySeason.get(season);
                        if (list == null) {
                            list = new ArrayList<>();
                            bySeason.put(season, list);
                        }
                        list.add(ep);
                    }
                }
                r.endArray();
            }

            @Override
            public XtreamSeriesInfo fromJson(JsonReader r) throws IOException {
                LinkedHashMap<String, List<XtreamEpisode>> bySeason = new LinkedHashMap<>();

                // A top-level null or non-object still yields a series info, but with a null map
                // rather than an empty one.
                if (r.peek() != Token.BEGIN_OBJECT) { r.skipValue(); return new XtreamSeriesInfo(null); }
                r.beginObject();
                while (r.hasNext()) {
                    // Every field but episodes is ignored. If episodes occurs twice, both values
                    // merge into the same map.
                    if (!"episodes".equals(r.nextName())) { r.skipValue(); continue; }
                    Token token = r.peek();
                    if (token == Token.BEGIN_ARRAY) {
                        // A nested list is keyed by its index in the outer list;
                        // a bare episode object by its own season number.
                        r.beginArray();
                        // Keys start at 0: [[a, b], [c]] gives {"0": [a, b], "1": [c]}.
                        int index = 0;
                        while (r.hasNext()) {
                            Token element = r.peek();
                            if (element == Token.BEGIN_ARRAY) {
                                readEpisodeList(r, bySeason, String.valueOf(index));
                            } else if (element == Token.BEGIN_OBJECT) {
                                XtreamEpisode ep = episodeAdapter.fromJson(r);
                                if (ep != null) {
                                    Integer season = ep.getSeason();
                                    // An episode with no season goes under "1", the same key as
                                    // the nested list at index 1, so the two merge.
                                    String key = String.valueOf(season != null ? season.intValue() : 1);
                                    List<XtreamEpisode> list = bySeason.get(key);
                                    if (list == null) {
                                        list = new ArrayList<>();
                                        bySeason.put(key, list);
                                    }
                                    list.add(ep);
                                }
                            } else {
                                r.skipValue();
                            }
                            // Counts every element, including objects and skipped values, so in
                            // [{e}, [f]] the list [f] gets key "1".
                            index++;
                        }
                        r.endArray();
                    } else if (token == Token.BEGIN_OBJECT) {
                        r.beginObject();
                        while (r.hasNext()) readEpisodeList(r, bySeason, r.nextName());
                        r.endObject();
                    } else {
                        r.skipValue();
                    }
                }
                r.endObject();
                // LinkedHashMap keeps seasons in the order their keys first appeared in the input.
                return new XtreamSeriesInfo(bySeason);
            }

            @Override
            public void toJson(JsonWriter w, XtreamSeriesInfo value) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
