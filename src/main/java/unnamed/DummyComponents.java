package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaDrmException;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.intl.PlatformLocaleDelegate;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;
import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;
import androidx.room.MultiInstanceInvalidationService;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import coil.memory.MemoryCache;

import com.google.crypto.tink.subtle.EngineWrapper;

import com.welremex.data.db.AppDatabase;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.KeyAgreement;

import kotlin.io.CloseableKt;

import okhttp3.Response;

import okio.ByteString;

/**
 * One class backs many unrelated interfaces. The value of variant picks the behaviour of
 * computeScale, getSpacing, arrange and toString. Most other overrides are either fixed
 * no-ops or always throw.
 */
public class DummyComponents implements PlatformLocaleDelegate, Arrangement.HorizontalOrVertical, EngineWrapper, SubtitleParser.Factory, ExoMediaDrm, BitmapStore {
    // The padding scheduleDelayed adds above and below, in dp.
    private static final float OUTLINE_PADDING = 30.0f;
    /**
     * The constructors set 3, 10 or a caller's value; the switches below act on 7, 8, 9, 18 and
     * 20, and any other value takes their default branch.
     */
    public final int variant;

    public DummyComponents(int variant) {
        this.variant = variant;
    }

    /**
     * Closing, acquiring and releasing do nothing, because openSession never returns a session.
     */
    @Override
    public void closeSession(byte[] sessionId) {
    }

    // The rest of the DRM interface: listeners are dropped, no metrics, and the properties read
    // as empty and are not kept.
    @Override
    public void setOnKeyStatusChangeListener(ExoMediaDrm.OnKeyStatusChangeListener listener) {
    }

    @Override
    public void setOnExpirationUpdateListener(ExoMediaDrm.OnExpirationUpdateListener listener) {
    }

    @Override
    public PersistableBundle getMetrics() {
        return null;
    }

    @Override
    public String getPropertyString(String propertyName) {
        return "";
    }

    @Override
    public byte[] getPropertyByteArray(String propertyName) {
        return new byte[0];
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
    }

    @Override
    public void setPropertyByteArray(String propertyName, byte[] value) {
    }

    /**
     * The array is created once, kept in ScratchArrays.floats and returned on every later call, so
     * all callers share it and see one another's writes.
     */
    public static final float[] getScratchFloats() {
        float[] floats = ScratchArrays.floats;
        if (floats == null) {
            floats = new float[91];
            ScratchArrays.floats = floats;
        }
        return floats;
    }

    /**
     * Inserts the given rows into the table, keeping only columns the table has,
     * but only when the table is still empty.
     */
    public static final int insertRows(SupportSQLiteDatabase database, String str, List list) {
        // An empty list returns 0 without touching the database.
        if (!list.isEmpty()) {
            // Index 1 of each table_info row is read as the column name; a table that does not
            // exist gives no rows and so an empty set.
            Cursor cursor = database.query("PRAGMA table_info(`" + str + "`)");
            List columns = null;
            try {
                List names = new ArrayList();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    Preconditions.checkNotNullValue(string, "getString(...)");
                    names.add(string);
                }
                // The cursor is closed on both paths: on failure closeFinally closes it with the
                // caught throwable before it is rethrown, and on success it is closed with null
                // below.
                columns = Collections.unmodifiableList(names);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
            Set columnSet = CollectionUtils.toSet(columns);
            // A table with no known columns is skipped and the method returns 0.
            if (!columnSet.isEmpty()) {
                Cursor countCursor = database.query("SELECT COUNT(*) FROM `" + str + "`");
                long j = 0;
                try {
                    if (countCursor.moveToFirst()) {
                        j = countCursor.getLong(0);
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(countCursor, th2);
                    }
                }
                CloseableKt.closeFinally(countCursor, null);
                int i = 0;
                // Rows are added only to an empty table, so a second call with the same list
                // inserts nothing and returns 0.
                if (j > 0) {
                    return 0;
                }
                for (ContentValues contentValues : (List<ContentValues>) list) {
                    ContentValues contentValues2 = new ContentValues();
                    // Keys the table lacks are dropped; for a table with columns id and title, a
                    // row {id, title, extra} is inserted as {id, title}.
                    for (String str2 : contentValues.keySet()) {
                        if (columnSet.contains(str2)) {
                            Preconditions.checkNotNull(str2);
                            Object obj = contentValues.get(str2);
                            if (obj == null) {
                                contentValues2.putNull(str2);
                            } else if (obj instanceof Long) {
                                contentValues2.put(str2, (Long) obj);
                            } else if (obj instanceof Double) {
                                contentValues2.put(str2, (Double) obj);
                            } else if (obj instanceof byte[]) {
                                contentValues2.put(str2, (byte[]) obj);
                            } else {
                                // Types other than Long, Double and byte[] are stored as text, so
                                // an Integer 5 is written as the string "5".
                                contentValues2.put(str2, obj.toString());
                            }
                        }
                    }
                    // With CONFLICT_IGNORE a row that hits a constraint is skipped, and insert
                    // returns -1, so it is left out of the count.
                    if (database.insert(str, SQLiteDatabase.CONFLICT_IGNORE, contentValues2) != -1) {
                        i++;
                    }
                }
                // The result counts rows actually written, from 0 up to the list size.
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns one ContentValues per row, keyed by column name, in cursor order; an empty table
     * gives an empty unmodifiable list.
     */
    public static final List queryAllRows(SupportSQLiteDatabase database, String str) {
        Cursor cursor = database.query("SELECT * FROM `" + str + "`");
        List rows;
        try {
            List builder = new ArrayList();
            while (cursor.moveToNext()) {
                ContentValues contentValues = new ContentValues();
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    // Type 0 is stored as null, 1 read as a long, 2 as a double and 4 as a blob;
                    // any other type is read as a string. These are the same four value kinds
                    // insertRows keeps unconverted.
                    int type = cursor.getType(i);
                    if (type == 0) {
                        contentValues.putNull(cursor.getColumnName(i));
                    } else if (type == 1) {
                        contentValues.put(cursor.getColumnName(i), Long.valueOf(cursor.getLong(i)));
                    } else if (type != 2) {
                        if (type != 4) {
                            contentValues.put(cursor.getColumnName(i), cursor.getString(i));
                        } else {
                            contentValues.put(cursor.getColumnName(i), cursor.getBlob(i));
                        }
                    } else {
                        contentValues.put(cursor.getColumnName(i), Double.valueOf(cursor.getDouble(i)));
                    }
                }
                builder.add(contentValues);
            }
            rows = Collections.unmodifiableList(builder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        // Closed here only on success; the catch above closes it on failure before rethrowing.
        CloseableKt.closeFinally(cursor, null);
        return rows;
    }

    @Override
    public void release() {
    }

    /**
     * A response with a body is rebuilt with the body set to null; a null response or one with no
     * body is returned unchanged.
     */
    public static final Response withoutDecodedData(Response httpResponse) {
        if ((httpResponse != null ? httpResponse.body() : null) != null) {
            Response.Builder builder = httpResponse.newBuilder();
            builder.body(null);
            return builder.build();
        }
        return httpResponse;
    }

    @Override
    public void acquire() {
    }

    @Override
    public void trim(int level) {
    }

    @Override
    public LocaleList getCurrent() {
        // Wraps the JVM default locale as a one-element list, read fresh on each call.
        return new LocaleList(ListFactory.listOf(new androidx.compose.ui.text.intl.Locale(Locale.getDefault())));
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean supportsFormat(Format format) {
        String m = format.sampleMimeType;
        // These eight MIME types must match the cases in create and getCueReplacementBehavior,
        // or a supported format would throw there.
        return Objects.equals(m, "text/x-ssa") || Objects.equals(m, "text/vtt") || Objects.equals(m, "application/x-mp4-vtt") || Objects.equals(m, "application/x-subrip") || Objects.equals(m, "application/x-quicktime-tx3g") || Objects.equals(m, "application/pgs") || Objects.equals(m, "application/dvbsubs") || Objects.equals(m, "application/ttml+xml");
    }

    /**
     * Both branches divide destination by source per axis and pack the result with ScaleFactor
     * into one long.
     */
    public long computeScale(long srcSize, long dstSize) {
        switch (this.variant) {
            case 20:
                // Variant 20 scales each axis on its own: a 400x200 source into a 200x200 box
                // gives (0.5, 1.0), stretching the content to fill the box.
                return ScaleFactorKt.ScaleFactor(SizeValue.width(dstSize) / SizeValue.width(srcSize), SizeValue.height(dstSize) / SizeValue.height(srcSize));
            default:
                {
                    long scale;
                    // A source that already fits is kept at scale 1, so the default branch never
                    // enlarges.
                    if (SizeValue.width(srcSize) <= SizeValue.width(dstSize) && SizeValue.height(srcSize) <= SizeValue.height(dstSize)) {
                        scale = ScaleFactorKt.ScaleFactor(1.0F, 1.0F);
                    } else {
                        // Otherwise the smaller ratio is used on both axes to keep the aspect:
                        // 400x200 into 200x200 gives min(0.5, 1.0), so (0.5, 0.5).
                        float min = Math.min(SizeValue.width(dstSize) / SizeValue.width(srcSize), SizeValue.height(dstSize) / SizeValue.height(srcSize));
                        scale = ScaleFactorKt.ScaleFactor(min, min);
                    }
                    return scale;
                }
        }
    }

    public Outline scheduleDelayed(long size, LayoutDirection layoutDirection, Density density) {
        float f = OUTLINE_PADDING * density.getDensity();
        // The rectangle spans the full width and grows by the padding above and below: at density
        // 2, a 100x50 size gives a top of -60 and a bottom of 110.
        return new Outline.Rectangle(new Rect(0.0f, -f, SizeValue.width(size), SizeValue.height(size) + f));
    }

    /**
     * Returns true on every call whatever the variant.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Every provisioning, key, key-status and crypto-config call throws IllegalStateException,
     * because no session can exist.
     */
    @Override
    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List schemeData, int keyType, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Object getInstance(String str, java.security.Provider provider) throws NoSuchAlgorithmException {
        // A null provider leaves the choice to the JCA provider lookup; otherwise the given
        // provider must supply the algorithm or NoSuchAlgorithmException is thrown.
        return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Any player that tries to use this DRM fails here, at session open, with a
        // MediaDrmException.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void setOnEventListener(ExoMediaDrm.OnEventListener listener) {
    }

    /**
     * Together with the no-op store, every lookup misses and nothing is cached.
     */
    @Override
    public MemoryCache.Value load(MemoryCache.Key key) {
        return null;
    }

    @Override
    public void store(MemoryCache.Key key, Bitmap bitmap, Map map, int i) {
    }

    public ExoTrackSelection[] createSelections(ExoTrackSelection.Definition[] trackGroups, BandwidthMeter bandwidthMeter) {
        // The figures 10000, 25000 and 25000 are the adaptive factory's defaults. The period and
        // timeline play no part in the selections it builds.
        return new AdaptiveTrackSelection.Factory(10000, 25000, 25000, AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION).createTrackSelections(trackGroups, bandwidthMeter, new MediaSource.MediaPeriodId(new Object()), Timeline.EMPTY);
    }

    public List getEmptyItems() {
        return Collections.emptyList();
    }

    /**
     * Returns the fixed value 1 for every call.
     */
    @Override
    public int getCryptoType() {
        return 1;
    }

    /**
     * Must handle the same MIME types that supportsFormat accepts and getCueReplacementBehavior
     * handles, or a format that reports as supported throws here.
     */
    @Override
    public SubtitleParser create(Format format) {
        String m = format.sampleMimeType;
        List list = format.initializationData;
        // A null MIME type skips the switch and reaches the throw below.
        if (m != null) {
            switch (m) {
                case "text/x-ssa":
                    // SSA, TX3G and DVB parsers receive the format's initialization data; the
                    // other parsers are built without it.
                    return new SsaParser(list);
                case "text/vtt":
                    return new WebvttParser();
                case "application/x-mp4-vtt":
                    return new Mp4WebvttParser();
                case "application/x-subrip":
                    return new SubripParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(list);
                case "application/pgs":
                    return new PgsParser();
                case "application/dvbsubs":
                    return new DvbParser(list);
                case "application/ttml+xml":
                    return new TtmlParser();
            }
        }
        // Unknown or null MIME types throw IllegalArgumentException, not null, so the caller must
        // check supportsFormat first.
        throw new IllegalArgumentException(EpisodeFormatter.concat("Unsupported MIME type: ", m));
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        String m = format.sampleMimeType;
        // The eight supported types split into two groups returning 1 or 2; a new type added to
        // create must be placed in one group here as well.
        if (m != null) {
            switch (m) {
                case "text/x-ssa":
                case "text/vtt":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                case "application/pgs":
                case "application/dvbsubs":
                    return 2;
            }
        }
        throw new IllegalArgumentException(EpisodeFormatter.concat("Unsupported MIME type: ", m));
    }

    @Override
    public void setPlayerIdForSession(byte[] sessionId, PlayerId playerIdentity) {
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean requiresSecureDecoder(byte[] sessionId, String str) {
        throw new IllegalStateException();
    }

    @Override
    public Locale parseLanguageTag(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        // A tag that does not parse to a known language resolves to "und"; the error is logged but
        // the undetermined locale is still returned, not null.
        if (Preconditions.areEqual(locale.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    /**
     * Sets variant 3, which every switch sends to its default branch.
     */
    public DummyComponents(Context context) {
        this.variant = 3;
        context.getApplicationContext();
    }

    /**
     * Double-checked lazy setup: the static AppDatabase.instance is read without a lock, and only
     * when it is null is it read again under this object's monitor.
     */
    public AppDatabase getDatabase(Context context) {
        AppDatabase instance;
        Preconditions.checkNotNullParameter(context, "context");
        AppDatabase instance2 = AppDatabase.instance;
        if (instance2 == null) {
            synchronized (this) {
                // The second read lets a caller that waited on the lock return the database stored
                // by the caller ahead of it instead of building another.
                instance = AppDatabase.instance;
                if (instance == null) {
                    // The application context, not the caller's, goes to the builder, because the
                    // result is kept in a static field beyond any single caller.
                    Context applicationContext = context.getApplicationContext();
                    Preconditions.checkNotNullValue(applicationContext, "getApplicationContext(...)");
                    DatabaseBuilder builder = new DatabaseBuilder(applicationContext, AppDatabase.class, "mediaapp.db");
                    // The shared migrations array is copied, so the builder cannot change the list
                    // held in Migrations.ALL.
                    Migration[] migrations = (Migration[]) Migrations.ALL.getValue();
                    builder.addMigrations((Migration[]) Arrays.copyOf(migrations, migrations.length));
                    builder.defaults = new FrameworkSQLiteOpenHelperFactory();
                    builder.requireMigration = false;
                    // When no migration path exists, the builder is allowed to drop and recreate
                    // the tables, losing their data rather than failing to open.
                    builder.allowDestructiveMigration = true;
                    RoomDatabase.Callback callback = new RoomDatabase.Callback() {};
                    List callbacks = builder.callbacks;
                    callbacks.add(callback);
                    // The invalidation service intent is set only when the builder has a name, as
                    // it does here with "mediaapp.db".
                    builder.multiInstanceInvalidationIntent = builder.name != null ? new Intent(builder.context, (Class<?>) MultiInstanceInvalidationService.class) : null;
                    builder.journalMode = 3;
                    DatabaseDao database = builder.build();
                    // The new database is stored before it is returned, so later calls take the
                    // lock-free path.
                    AppDatabase.instance = (AppDatabase) database;
                    instance = (AppDatabase) database;
                }
            }
            instance2 = instance;
        }
        return instance2;
    }

    /**
     * Sets variant 10, which every switch sends to its default branch.
     */
    public DummyComponents() {
        this.variant = 10;
    }

    /**
     * Returns 0 for every variant; the cases differ only in label.
     */
    public float getSpacing() {
        switch (this.variant) {
            case 7:
                return 0;
            case 8:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Variant 7 always packs children to the right whatever the layout direction, matching its
     * "AbsoluteArrangement#Right" name.
     */
    @Override
    public void arrange(Density density, int i, int[] size, LayoutDirection layoutDirection, int[] dst) {
        switch (this.variant) {
            case 7:
                Arrangement.INSTANCE.placeRightOrBottom$foundation_layout_release(i, size, dst, false);
                return;
            default:
                // Other variants pack toward the end: right in left-to-right layouts, and in
                // right-to-left layouts left with the child order reversed.
                if (layoutDirection == LayoutDirection.Ltr) {
                    Arrangement.INSTANCE.placeRightOrBottom$foundation_layout_release(i, size, dst, false);
                } else {
                    Arrangement.INSTANCE.placeLeftOrTop$foundation_layout_release(size, dst, true);
                }
                return;
        }
    }

    /**
     * The vertical form packs children at the top for every variant, matching the
     * "Arrangement#Top" name.
     */
    @Override
    public void arrange(Density density, int i, int[] size, int[] dst) {
        Arrangement.INSTANCE.placeLeftOrTop$foundation_layout_release(size, dst, false);
    }

    /**
     * Only variants 7, 8, 9 and 18 have fixed names; all others fall back to Object's
     * class-and-hash form.
     */
    @Override
    public String toString() {
        switch (this.variant) {
            case 7:
                return "AbsoluteArrangement#Right";
            case 8:
                return "Arrangement#End";
            case 9:
                return "Arrangement#Top";
            case 18:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * An odd length throws before any parsing; an empty string gives an empty ByteString.
     */
    public static ByteString fromHex(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // Each character pair becomes one byte as first*16 + second: digit values 7 and 15
            // give 127. Sums above 127 wrap when narrowed, so 255 is stored as -1.
            bytes[i] = (byte) ((StateUtils.hexDigit(str.charAt(i2)) << 4) + StateUtils.hexDigit(str.charAt(i2 + 1)));
        }
        return ByteString.of(bytes);
    }

    /**
     * The receiver is checked for null first, then ByteString.encodeUtf8 produces the bytes.
     */
    public static ByteString encodeUtf8(String str) {
        Preconditions.checkNotNullParameter(str, "<this>");
        return ByteString.encodeUtf8(str);
    }

    /**
     * Looks the package up with flag 64 and returns its signatures field; an unknown package
     * throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Returns false for the eight listed hop-by-hop header names in any letter case, and true for
     * every other name, so a caller can keep only the headers that pass.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }
}
