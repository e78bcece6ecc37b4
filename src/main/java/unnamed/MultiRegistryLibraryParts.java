/*
 * Holds four untyped slots whose meaning is fixed by kind, so one class can act as a database
 * accessor, an event forwarder, a set of registries and more. Media event callbacks all go through
 * maybeUpdateDispatchers, which rebuilds the per-window dispatchers in primary and secondary when
 * the mapped window or period changes. They then forward the event with media times remapped by
 * adjustLoadData. The registry methods fill HashMaps and reject a second non-equal entry under the
 * same index, while addPrimitive fills a ConcurrentHashMap keyed by output prefix. Checked
 * exceptions from the registries leave through rethrowUnchecked without being declared.
 */
package unnamed;

import android.database.Cursor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One class serving several roles, chosen by constructor. Each method casts the four slots for one
 * role, so calling it on an instance of another role fails with ClassCastException.
 *
 * MultiRegistry's library copies, moved unchanged (the kind 3 live source factory stays in
 * MultiRegistry): WorkManager's SystemIdInfo DAO (kind 0), Media3's composite media source event
 * forwarding (kind 1, ListenerDispatcher/PsshData), Compose's fling velocity (kind 8), Tink's
 * primitive set and serialization registries (kinds 5 and 7), a locked pair of stores (kind 2),
 * a download-service config (kind 6) and Media3's DefaultHttpDataSource.Factory (kind 4, the
 * default branch of createSource).
 */
public final class MultiRegistryLibraryParts implements ExchangeListener, DownloadEventListener, DataSpecProvider {
    // Selects which role this instance plays; the meaning of the four slots depends on it.
    public final int kind;
    /**
     * Slot roles as owner, primary, secondary, tertiary by kind: 0 database, SystemId DAO, two
     * queries; 1 mapping id, event dispatcher, DRM dispatcher, context; 2 two stores, last
     * snapshot, lock; 4 property pool, resolver, user agent, observer; 5 class, primitive map,
     * primary entry, holder; 6 service, default config, two strings; 7 key serializers, key
     * parsers, param serializers, param parsers; 8 spec, then the reused velocity vector.
     */
    public final Object owner;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiRegistryLibraryParts(DatabaseDao database) {
        this.kind = 0;
        this.owner = database;
        this.primary = new SystemIdDao(database, 9);
        this.secondary = new WorkQuery(database, 19);
        this.tertiary = new WorkQuery(database, 20);
    }

    public MultiRegistryLibraryParts(DispatchContext context, Object provider) {
        this.kind = 1;
        this.tertiary = context;
        // Both dispatchers start with window index 0 and no period; maybeUpdateDispatchers
        // replaces them once events arrive for another window or period.
        this.primary = new PsshData((CopyOnWriteArrayList) context.eventDispatcher.listeners, 0, null);
        this.secondary = new ListenerDispatcher(context.drmEventDispatcher.listeners, 0, null);
        this.owner = provider;
    }

    public MultiRegistryLibraryParts(DownloadService service) {
        this.kind = 6;
        // Both strings start empty rather than null.
        this.secondary = "";
        this.tertiary = "";
        this.owner = service;
        this.primary = service.getConfig().getDefault();
    }

    public MultiRegistryLibraryParts() {
        this.kind = 7;
        this.owner = new HashMap<>();
        this.primary = new HashMap<>();
        this.secondary = new HashMap<>();
        this.tertiary = new HashMap<>();
    }

    /**
     * Copies the builder's maps, so registering here later does not change the builder, nor the
     * builder this registry.
     */
    public MultiRegistryLibraryParts(RegistryBuilder builder) {
        this.kind = 7;
        this.owner = new HashMap<>(builder.keySerializers);
        this.primary = new HashMap<>(builder.keyParsers);
        this.secondary = new HashMap<>(builder.paramSerializers);
        this.tertiary = new HashMap<>(builder.paramParsers);
    }


    /**
     * The canvas argument is not stored; secondary stays null until runLocked is given a snapshot.
     */
    public MultiRegistryLibraryParts(CanvasImpl canvas) {
        this.kind = 2;
        this.owner = new KeyValueStore();
        this.primary = new KeyValueStore();
        this.tertiary = new ReentrantLock();
    }

    /**
     * Starts with no user agent and no observer; createSource passes a null agent and skips the
     * observer unless secondary and tertiary are set first.
     */
    public MultiRegistryLibraryParts(ResolverHolder resolver) {
        this.kind = 4;
        this.primary = resolver;
        this.owner = new BoundedPool(4);
    }

    public MultiRegistryLibraryParts(Delegate spec) {
        this.kind = 8;
        this.owner = spec;
    }

    /**
     * secondary starts null and holds the primary entry once addPrimitive is called with
     * asPrimary.
     */
    public MultiRegistryLibraryParts(Class type) {
        this.kind = 5;
        this.primary = new ConcurrentHashMap<>();
        this.owner = type;
        this.tertiary = EmptyHolder.INSTANCE;
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
        // The event is dropped when the child period cannot be mapped; otherwise the freshly
        // updated DRM dispatcher forwards it.
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((ListenerDispatcher) secondary).drmSessionReleased();
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((PsshData) primary).loadCompleted(loadInfo, adjustLoadData(loadData, periodId));
        }
    }

    public void addPrimitive(Object fullPrimitive, Object primitive, KeyEntry key, boolean asPrimary) throws GeneralSecurityException {
        // A null primitive map is taken to mean the set is already built, so no more primitives
        // may be added.
        if ((ConcurrentHashMap) this.primary == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (key.status() != KeyStatus.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        ConcurrentHashMap primitives = (ConcurrentHashMap) this.primary;
        Integer keyId = key.keyId();
        PrefixType prefixType = key.outputPrefixType();
        PrefixType raw = PrefixType.RAW;
        byte[] noIdentifier = null;
        // Only keys whose prefix type is not RAW carry their id as the parse requirement.
        Integer idRequirement = prefixType == raw ? null : keyId;
        ParsedKey parsedKey = SerializationRegistry.globalInstance.parseKey(KeySerialization.create(key.keyData().typeUrl(), key.keyData().value(), key.keyData().keyMaterialType(), key.outputPrefixType(), idRequirement));
        int ordinal = key.outputPrefixType().ordinal();
        byte[] prefix;
        // The prefix depends on the ordinal: 1 writes marker byte 1, while 2 and 4 write marker
        // byte 0, each followed by the key id as four big-endian bytes. Ordinal 3 gives the empty
        // prefix and any other ordinal is rejected. For example, id 0x01020304 with ordinal 1
        // gives the five bytes 01 01 02 03 04.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    prefix = RuntimeChecks.emptyPrefix;
                } else {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("unknown output prefix type");
                    }
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId()).array();
                }
            } else {
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId()).array();
            }
        } else {
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.keyId()).array();
        }
        KeyStatus status = key.status();
        PrefixType outputPrefixType = key.outputPrefixType();
        int id = key.keyId();
        String typeUrl = key.keyData().typeUrl();
        PrimitiveEntry entry = new PrimitiveEntry(fullPrimitive, primitive, prefix, status, outputPrefixType, id, typeUrl, parsedKey);
        ArrayList list = new ArrayList<>();
        list.add(entry);
        byte[] identifier = entry.identifier;
        // The prefix key gets its own copy of the identifier, so the entry's array is not shared
        // with the map.
        byte[] identifierCopy = identifier != null ? Arrays.copyOf(identifier, identifier.length) : noIdentifier;
        PrefixKey prefixKey = new PrefixKey(identifierCopy);
        // A new prefix gets a one-element list. When the prefix was already present, the list is
        // replaced again by the old entries plus this one, in insertion order. Stored lists are
        // unmodifiable, so readers cannot change them.
        List previous = (List) primitives.put(prefixKey, Collections.unmodifiableList(list));
        if (previous != null) {
            ArrayList merged = new ArrayList<>();
            merged.addAll(previous);
            merged.add(entry);
            primitives.put(prefixKey, Collections.unmodifiableList(merged));
        }
        if (asPrimary) {
            // Only one entry may be marked primary per set; a second request throws
            // IllegalStateException.
            if ((PrimitiveEntry) secondary != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            secondary = entry;
        }
    }

    public SystemIdRecord getSystemIdInfo(WorkId id) {
        TreeMap pool = SqlQuery.queryPool;
        // Both placeholders are bound before running; the query object is returned to its pool in
        // the finally block.
        SqlQuery query = RoomSqlFactory.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        query.bindString(1, id.workSpecId);
        query.bindLong(id.generation, 2);
        DatabaseDao database = (DatabaseDao) this.owner;
        // Room rejects this call on the main thread.
        database.assertNotMainThread();
        Cursor cursor = DbUtils.query(database, query, false);
        SystemIdRecord record;
        try {
            int workSpecIdColumn = CursorColumns.columnIndexOrThrow(cursor, "work_spec_id");
            int generationColumn = CursorColumns.columnIndexOrThrow(cursor, "generation");
            int systemIdColumn = CursorColumns.columnIndexOrThrow(cursor, "system_id");
            // Only the first matching row is read; no row gives null.
            if (cursor.moveToFirst()) {
                String workSpecId = cursor.getString(workSpecIdColumn);
                int generation = cursor.getInt(generationColumn);
                int systemId = cursor.getInt(systemIdColumn);
                record = new SystemIdRecord(generation, systemId, workSpecId);
            } else {
                record = null;
            }
        } finally {
            // Cursor and query are released whether or not reading throws.
            cursor.close();
            query.release();
        }
        return record;
    }

    public FloatVector getVelocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector initialVelocity) {
        // The output vector is created once, shaped like initialValue, and reused: each call
        // overwrites and returns the same object.
        if ((FloatVector) this.secondary == null) {
            this.secondary = initialValue.newVector();
        }
        FloatVector velocity = (FloatVector) this.secondary;
        int size = velocity.size();
        for (int i = 0; i < size; i++) {
            FloatVector target = (FloatVector) this.secondary;
            float startVelocity = initialVelocity.get(i);
            Delegate spec = (Delegate) this.owner;
            // Play time goes from nanoseconds to whole milliseconds; for example 50,000,000 ns
            // gives 50 ms, which against a 200 ms fling is fraction 0.25 of the spline. A
            // non-positive duration uses fraction 1.
            long playTimeMs = playTimeNanos / 1000000L;
            FlingEstimate estimate = ((FlingEstimator) spec.calculator).estimate(startVelocity);
            long duration = estimate.duration;
            SplinePoint point = SplineCurve.pointAt(duration > 0L ? (float) playTimeMs / duration : 1.0F);
            // Each component's velocity is the spline's velocity coefficient times distance over
            // duration, signed like the start velocity and scaled by 1000 from per-millisecond to
            // per-second.
            target.set(Math.signum(estimate.initialVelocity) * point.velocityCoefficient * estimate.distance / duration * 1000.0F, i);
        }
        return (FloatVector) this.secondary;
    }

    @Override
    public DataSpecHolder createSource() {
        // Every kind takes the single default branch, building a new remote source per call from
        // the resolver, user agent and property pool.
        switch (kind) {
            default:
                {
                    String userAgent = (String) this.secondary;
                    BoundedPool properties = (BoundedPool) this.owner;
                    ResolverHolder resolver = (ResolverHolder) this.primary;
                    TransferringSource source = new RemoteDataSource(resolver, userAgent, properties);
                    TransferObserver listener = (TransferObserver) this.tertiary;
                    // The observer is attached only when one has been stored in tertiary.
                    if (listener != null) {
                        source.addObserver(listener);
                    }
                    return source;
                }
        }
    }

    public void insertSystemIdInfo(SystemIdRecord record) {
        DatabaseDao database = (DatabaseDao) this.owner;
        // The insert runs in a transaction. Without setTransactionSuccessful, endTransaction rolls
        // back, so a failing insert leaves nothing written.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((SystemIdDao) primary).insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean maybeUpdateDispatchers(int childWindowIndex, PeriodId childPeriodId) {
        Object id = this.owner;
        DispatchContext context = (DispatchContext) this.tertiary;
        PeriodId periodId;
        // A null child period is forwarded as null. A non-null one that the context cannot map
        // returns false, so the caller drops the event.
        if (childPeriodId != null) {
            periodId = context.mapChildPeriodId(id, childPeriodId);
            if (periodId == null) {
                return false;
            }
        } else {
            periodId = null;
        }
        int windowIndex = context.mapChildWindowIndex(childWindowIndex, id);
        PsshData events = (PsshData) this.primary;
        // Dispatchers are rebuilt only when the mapped window index or period differs from theirs,
        // so a run of events for one period reuses them.
        if (events.windowIndex != windowIndex || !ArrayUtils.areEqual((PeriodId) events.mediaPeriodId, periodId)) {
            this.primary = new PsshData((CopyOnWriteArrayList) context.eventDispatcher.listeners, windowIndex, periodId);
        }
        ListenerDispatcher drmEvents = (ListenerDispatcher) this.secondary;
        if (drmEvents.windowIndex != windowIndex || !ArrayUtils.areEqual(drmEvents.mediaPeriodId, periodId)) {
            this.secondary = new ListenerDispatcher(context.drmEventDispatcher.listeners, windowIndex, periodId);
        }
        return true;
    }

    @Override
    public void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((PsshData) primary).loadCanceled(loadInfo, adjustLoadData(loadData, periodId));
        }
    }

    public LoadData adjustLoadData(LoadData loadData, PeriodId periodId) {
        DispatchContext context = (DispatchContext) this.tertiary;
        Object id = this.owner;
        long startMs = loadData.mediaStartTimeMs;
        // Start and end media times are mapped into the parent timeline using this child's id.
        long mappedStartMs = context.mapChildMediaTime(startMs, id);
        long endMs = loadData.mediaEndTimeMs;
        long mappedEndMs = context.mapChildMediaTime(endMs, id);
        // When neither time changes, the original object is returned rather than a copy.
        if (mappedStartMs == startMs && mappedEndMs == endMs) {
            return loadData;
        }
        int trackType = loadData.trackType;
        MediaFormat2 trackFormat = loadData.trackFormat;
        int dataType = loadData.dataType;
        int selectionReason = loadData.trackSelectionReason;
        Object selectionData = loadData.trackSelectionData;
        // Every field but the two times is carried over unchanged.
        return new LoadData(dataType, trackType, trackFormat, selectionReason, selectionData, mappedStartMs, mappedEndMs);
    }

    public void runLocked(StateSnapshot snapshot, EffectBlock block) {
        // Kind 2 only: the lock is held for the snapshot update and the whole block, and released
        // in finally even when the block throws.
        ReentrantLock lock = (ReentrantLock) this.tertiary;
        try {
            lock.lock();
            // A null snapshot keeps the one stored before.
            if (snapshot != null) {
                this.secondary = snapshot;
            }
            block.invoke((KeyValueStore) owner, (KeyValueStore) primary);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((ListenerDispatcher) secondary).drmSessionManagerError(error);
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((PsshData) primary).upstreamDiscarded(adjustLoadData(loadData, periodId));
        }
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((ListenerDispatcher) secondary).drmKeysLoaded();
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((PsshData) primary).downstreamFormatChanged(adjustLoadData(loadData, periodId));
        }
    }

    public void registerKeyParser(KeyParser parser) {
        try {
            ParserIndex index = new ParserIndex(parser.serializationClass, parser.objectIdentifier);
            HashMap parsers = (HashMap) this.primary;
            // Registering the same index twice is allowed only when the two parsers are equal both
            // ways; otherwise GeneralSecurityException is raised and rethrown unchecked.
            if (parsers.containsKey(index)) {
                KeyParser existing = (KeyParser) parsers.get(index);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                            + index);
                }
            } else {
                parsers.put(index, parser);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((PsshData) primary).loadError(loadInfo, adjustLoadData(loadData, periodId), error, wasCanceled);
        }
    }

    public void registerKeySerializer(KeySerializer serializer) {
        try {
            SerializerIndex index = new SerializerIndex(serializer.objectClass, serializer.serializationClass);
            // Key serializers live in owner, indexed by object class and serialization class.
            HashMap serializers = (HashMap) this.owner;
            if (serializers.containsKey(index)) {
                KeySerializer existing = (KeySerializer) serializers.get(index);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                            + index);
                }
            } else {
                serializers.put(index, serializer);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void registerParamParser(ParamParser parser) {
        try {
            ParserIndex index = new ParserIndex(parser.serializationClass, parser.objectIdentifier);
            // Parameter parsers live in tertiary; duplicates follow the same equal-both-ways rule.
            HashMap parsers = (HashMap) this.tertiary;
            if (parsers.containsKey(index)) {
                ParamParser existing = (ParamParser) parsers.get(index);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                            + index);
                }
            } else {
                parsers.put(index, parser);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void registerParamSerializer(ParamSerializer serializer) {
        try {
            SerializerIndex index = new SerializerIndex(serializer.objectClass, serializer.serializationClass);
            // Parameter serializers live in secondary, under the same duplicate rule.
            HashMap serializers = (HashMap) this.secondary;
            if (serializers.containsKey(index)) {
                ParamSerializer existing = (ParamSerializer) serializers.get(index);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                            + index);
                }
            } else {
                serializers.put(index, serializer);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((ListenerDispatcher) secondary).drmSessionAcquired(state);
        }
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((ListenerDispatcher) secondary).drmKeysRemoved();
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((PsshData) primary).loadStarted(loadInfo, adjustLoadData(loadData, periodId));
        }
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
        if (maybeUpdateDispatchers(windowIndex, periodId)) {
            ((ListenerDispatcher) secondary).drmKeysRestored();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // throwable. The cast is erased, and the original throwable, checked or not, is thrown as
        // is. The declared return type lets callers write throw, which is never reached.
        throw (T) thrown;
    }
}
