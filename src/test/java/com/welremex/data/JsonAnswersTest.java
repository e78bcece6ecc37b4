/*
 * Reads sample Xtream and account answers into their data classes and writes one account request,
 * comparing results field by field or by data-class equality. Every adapter comes from the one N10
 * field, for plain classes and for List types built with Types.newParameterizedType alike. The
 * last test pins the exact JsonDataException messages for a missing required key, a null non-null
 * field and a null required field.
 */
package com.welremex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.welremex.data.account.TvLinkStart;
import com.welremex.data.account.TvProfile;
import com.welremex.data.account.TvStartRequest;
import com.welremex.data.xtream.XtreamAuth;
import com.welremex.data.xtream.XtreamCategory;
import com.welremex.data.xtream.XtreamLiveStream;
import com.welremex.data.xtream.XtreamVodInfo;
import java.util.List;
import org.junit.Test;
import unnamed.N10;

/**
 * Server answers read through a Moshi built as the app builds its own (N10 over a plain Moshi),
 * which finds each generated adapter by Moshi's own lookup.
 */
@SuppressWarnings("unchecked")
public class JsonAnswersTest {
    private final N10 moshi = new N10(new Moshi.Builder().build());

    @Test
    public void readsXtreamPlayerApiAnswers() throws Exception {
        // auth arrives as the number 1 and max_connections as a string; only auth and status are
        // asserted, with server_info read alongside.
        XtreamAuth auth = (XtreamAuth) moshi.a(XtreamAuth.class).fromJson(
                "{\"user_info\":{\"username\":\"ann\",\"auth\":1,\"status\":\"Active\",\"max_connections\":\"2\"},"
                        + "\"server_info\":{\"url\":\"tv.example\",\"port\":\"80\"}}");
        assertEquals(Integer.valueOf(1), auth.getUserInfo().getAuth());
        assertEquals("Active", auth.getUserInfo().getStatus());

        // parent_id plays no part in the equality, and the second category, sent without
        // category_name, reads with a null name.
        List<XtreamCategory> categories = (List<XtreamCategory>) moshi.a(
                Types.newParameterizedType(List.class, XtreamCategory.class)).fromJson(
                "[{\"category_id\":\"7\",\"category_name\":\"News\",\"parent_id\":0},{\"category_id\":\"8\"}]");
        assertEquals(new XtreamCategory("7", "News"), categories.get(0));
        assertEquals(new XtreamCategory("8", null), categories.get(1));

        List<XtreamLiveStream> streams = (List<XtreamLiveStream>) moshi.a(
                Types.newParameterizedType(List.class, XtreamLiveStream.class)).fromJson(
                "[{\"num\":1,\"name\":\"One HD\",\"stream_type\":\"live\",\"stream_id\":101,"
                        + "\"stream_icon\":\"http://img/1.png\",\"epg_channel_id\":\"one.uk\",\"category_id\":\"7\","
                        + "\"tv_archive\":1},{\"stream_id\":\"102\",\"name\":\"Two\",\"epg_channel_id\":null}]");
        assertEquals(new XtreamLiveStream(101L, 1, "One HD", "http://img/1.png", "one.uk", "7", 1), streams.get(0));
        // The second stream sends stream_id as the string "102" yet reads as 102L; its explicit
        // null epg_channel_id and every absent key come out null.
        assertEquals(new XtreamLiveStream(102L, null, "Two", null, null, null, null), streams.get(1));

        XtreamVodInfo vod = (XtreamVodInfo) moshi.a(XtreamVodInfo.class).fromJson(
                "{\"info\":{\"plot\":\"A heist.\",\"cast\":\"A, B\",\"genre\":\"Crime\",\"releasedate\":\"2020-05-01\","
                        + "\"rating\":7.5,\"duration\":\"01:52:00\",\"cover_big\":\"http://img/c.jpg\"},"
                        + "\"movie_data\":{\"stream_id\":55,\"container_extension\":\"mkv\"}}");
        assertEquals("A heist.", vod.getInfo().getPlot());
        assertEquals("2020-05-01", vod.getInfo().getReleaseDate());
        // rating arrives as the number 7.5 and reads back as the string "7.5"; releasedate maps to
        // getReleaseDate, and the absent movie image is null.
        assertEquals("7.5", vod.getInfo().getRating());
        assertEquals("http://img/c.jpg", vod.getInfo().getCoverBig());
        assertNull(vod.getInfo().getMovieImage());
    }

    @Test
    public void readsAndWritesAccountAnswers() throws Exception {
        TvLinkStart start = (TvLinkStart) moshi.a(TvLinkStart.class).fromJson(
                "{\"device_code\":\"dc-1\",\"user_code\":\"WXYZ\",\"verify_url\":\"https://acct/link\",\"interval\":3}");
        // The JSON has four keys; the other two constructor arguments, null and 300, are what the
        // class takes when those keys are absent.
        assertEquals(new TvLinkStart("dc-1", "WXYZ", "https://acct/link", null, 300, 3), start);

        TvProfile profile = (TvProfile) moshi.a(TvProfile.class).fromJson(
                "{\"username\":\"ann\",\"account_type\":\"member\",\"membership\":{\"status\":\"active\","
                        + "\"renews_at\":\"2027-01-01\"},\"price\":{\"amount_cents\":499,\"currency\":\"EUR\"},"
                        + "\"entitlements\":[\"democracy.vote\"],\"votes\":{\"total\":5,\"used\":2,\"left\":3},"
                        + "\"links\":{\"account\":\"https://acct\"},\"unread\":4,\"extra\":[1,2]}");
        assertEquals("active", profile.getMembership().getStatus());
        assertEquals("2027-01-01", profile.getMembership().getRenewsAt());
        assertEquals(Integer.valueOf(499), profile.getPrice().getAmountCents());
        assertEquals(3, profile.getVotes().getLeft());
        // No per-idea count is sent, so it reads 0; the unknown extra key is skipped, not a read
        // failure.
        assertEquals(0, profile.getVotes().getPerIdea());
        assertEquals("https://acct", profile.getLinks().getAccount());
        assertEquals(4, profile.getUnread());
        // Both flags are pinned for this exact answer, with its single entitlement and active
        // membership.
        assertTrue(profile.getCanVote());
        assertFalse(profile.getWatch());

        String request = moshi.a(TvStartRequest.class)
                .toJson(new TvStartRequest("dev-9", "tv", "1.0", "Acme", "Box"));
        // Keys come out in snake_case, in constructor order and with no whitespace, so the string
        // comparison is exact.
        assertEquals("{\"device_id\":\"dev-9\",\"app\":\"tv\",\"version\":\"1.0\",\"make\":\"Acme\",\"model\":\"Box\"}",
                request);
    }

    @Test
    public void missingOrNullRequiredValuesFail() throws Exception {
        expectFailure(TvStartRequest.class, "{\"app\":\"tv\",\"version\":\"1\",\"make\":\"m\",\"model\":\"x\"}",
                "Required value 'deviceId' (JSON name 'device_id') missing at $");
        expectFailure(TvProfile.class, "{\"username\":null}",
                "Non-null value 'username' was null at $.username");
        // A null device_code gets the missing-value wording at its own path, unlike the null
        // username, which gets the non-null wording.
        expectFailure(TvLinkStart.class, "{\"device_code\":null}",
                "Required value 'deviceCode' (JSON name 'device_code') missing at $.device_code");
    }

    private void expectFailure(Class<?> type, String json, String message) throws Exception {
        // fail throws AssertionError, which the JsonDataException catch does not take, so a read
        // that succeeds fails the test.
        try {
            moshi.a(type).fromJson(json);
            fail("read " + json);
        } catch (JsonDataException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
