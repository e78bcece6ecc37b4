package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaDrmException;
import android.util.Log;

import androidx.room.MultiInstanceInvalidationService;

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

/**
 * One class backs many unrelated interfaces. The value of variant picks the behaviour of
 * computeScale, getSpacing, layoutAlignment and toString. Most other overrides are either fixed
 * no-ops or always throw.
 */
public class DummyComponents implements LocaleDelegate, androidx.compose.foundation.layout.Arrangement.Horizontal, androidx.compose.foundation.layout.Arrangement.Vertical, DelayedScheduler, CryptoEngineSource, CueSupport, OutlineShape, MediaDrmBridge, BitmapStore, MemoryTrimListener {
    public static final DefaultLoader DEFAULT_LOADER = new DefaultLoader();
    public final int variant;

    public DummyComponents(int variant) {
        this.variant = variant;
    }

    @Override
    public void closeSession(byte[] sessionId) {
    }

    /**
     * Lazily creates one shared 91-float array and hands the same instance to every caller. Its
     * contents can be overwritten by other users.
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
    public static final int insertRows(SqlDatabase database, String str, List list) {
        // Nothing is written unless the row list is non-empty, the table has columns, and the
        // table holds no rows. Any other case returns 0.
        List defaults = RoomDefaults.EMPTY;
        if (!list.isEmpty()) {
            Cursor cursor = database.query("PRAGMA table_info(`" + str + "`)");
            GrowableList columns = null;
            try {
                GrowableList names = ListFactory.newBuilder();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    Preconditions.checkNotNullValue(string, "getString(...)");
                    names.add(string);
                }
                columns = ListFactory.build(names);
            } catch (Throwable th) {
                // Closes the cursor, then rethrows the original failure. The normal path closes it
                // after the loop.
                try {
                    throw th;
                } finally {
                    CloseSupport.closeFinally(cursor, th);
                }
            }
            CloseSupport.closeFinally(cursor, null);
            Set columnSet = CollectionUtils.toSet(columns);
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
                        CloseSupport.closeFinally(countCursor, th2);
                    }
                }
                CloseSupport.closeFinally(countCursor, null);
                int i = 0;
                if (j > 0) {
                    return 0;
                }
                for (ContentValues contentValues : (List<ContentValues>) list) {
                    ContentValues contentValues2 = new ContentValues();
                    // Keys the table lacks are dropped. Long, Double, byte[] and null keep their
                    // type, and any other value is stored as its toString text.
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
                                contentValues2.put(str2, obj.toString());
                            }
                        }
                    }
                    // Returns the number of rows actually inserted, since insert reports failure
                    // as -1.
                    if (database.insert(str, contentValues2) != -1) {
                        i++;
                    }
                }
                return i;
            }
        }
        return 0;
    }

    /**
     * Reads every row into ContentValues, keeping the column type. Cursor types 0, 1, 2 and 4 are
     * null, integer, float and blob; strings and anything else are read as text.
     */
    public static final GrowableList queryAllRows(SqlDatabase database, String str) {
        List defaults = RoomDefaults.EMPTY;
        Cursor cursor = database.query("SELECT * FROM `" + str + "`");
        GrowableList rows;
        try {
            GrowableList builder = ListFactory.newBuilder();
            while (cursor.moveToNext()) {
                ContentValues contentValues = new ContentValues();
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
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
            rows = ListFactory.build(builder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseSupport.closeFinally(cursor, th);
            }
        }
        CloseSupport.closeFinally(cursor, null);
        return rows;
    }

    @Override
    public void onRelease() {
    }

    /**
     * A null response comes back as null, and a response without a body comes back unchanged.
     * Otherwise a copy is returned with its body cleared.
     */
    public static final HttpResponse withoutDecodedData(HttpResponse httpResponse) {
        if ((httpResponse != null ? httpResponse.body : null) != null) {
            ResponseBuilder builder = httpResponse.newBuilder();
            builder.body = null;
            return builder.build();
        }
        return httpResponse;
    }

    @Override
    public void onFlush() {
    }

    @Override
    public void trim(int level) {
    }

    @Override
    public LocaleGroup getLocales() {
        // Reads the default locale again on every call, so later changes to it are seen.
        return new LocaleGroup(ListFactory.listOf(new LocaleWrapper(Locale.getDefault())));
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean supportsTextMime(MediaFormat2 format) {
        String m = format.sampleMimeType;
        // These eight MIME types must match the cases in createDecoderForMime and getMimeCategory,
        // or a supported format would throw there.
        return Objects.equals(m, "text/x-ssa") || Objects.equals(m, "text/vtt") || Objects.equals(m, "application/x-mp4-vtt") || Objects.equals(m, "application/x-subrip") || Objects.equals(m, "application/x-quicktime-tx3g") || Objects.equals(m, "application/pgs") || Objects.equals(m, "application/dvbsubs") || Objects.equals(m, "application/ttml+xml");
    }

    @Override
    public long computeScale(long srcSize, long dstSize) {
        // Variant 20 scales each axis on its own to fill dstSize, so the aspect ratio may change.
        // Other variants only shrink, using the smaller ratio so the image fits. Example: 200x100
        // into 100x100 gives 0.5 on both axes, and anything that already fits stays at 1.0.
        switch (this.variant) {
            case 20:
                return ViewModelProvider.scaleFactor(SizeValue.width(dstSize) / SizeValue.width(srcSize), SizeValue.height(dstSize) / SizeValue.height(srcSize));
            default:
                {
                    long scale;
                    if (SizeValue.width(srcSize) <= SizeValue.width(dstSize) && SizeValue.height(srcSize) <= SizeValue.height(dstSize)) {
                        scale = ViewModelProvider.scaleFactor(1.0F, 1.0F);
                    } else {
                        float min = Math.min(SizeValue.width(dstSize) / SizeValue.width(srcSize), SizeValue.height(dstSize) / SizeValue.height(srcSize));
                        scale = ViewModelProvider.scaleFactor(min, min);
                    }
                    return scale;
                }
        }
    }

    @Override
    public ShapeOutline scheduleDelayed(long size, LayoutDir layoutDirection, ScreenDensity density) {
        // The outline keeps the width but extends by the padding above and below. Example: 100x40
        // with 8px padding gives top -8 and bottom 48.
        float f = density.toPx(SizeConstants.OUTLINE_PADDING);
        return new RectOutline(new Constraints(0.0f, -f, SizeValue.width(size), SizeValue.height(size) + f));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public DrmProvisionRequest getDrmRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public DrmKeyRequest createRequest(byte[] scope, List schemeData, int keyType, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] computeSharedSecret(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Object getKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup. Either path throws
        // NoSuchAlgorithmException for an unknown algorithm.
        return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
    }

    @Override
    public void provideKeyResponse(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Opening a session always fails, so the other DRM calls that throw IllegalStateException
        // are not expected to be reached.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void handleEvent(DrmEventListener listener) {
    }

    @Override
    public CacheResult load(CacheKey key) {
        return null;
    }

    @Override
    public void store(CacheKey key, Bitmap bitmap, Map map, int i) {
    }

    public List wrapSingle(ProviderContext context) {
        return Collections.singletonList(new ContextProvider(context));
    }

    /**
     * Builds one selection per track group. A null group, or one with no tracks, leaves a null
     * entry. One track gives a fixed selection, and more give an adaptive one. Each adaptive group
     * gets a list of bandwidth checkpoints, recorded as all groups step up from their lowest
     * bitrate together.
     */
    public TrackChoice[] createSelections(TrackDefinition[] trackGroups, BandwidthEstimator bandwidthMeter) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < trackGroups.length; i++) {
            TrackDefinition trackGroup = trackGroups[i];
            // Only groups with two or more tracks collect checkpoints. The rest keep null here and
            // end up with an empty list.
            if (trackGroup == null || trackGroup.tracks.length <= 1) {
                arrayList.add(null);
            } else {
                ListAccumulator checkpoints = ResourceResolver.newBuilder();
                checkpoints.add(new AdaptationPoint(0L, 0L));
                arrayList.add(checkpoints);
            }
        }
        long[][] bitrates = new long[trackGroups.length][];
        for (int i2 = 0; i2 < trackGroups.length; i2++) {
            TrackDefinition trackGroup2 = trackGroups[i2];
            if (trackGroup2 == null) {
                bitrates[i2] = new long[0];
            } else {
                bitrates[i2] = new long[trackGroup2.tracks.length];
                int i3 = 0;
                while (true) {
                    int[] tracks = trackGroup2.tracks;
                    if (i3 >= tracks.length) {
                        break;
                    }
                    long bitrate = trackGroup2.group.formats[tracks[i3]].bitrate;
                    long[] groupBitrates = bitrates[i2];
                    // An unknown bitrate (-1) counts as 0, so it sorts first and becomes the
                    // starting bitrate.
                    if (bitrate == -1) {
                        bitrate = 0;
                    }
                    groupBitrates[i3] = bitrate;
                    i3++;
                }
                Arrays.sort(bitrates[i2]);
            }
        }
        int[] selectedIndices = new int[trackGroups.length];
        long[] currentBitrates = new long[trackGroups.length];
        for (int i4 = 0; i4 < trackGroups.length; i4++) {
            long[] groupBitrates = bitrates[i4];
            // Every group starts at its lowest bitrate, which is 0 for a null group.
            currentBitrates[i4] = groupBitrates.length == 0 ? 0L : groupBitrates[0];
        }
        AdaptiveSelection.addCheckpoints(arrayList, currentBitrates);
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        naturalOrder.getClass();
        SortedMultimap switchOrder = new MultimapKeys(naturalOrder).arrayListValues().build();
        int i5 = 0;
        while (i5 < trackGroups.length) {
            long[] groupBitrates = bitrates[i5];
            // Each adjacent pair of bitrates gives one switch point at the midpoint of their
            // logarithms, scaled to 0..1 across the group's range. Example: 100k, 400k and 1600k
            // give points 0.25 and 0.75. If all bitrates are equal the range is 0 and every point
            // becomes 1.0.
            if (groupBitrates.length > 1) {
                double[] logBitrates = new double[groupBitrates.length];
                int i6 = 0;
                while (true) {
                    long[] current = bitrates[i5];
                    if (i6 >= current.length) {
                        break;
                    }
                    long bitrate = current[i6];
                    logBitrates[i6] = bitrate == -1 ? 0.0d : Math.log(bitrate);
                    i6++;
                }
                int length = bitrates[i5].length - 1;
                double d = logBitrates[length] - logBitrates[0];
                for (int i7 = 0; i7 < length; i7++) {
                    double d2 = logBitrates[i7];
                    double d3 = logBitrates[i7 + 1];
                    double d4 = d == 0.0d ? 1.0d : (((d2 + d3) * 0.5d) - logBitrates[0]) / d;
                    switchOrder.put(d4, i5);
                }
            }
            i5++;
        }
        MultimapValues values = switchOrder.cachedValues;
        if (values == null) {
            values = new MultimapValues(0, switchOrder);
            switchOrder.cachedValues = values;
        }
        // Values come out in ascending switch-point order, so the groups are stepped up in turn
        // rather than one after another. A group appears exactly length-1 times, so
        // selectedIndices never passes its last bitrate.
        ResourceResolver switchSequence = ResourceResolver.copyOf(values);
        int i8 = 0;
        while (i8 < switchSequence.size()) {
            int groupIndex = ((Integer) switchSequence.get(i8)).intValue();
            int next = selectedIndices[groupIndex] + 1;
            selectedIndices[groupIndex] = next;
            currentBitrates[groupIndex] = bitrates[groupIndex][next];
            AdaptiveSelection.addCheckpoints(arrayList, currentBitrates);
            i8++;
        }
        // A final checkpoint doubles the top bitrate of each adaptive group.
        for (int i10 = 0; i10 < trackGroups.length; i10++) {
            if (arrayList.get(i10) != null) {
                currentBitrates[i10] = currentBitrates[i10] * 2;
            }
        }
        AdaptiveSelection.addCheckpoints(arrayList, currentBitrates);
        ListAccumulator allCheckpoints = ResourceResolver.newBuilder();
        int i11 = 0;
        while (i11 < arrayList.size()) {
            ListAccumulator groupCheckpoints = (ListAccumulator) arrayList.get(i11);
            allCheckpoints.add(groupCheckpoints == null ? ResourceResolver.empty() : groupCheckpoints.build());
            i11++;
        }
        ResolvedLocation checkpointLists = allCheckpoints.build();
        TrackChoice[] selections = new TrackChoice[trackGroups.length];
        for (int i12 = 0; i12 < trackGroups.length; i12++) {
            TrackDefinition trackGroup3 = trackGroups[i12];
            if (trackGroup3 != null) {
                int[] tracks = trackGroup3.tracks;
                if (tracks.length != 0) {
                    // The figures 10000, 25000 and 25000 are passed to the adaptive selection as
                    // given. Each group's checkpoint list lines up with it by index.
                    selections[i12] = tracks.length == 1 ? new FixedSelection(trackGroup3.group, new int[]{tracks[0]}) : new AdaptiveSelection(trackGroup3.group, tracks, bandwidthMeter, 10000, 25000L, 25000L, (ResourceResolver) checkpointLists.get(i12));
                }
            }
        }
        return selections;
    }

    public List getEmptyItems() {
        return Collections.emptyList();
    }

    @Override
    public int getSchemaVersion() {
        return 1;
    }

    @Override
    public ChunkedCipher createDecoderForMime(MediaFormat2 format) {
        String m = format.sampleMimeType;
        List list = format.initializationData;
        // A null or unlisted MIME type throws IllegalArgumentException.
        if (m != null) {
            switch (m) {
                case "text/x-ssa":
                    return new SsaCueDecoder(list);
                case "text/vtt":
                    return new SinkFlow(9);
                case "application/x-mp4-vtt":
                    return new Mp4VttDecoder(1);
                case "application/x-subrip":
                    return new SubripCueDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gCueDecoder(list);
                case "application/pgs":
                    return new ChannelDao(5);
                case "application/dvbsubs":
                    DvbDecoder decoder = new DvbDecoder(0);
                    // DVB needs the first initialization-data entry. Its first two unsigned 16-bit
                    // values are the composition page id, then the ancillary page id.
                    ByteReader byteReader = new ByteReader((byte[]) list.get(0));
                    int compositionPageId = byteReader.readUnsignedShort();
                    int ancillaryPageId = byteReader.readUnsignedShort();
                    Paint paint = new Paint();
                    decoder.strokePaint = paint;
                    // Strokes draw with SRC and replace what is there, while fills use DST_OVER
                    // and go behind existing pixels.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setPathEffect(null);
                    Paint paint2 = new Paint();
                    decoder.fillPaint = paint2;
                    paint2.setStyle(Paint.Style.FILL);
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    paint2.setPathEffect(null);
                    decoder.canvas = new Canvas();
                    decoder.displayDefinition = new DvbDisplay(719, 575, 0, 719, 0, 575);
                    int[] clutEntries = {0, -1, -16777216, -8421505};
                    decoder.clutDefinition = new DvbClut(0, clutEntries, DvbDecoder.defaultClut4(), DvbDecoder.defaultClut8());
                    decoder.subtitleService = new DvbService(compositionPageId, ancillaryPageId);
                    return decoder;
                case "application/ttml+xml":
                    return new TtmlCueDecoder();
            }
        }
        throw new IllegalArgumentException(EpisodeFormatter.concat("Unsupported MIME type: ", m));
    }

    @Override
    public int getMimeCategory(MediaFormat2 format) {
        String m = format.sampleMimeType;
        if (m != null) {
            // Returns 1 or 2 per MIME type, and each listed type falls in exactly one group.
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
    public void setListener(byte[] sessionId, PlayerIdentity playerIdentity) {
    }

    @Override
    public DrmCryptoConfig createProvisionRequest(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean requiresSecureDecoder(String str, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public Locale parseLocale(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        // An ill-formed tag resolves to "und". It is logged, and the undetermined locale is still
        // returned rather than failing.
        if (Preconditions.areEqual(locale.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    public DummyComponents(Context context) {
        this.variant = 3;
        context.getApplicationContext();
    }

    /**
     * Double-checked creation of the single AppDatabase stored in a static field. Only the first
     * caller builds it, from the application context.
     */
    public AppDatabase getDatabase(Context context) {
        AppDatabase instance;
        Preconditions.checkNotNullParameter(context, "context");
        AppDatabase instance2 = AppDatabase.instance;
        if (instance2 == null) {
            synchronized (this) {
                instance = AppDatabase.instance;
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Preconditions.checkNotNullValue(applicationContext, "getApplicationContext(...)");
                    DatabaseBuilder builder = RoomBuilders.databaseBuilder(applicationContext, AppDatabase.class, "mediaapp.db");
                    SchemaMigration[] migrations = (SchemaMigration[]) Migrations.ALL.getValue();
                    // The migrations are passed as a fresh array copy.
                    builder.addMigrations((SchemaMigration[]) Arrays.copyOf(migrations, migrations.length));
                    builder.defaults = new RoomDefaults();
                    builder.requireMigration = false;
                    // When no migration path exists, the database is dropped and recreated, and
                    // the stored data is lost.
                    builder.allowDestructiveMigration = true;
                    DatabaseCallback callback = new DatabaseCallback();
                    List callbacks = builder.callbacks;
                    callbacks.add(callback);
                    // Multi-instance invalidation is set only for a named database file.
                    builder.multiInstanceInvalidationIntent = builder.name != null ? new Intent(builder.context, (Class<?>) MultiInstanceInvalidationService.class) : null;
                    builder.journalMode = 3;
                    DatabaseDao database = builder.build();
                    AppDatabase.instance = (AppDatabase) database;
                    instance = (AppDatabase) database;
                }
            }
            instance2 = instance;
        }
        return instance2;
    }

    public DummyComponents() {
        this.variant = 10;
        new DefaultState();
        StyleSpec spec = new StyleSpec();
        spec.first = ComposerScope.FIRST;
        spec.second = ComposerScope.SECOND;
        spec.third = 0;
    }

    @Override
    public float getSpacing() {
        // Every variant currently spaces items by 0.
        switch (this.variant) {
            case 7:
                return 0;
            case 8:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public void layoutAlignment(ScreenDensity density, int i, int[] size, LayoutDir layoutDirection, int[] dst) {
        // Variant 7 always packs to the right whatever the layout direction. Others pack to the
        // end: right in LTR, and left in RTL with reversed order.
        switch (this.variant) {
            case 7:
                AlignmentCompanion.placeRightOrBottom(i, size, dst, false);
                return;
            default:
                if (layoutDirection == LayoutDir.Ltr) {
                    AlignmentCompanion.placeRightOrBottom(i, size, dst, false);
                } else {
                    AlignmentCompanion.placeLeftOrTop(size, dst, true);
                }
                return;
        }
    }

    @Override
    public void arrangeVertically(ScreenDensity density, int i, int[] size, int[] dst) {
        // Vertical arrangement always packs to the top.
        AlignmentCompanion.placeLeftOrTop(size, dst, false);
    }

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

    public static ByteBlock fromHex(String str) {
        // An odd length throws. Each pair gives one byte, high digit first, so "4a" gives 74 and
        // an empty string gives an empty block.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            bytes[i] = (byte) ((StateUtils.hexDigit(str.charAt(i2)) << 4) + StateUtils.hexDigit(str.charAt(i2 + 1)));
        }
        return new ByteBlock(bytes);
    }

    public static ByteBlock encodeUtf8(String str) {
        Preconditions.checkNotNullParameter(str, "<this>");
        Object companion = ByteBlock.COMPANION;
        byte[] bytes = str.getBytes(Encodings.UTF_8);
        Preconditions.checkNotNullValue(bytes, "getBytes(...)");
        ByteBlock block = new ByteBlock(bytes);
        // Keeps the source string with its bytes.
        block.utf8 = str;
        return block;
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. Without it, signatures would be null.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Returns false for connection-level headers such as Connection or Transfer-Encoding, compared
     * ignoring case. All other names pass.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }
}
