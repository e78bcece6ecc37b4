/*
 * Looks up TV shows through the public TVmaze search endpoint and turns each hit into a
 * ShowCandidate with title, score, premiere year, country code, image, cleaned summary and rating.
 * searchShows does the network call and parsing and yields null on any failure; pickBestMatch then
 * chooses one candidate by year proximity and score margin, and cleanSummary strips HTML from
 * descriptions. isLookupEnabled reads a stored on/off switch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TvMazeSearch {
    /**
     * Keys are lower-case phrases, each mapped to a full show title.
     */
    public static final Map lateShowTitles = MapUtils.mapOf(new Pair2("stephen colbert", "The Late Show with Stephen Colbert"), new Pair2("jimmy fallon", "The Tonight Show Starring Jimmy Fallon"), new Pair2("seth meyers", "Late Night with Seth Meyers"), new Pair2("jimmy kimmel", "Jimmy Kimmel Live!"), new Pair2("20 20", "20/20"), new Pair2("watch what happens live", "Watch What Happens Live with Andy Cohen"));
    /**
     * Matches a parenthesised year from 1900 to 2099, such as (1987).
     */
    public static final TextPattern YEAR_PATTERN = new TextPattern("\\((?:19|20)\\d\\d\\)");
    /**
     * Needs at least two characters, a space and a trailing country suffix across the whole
     * string: "some show uk" captures "some show" and "uk".
     */
    public static final TextPattern COUNTRY_SUFFIX_PATTERN = new TextPattern("^(.{2,}) (us|usa|uk|au|ca|nz)$");
    /**
     * Maps each suffix that pattern accepts to a two-letter country code, so both us and usa give
     * US and uk gives GB.
     */
    public static final Map COUNTRY_CODES = MapUtils.mapOf(new Pair2("us", "US"), new Pair2("usa", "US"), new Pair2("uk", "GB"), new Pair2("au", "AU"), new Pair2("ca", "CA"), new Pair2("nz", "NZ"));
    /**
     * Also accepts a bare year at the very end after whitespace, as in "some show 2019".
     */
    public static final TextPattern YEAR_SUFFIX_PATTERN = new TextPattern("\\((?:19|20)\\d\\d\\)|\\s(?:19|20)\\d\\d$");
    public static final TextPattern BRACKET_PATTERN = new TextPattern("\\[[^\\]]*]");
    public static final TextPattern TAG_PATTERN = new TextPattern("<[^>]+>");
    public static final ShowCandidate pickBestMatch(ArrayList arrayList, Integer num, boolean z) {
        // With a wanted year, only candidates premiering within one year either side are
        // considered; a wanted 2010 accepts 2009, 2010 and 2011, and candidates with no year are
        // skipped.
        if (num != null) {
            ArrayList sameYear = new ArrayList();
            for (Object next : arrayList) {
                Integer num2 = ((ShowCandidate) next).year;
                if (num2 != null && Math.abs(num2.intValue() - num.intValue()) <= 1) {
                    sameYear.add(next);
                }
            }
            // Highest score among the candidates within a year of the wanted one
            Iterator it = sameYear.iterator();
            ShowCandidate showCandidate3 = null;
            if (it.hasNext()) {
                showCandidate3 = (ShowCandidate) it.next();
                double score = showCandidate3.score;
                while (it.hasNext()) {
                    ShowCandidate showCandidate2 = (ShowCandidate) it.next();
                    // The strict comparison keeps the earlier candidate when scores tie.
                    if (Double.compare(score, showCandidate2.score) < 0) {
                        showCandidate3 = showCandidate2;
                        score = showCandidate2.score;
                    }
                }
            }
            if (showCandidate3 != null) {
                return showCandidate3;
            }
            // In strict mode a year mismatch ends the search; otherwise all candidates are judged
            // on score alone.
            if (z) {
                return null;
            }
        }
        if (arrayList.size() <= 1) {
            return (ShowCandidate) CollectionUtils.firstOrNull(arrayList);
        }
        List sortedWith = CollectionUtils.sortedWith(arrayList, new ComparatorFactoryB(20));
        ShowCandidate showCandidate4 = (ShowCandidate) sortedWith.get(0);
        // The first candidate after sorting must beat the second by 20 percent: scores 12 and 10
        // pass since 12 >= 12.0, while 11 and 10 give null.
        if (showCandidate4.score >= ((ShowCandidate) sortedWith.get(1)).score * 1.2d) {
            return showCandidate4;
        }
        return null;
    }
    public static final ArrayList searchShows(String str) {
        ArrayList arrayList;
        String optString;
        try {
            HttpUrl.Builder httpUrl = new HttpUrl.Builder();
            httpUrl = HttpUrl.get("https://api.tvmaze.com/search/shows").newBuilder();
            HttpUrl.Builder builder = httpUrl.build().newBuilder();
            // The query is added as the q parameter, which the URL builder encodes.
            builder.addQueryParameter("q", str);
            HttpUrl build2 = builder.build();
            OkHttpClient okHttpClient = HttpClients.client;
            Map map = new LinkedHashMap();
            Headers.Builder headerBuilder = new Headers.Builder();
            headerBuilder.set("User-Agent", "WelreMex");
            Headers headers = headerBuilder.build();
            byte[] bArr = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            Map tags;
            if (map.isEmpty()) {
                tags = EmptyMaps.EMPTY;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap(map));
                Preconditions.checkNotNullExpressionValue(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            Response execute = okHttpClient.newCall(new Request(build2, "GET", headers, null, tags)).execute();
            try {
                Response response = execute;
                // A failed status or missing body gives null rather than an empty list.
                if (!response.isSuccessful() || response.body() == null) {
                    optString = null;
                } else {
                    optString = response.body().string();
                }
                if (optString != null) {
                    JSONArray jSONArray = new JSONArray(optString);
                    // An empty array gives the range 0 to -1, so the loop runs zero times and an
                    // empty list is returned.
                    IndexRange range = new IndexRange(0, jSONArray.length() - 1);
                    arrayList = new ArrayList(CollectionSizing.sizeFor(range, 10));
                    IndexIterator it = range.iterator();
                    while (it.hasNext) {
                        JSONObject jSONObject = jSONArray.getJSONObject(it.nextIndex());
                        // A hit without a show object throws here, and the outer catch turns that
                        // into a null result for the whole search.
                        JSONObject jSONObject2 = jSONObject.getJSONObject("show");
                        JSONObject optJSONObject = jSONObject2.optJSONObject("image");
                        Set tokens = ReleaseNameNormalizer.adultSuffixes;
                        String name = jSONObject2.optString("name");
                        Preconditions.checkNotNullExpressionValue(name, "optString(...)");
                        String normalized = ReleaseNameNormalizer.normalizeKey(name);
                        // The title keeps only the part of the normalized name before the first
                        // '|', or the whole of it when there is none.
                        String title = normalized != null ? StringUtils.substringBefore(normalized, '|', normalized) : null;
                        double score = jSONObject.optDouble("score", 0.0d);
                        String optString4 = jSONObject2.optString("premiered");
                        Preconditions.checkNotNullExpressionValue(optString4, "optString(...)");
                        // The year comes from the first four characters of premiered; an empty or
                        // non-numeric value gives null.
                        Integer intOrNull = StringReplaceUtils.toIntOrNull(StringUtils.take(4, optString4));
                        JSONObject optJSONObject2 = jSONObject2.optJSONObject("network");
                        // webChannel is used when network is absent, and a blank country code is
                        // stored as null.
                        if (optJSONObject2 == null) {
                            optJSONObject2 = jSONObject2.optJSONObject("webChannel");
                        }
                        String country = null;
                        JSONObject countryObject;
                        if (optJSONObject2 != null && (countryObject = optJSONObject2.optJSONObject("country")) != null) {
                            country = countryObject.optString("code");
                            if (country != null && StringUtils.isBlank(country)) {
                                country = null;
                            }
                        }
                        // Prefer the original image, fall back to the medium one
                        String image = null;
                        if (optJSONObject != null) {
                            image = optJSONObject.optString("original");
                            if (image != null && StringUtils.isBlank(image)) {
                                image = null;
                            }
                            if (image == null) {
                                image = optJSONObject.optString("medium");
                                if (image != null && StringUtils.isBlank(image)) {
                                    image = null;
                                }
                            }
                        }
                        String cleanSummary = cleanSummary(jSONObject2.optString("summary"));
                        JSONObject optJSONObject3 = jSONObject2.optJSONObject("rating");
                        String str2 = null;
                        if (optJSONObject3 != null) {
                            // optDouble without a default yields NaN for a missing average, so
                            // only a real positive rating is formatted: 8.0 becomes "8" and 7.3
                            // stays "7.3".
                            double average = optJSONObject3.optDouble("average");
                            if (!Double.isNaN(average) && average > 0.0d) {
                                str2 = StringUtils.removeSuffix(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(average)}, 1)), ".0");
                            }
                        }
                        arrayList.add(new ShowCandidate(title, score, intOrNull, country, image, cleanSummary, str2));
                    }
                } else {
                    arrayList = null;
                }
            } catch (Throwable th) {
                // The response is closed on both the error path and the normal one.
                CloseableKt.closeFinally(execute, th);
                throw th;
            }
            CloseableKt.closeFinally(execute, (Throwable) null);
            return arrayList;
        } catch (Exception unused) {
            return null;
        }
    }
    public static boolean isLookupEnabled(Context context) {
        Preconditions.checkNotNullParameter(context, "ctx");
        // The switch defaults to on when it has never been stored.
        return context.getSharedPreferences("welremex_lookup", 0).getBoolean("on", true);
    }
    /**
     * Null, blank, or the literal text null give null. Otherwise tags become spaces, &nbsp; is
     * replaced before unescaping, and whitespace is collapsed and trimmed. For example, "<p>Two
     * friends&nbsp;meet.</p>" becomes "Two friends meet.".
     */
    public static String cleanSummary(String str) {
        if (str == null || StringUtils.isBlank(str) || str.equals("null")) {
            return null;
        }
        Set tokens = ReleaseNameNormalizer.adultSuffixes;
        String unescaped = ReleaseNameNormalizer.unescapeHtml(StringReplaceUtils.replace(TAG_PATTERN.replace(str, " "), "&nbsp;", " "));
        Pattern compile = Pattern.compile("\\s+");
        Preconditions.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(unescaped).replaceAll(" ");
        Preconditions.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String trimmed = StringUtils.trim(replaceAll).toString();
        // A summary made only of tags, such as "<p></p>", ends up blank after trimming and also
        // gives null.
        if (StringUtils.isBlank(trimmed)) {
            return null;
        }
        return trimmed;
    }
}
