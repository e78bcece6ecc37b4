/*
 * Gives compiled Java composables one wrapper per real Compose composer, found or made by of()
 * through a weak map, whose methods, many under several alias names, forward to the real composer.
 * After each forwarded call that can move the composer, sync() copies the compound key hash and
 * the inserting flag into plain public fields, so those fields are only as current as the last
 * syncing call. The remembered-value methods swap the runtime's Empty for Composables.EMPTY both
 * ways, and createNode and consume strip the app's wrappers from their arguments first.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

/**
 * The composer the compiled Java composables call, under every name they call it by (Mn and the
 * guessed names). One instance wraps each real composer; each call forwards to it, and the fields
 * the code reads (the compound key hash, inserting, the applier) are brought up to date after each
 * call. The Empty sentinel and restart scopes are translated both ways.
 */
public final class Composer {
    /**
     * Each wrapper is held through a WeakReference because its real field points back at its own
     * key; a strong value would keep the key reachable and the entry would never be dropped.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<Composer>> WRAPPERS = new WeakHashMap<>();

    /** The empty-slot sentinel (Composer.Empty). */
    public static final EmptyMarker EMPTY = Composables.EMPTY;

    /** The real composer. */
    public final androidx.compose.runtime.Composer real;

    /** The compound key hash, under each name the code reads it by. */
    public int P;
    /**
     * These five ints and P always hold the same hash, written only by sync().
     */
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int currentCompositeKeyHash;
    public int currentGroup;
    public int compoundHash;

    /** Whether the composer is inserting new groups. */
    public boolean O;
    /**
     * Set only in sync(); inserting() reads the live value instead.
     */
    public boolean inserting;

    /** The applier. */
    public final ApplierNode a;
    public final ApplierNode applier;

    /**
     * Private so that of() is the only way to get a wrapper, keeping one per real composer.
     */
    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.a = new ApplierNode(real.getApplier());
        this.applier = this.a;
        sync();
    }

    /** The one wrapper of a real composer, brought up to date. */
    public static Composer of(androidx.compose.runtime.Composer real) {
        Composer c;
        // WeakHashMap is not thread-safe, so lookup and insert share one lock on the map.
        synchronized (WRAPPERS) {
            WeakReference<Composer> ref = WRAPPERS.get(real);
            // A cleared referent is treated like a missing entry, and a fresh wrapper replaces it.
            c = ref == null ? null : ref.get();
            if (c == null) {
                c = new Composer(real);
                WRAPPERS.put(real, new WeakReference<>(c));
            }
        }
        // A reused wrapper's fields reflect its last call, so they are refreshed here, outside the
        // lock.
        c.sync();
        return c;
    }

    /** The real composer behind a composer argument (a wrapper or a real one). */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        // Any other type throws ClassCastException; null passes through as null.
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    /** Reads the fields the code uses off the real composer. */
    public void sync() {
        // The change checks and plain getters skip this refresh, so the fields keep the values
        // from the previous syncing call.
        int hash = real.getCompoundKeyHash();
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        currentCompositeKeyHash = hash;
        currentGroup = hash;
        compoundHash = hash;
        boolean ins = real.getInserting();
        O = ins;
        inserting = ins;
    }

    // ---- groups ----

    public Composer startRestartGroup(int key) {
        // Returns this wrapper, not the real composer's result, so callers stay on the wrapper.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public Composer c0(int key) {
        return startRestartGroup(key);
    }

    public RecomposeScope endRestartGroup() {
        // A null scope stays null; otherwise a new RecomposeScope wraps it on each call.
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RecomposeScope(scope);
    }

    public RecomposeScope v() {
        return endRestartGroup();
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    /**
     * Opens a replace group, so it pairs with r(false), endGroup() or end().
     */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void startReplaceableGroup(int key) {
        // Replaceable groups close with endReplaceableGroup, not with r(false), which closes
        // replace groups.
        real.startReplaceableGroup(key);
        sync();
    }

    public void b0(int key) {
        startReplaceableGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public void startMovableGroup(int key) {
        startMovableGroup(key, null);
    }

    public void Y(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public void startReusableGroup(Object dataKey) {
        // Always uses key 207; the int overload below lets the caller choose the key.
        real.startReusableGroup(207, dataKey);
        sync();
    }

    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    /** Ends a group, or a node when isNode is set. */
    public void r(boolean isNode) {
        // With isNode set this closes a node opened by startReusableNode and then createNode or
        // useNode; otherwise it closes a replace group.
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void end(boolean isNode) {
        r(isNode);
    }

    public void endGroup(boolean isNode) {
        r(isNode);
    }

    public void endBlock(boolean isNode) {
        r(isNode);
    }

    public void endGroup() {
        r(false);
    }

    public void end() {
        r(false);
    }

    public void endReplaceGroup() {
        r(false);
    }

    public void endReplaceGroup(boolean isNode) {
        r(isNode);
    }

    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    /** Ends a group begun by startReplaceableGroup (the flag is false: no node ends there). */
    public void endReplaceableGroup(boolean isNode) {
        endReplaceableGroup();
    }

    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    public void endNode() {
        r(true);
    }

    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    public void W() {
        startDefaults();
    }

    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    public void s() {
        endDefaults();
    }

    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public boolean D() {
        return getDefaultsInvalid();
    }

    // ---- skipping ----

    public boolean getSkipping() {
        // Read-only queries like this one forward without sync().
        return real.getSkipping();
    }

    public boolean F() {
        return getSkipping();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void U() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    // ---- nodes ----

    public void startReusableNode() {
        // A node is emitted in order: this call, then createNode when inserting() is true or
        // useNode otherwise, then endNode.
        real.startReusableNode();
        sync();
    }

    public void e0() {
        startReusableNode();
    }

    public void startNode() {
        startReusableNode();
    }

    public void validateNode() {
        startReusableNode();
    }

    public boolean inserting() {
        // Live value, unlike the O and inserting fields.
        return real.getInserting();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void createNode(Object factory) {
        // ComposeOps.unwrap hands back the wrapped factory for a ComposeOps and casts anything
        // else to Function0.
        real.createNode((Function0) ComposeOps.unwrap(factory));
        sync();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    public void n0() {
        useNode();
    }

    public ApplierNode getApplier() {
        // Always the single ApplierNode built in the constructor.
        return a;
    }

    // ---- remembered values ----

    /** The remembered value, with the real Empty translated to the app's sentinel. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        // Example: on a first composition the slot holds the runtime's Empty, this returns
        // Composables.EMPTY, the caller's comparison with Composer.EMPTY matches, and it computes
        // and stores a value.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Composables.EMPTY : value;
    }

    /**
     * This method is unrelated to the field P, which holds the key hash.
     */
    public Object P() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        // Storing Composables.EMPTY writes the runtime's Empty, so the slot reads as empty next
        // time.
        real.updateRememberedValue(value == Composables.EMPTY ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
        sync();
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    // ---- change checks ----

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changed(double value) {
        return real.changed(value);
    }

    public boolean changedValue(Object value) {
        return real.changed(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /**
     * Single-letter aliases by argument type: g Object, h boolean, e int, d float, f long call
     * changed; i calls changedInstance, which compares by identity.
     */
    public boolean g(Object value) {
        return real.changed(value);
    }

    public boolean i(Object value) {
        return real.changedInstance(value);
    }

    public boolean h(boolean value) {
        return real.changed(value);
    }

    public boolean e(int value) {
        return real.changed(value);
    }

    public boolean d(float value) {
        return real.changed(value);
    }

    public boolean f(long value) {
        return real.changed(value);
    }

    // ---- composition locals ----

    public CompositionLocals getCurrentCompositionLocalMap() {
        // A new CompositionLocals wraps the map on every call, so two calls give different wrapper
        // objects.
        return new CompositionLocals(real.getCurrentCompositionLocalMap());
    }

    public CompositionLocals n() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocals currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocals currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocals currentCompositionLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocals currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocals localScope() {
        return getCurrentCompositionLocalMap();
    }

    /** The current value of a composition local (a real one or the app's wrapper of one). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object consume(Object local) {
        // The app's local wrapper is reduced to the real local before the cast; the value comes
        // back as the real composer gives it.
        Object value = real.consume((CompositionLocal) CompositionLocals.unwrapLocal(local));
        sync();
        return value;
    }

    public Object l(Object local) {
        return consume(local);
    }
}
