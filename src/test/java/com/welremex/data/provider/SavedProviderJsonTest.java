/*
 * Writes a saved provider list to JSON and reads it back, then reads a hand-written entry with
 * keys left out, checking what toConfig builds for each kind.
 */
package com.welremex.data.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import unnamed.N10;
import unnamed.PlaylistSource;
import unnamed.XtreamSource;
import unnamed.rQ;

/** The saved provider list goes through the same list adapter that ProviderStore keeps. */
@SuppressWarnings("unchecked")
public class SavedProviderJsonTest {
    private final rQ adapter = new N10(new Moshi.Builder().build())
            .a(Types.newParameterizedType(List.class, SavedProvider.class));

    @Test
    public void providerListRoundTrips() throws Exception {
        List<SavedProvider> saved = Arrays.asList(
                new SavedProvider(1L, "xtream", "tv.example", "#C6F24E", true,
                        "http://tv.example:8080", "ann", "secret", null, null),
                new SavedProvider(2L, "playlist", "lists.example", "#4FC3F7", false,
                        null, null, null, "http://lists.example/a.m3u", null));
        String json = adapter.toJson(saved);
        // The written JSON reads back equal to the original list, nulls included.
        assertEquals(saved, adapter.fromJson(json));

        List<SavedProvider> read = (List<SavedProvider>) adapter.fromJson(
                "[{\"id\":3,\"kind\":\"playlist\",\"name\":\"P\",\"colorHex\":\"#FF8A65\","
                        + "\"m3uUrl\":\"http://h/p.m3u\",\"epgUrl\":\"http://h/g.xml\"}]");
        SavedProvider playlist = read.get(0);
        // No enabled key is sent, yet the entry reads as enabled.
        assertTrue(playlist.getEnabled());
        // A playlist entry yields its playlist and guide URLs as a PlaylistSource; an xtream entry
        // yields server, user and password as an XtreamSource.
        assertEquals(new PlaylistSource("http://h/p.m3u", "http://h/g.xml"), playlist.toConfig());
        assertEquals(new XtreamSource("http://tv.example:8080", "ann", "secret"), saved.get(0).toConfig());
    }
}
