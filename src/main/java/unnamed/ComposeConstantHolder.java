/*
 * Groups shared constants and small helpers. Static methods rank release names by quality, parse
 * name="value" attributes, drop the first unquoted comma-separated field, resolve host names, and
 * build one shared SharedLoader lazily under a lock. Instances carry a tag and act as small
 * strategy objects for several interfaces; apply and toString branch on that tag, and the other
 * overrides ignore it. Compose alignment values are kept as static fields, built from biases or
 * copied from cf and J9.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welremex.IptvApp;

import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * equals is not overridden, so instances compare by identity: TAG_13 and TAG_13_ALT carry the same
 * tag yet are different objects.
 */
public final class ComposeConstantHolder implements ValueTransformer, ItemSizeSource, DrawParams, HostResolver, RecordCleaner, PairMatcher, StateMergePolicy {

    public static final ComposeConstantHolder TAG_0 = new ComposeConstantHolder(0);

    /**
     * Set once inside the lock in getWorkManager; volatile so a thread reading it without the lock
     * sees either null or the fully built loader.
     */
    public static volatile SharedLoader workManagerInstance;

    /**
     * BiasAlignment takes a horizontal bias then a vertical one, each from -1 (start or top)
     * through 0 (center) to 1 (end or bottom), so BOTTOM_START is (-1, 1).
     */
    public static final androidx.compose.ui.BiasAlignment TOP_START = new androidx.compose.ui.BiasAlignment(-1f, -1f);
    public static final androidx.compose.ui.BiasAlignment TOP_CENTER = new androidx.compose.ui.BiasAlignment(0f, -1f);
    public static final androidx.compose.ui.BiasAlignment TOP_END = new androidx.compose.ui.BiasAlignment(1f, -1f);
    public static final androidx.compose.ui.BiasAlignment CENTER_START = new androidx.compose.ui.BiasAlignment(-1f, 0f);
    public static final androidx.compose.ui.BiasAlignment CENTER = new androidx.compose.ui.BiasAlignment(0f, 0f);
    public static final androidx.compose.ui.BiasAlignment CENTER_END = new androidx.compose.ui.BiasAlignment(1f, 0f);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_START = new androidx.compose.ui.BiasAlignment(-1f, 1f);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_CENTER = new androidx.compose.ui.BiasAlignment(0f, 1f);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_END = new androidx.compose.ui.BiasAlignment(1f, 1f);

    public static final androidx.compose.ui.BiasAlignment.Horizontal HORIZONTAL_START = new androidx.compose.ui.BiasAlignment.Horizontal(-1f);
    public static final androidx.compose.ui.BiasAlignment.Horizontal HORIZONTAL_CENTER = new androidx.compose.ui.BiasAlignment.Horizontal(0f);
    public static final androidx.compose.ui.BiasAlignment.Horizontal HORIZONTAL_END = new androidx.compose.ui.BiasAlignment.Horizontal(1f);

    public static final androidx.compose.ui.BiasAlignment.Vertical VERTICAL_TOP = new androidx.compose.ui.BiasAlignment.Vertical(-1f);
    public static final androidx.compose.ui.BiasAlignment.Vertical VERTICAL_CENTER = new androidx.compose.ui.BiasAlignment.Vertical(0f);
    public static final androidx.compose.ui.BiasAlignment.Vertical VERTICAL_BOTTOM = new androidx.compose.ui.BiasAlignment.Vertical(1f);
    public static final ComposeConstantHolder TAG_2 = new ComposeConstantHolder(2);

    public static final ComposeConstantHolder TAG_3 = new ComposeConstantHolder(3);
    public static final ComposeConstantHolder TAG_4 = new ComposeConstantHolder(4);
    public static final ComposeConstantHolder TAG_5 = new ComposeConstantHolder(5);
    public static final ComposeConstantHolder TAG_6 = new ComposeConstantHolder(6);
    public static final ComposeConstantHolder TAG_7 = new ComposeConstantHolder(7);
    public static final ComposeConstantHolder TAG_8 = new ComposeConstantHolder(8);
    public static final ComposeConstantHolder TAG_9 = new ComposeConstantHolder(9);
    public static final ComposeConstantHolder TAG_10 = new ComposeConstantHolder(10);
    public static final FixedDensityScale ONE_BY_ONE = new FixedDensityScale(1f, 1f);
    public static final ComposeConstantHolder TAG_11 = new ComposeConstantHolder(11);
    public static final ComposeConstantHolder TAG_12 = new ComposeConstantHolder(12);

    public static final ComposeConstantHolder TAG_13 = new ComposeConstantHolder(13);
    /**
     * A second instance with tag 13; because identity decides equality, it is not equal to TAG_13.
     */
    public static final ComposeConstantHolder TAG_13_ALT = new ComposeConstantHolder(13);
    public static final ComposeConstantHolder TAG_14 = new ComposeConstantHolder(14);
    public static final ComposeConstantHolder TAG_15 = new ComposeConstantHolder(15);
    public static final ComposeConstantHolder TAG_16 = new ComposeConstantHolder(16);
    public static final ComposeConstantHolder TAG_17 = new ComposeConstantHolder(17);
    public static final ComposeConstantHolder TAG_18 = new ComposeConstantHolder(18);
    public static final ComposeConstantHolder TAG_19 = new ComposeConstantHolder(19);
    public static final ComposeConstantHolder TAG_20 = new ComposeConstantHolder(20);
    public static final IntTag INSTANCE_ONE = new IntTag(1);
    public static final IntTag INSTANCE_ZERO = new IntTag(0);
    public static final ComposeConstantHolder TAG_22 = new ComposeConstantHolder(22);
    public static final ComposeConstantHolder TAG_23 = new ComposeConstantHolder(23);
    public static final ComposeConstantHolder TAG_24 = new ComposeConstantHolder(24);
    public static final ComposeConstantHolder TAG_25 = new ComposeConstantHolder(25);
    public static final ComposeConstantHolder TAG_27 = new ComposeConstantHolder(27);
    public static final ComposeConstantHolder TAG_29 = new ComposeConstantHolder(29);
    /**
     * Chooses the branch in apply and toString and is fixed by the constructor.
     */
    public final int tag;

    public ComposeConstantHolder(int i) {
        this.tag = i;
    }

    // Lets a checked exception pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown unchanged; the RuntimeException
        // return type lets callers write throw rethrowUnchecked(...) to end a path.
        throw (T) th;
    }

    public static final int resolveQualityRank(String name) {
        String buildQualityTags = ReleaseNameNormalizer.buildQualityTags(name);
        // Tags are tested in fixed order and the first hit wins: 1080p gives 50, 4K 40, 720p 20,
        // 480p 10, and a name with none of them 30, which ranks above 720p. A name tagged both 4K
        // and 1080p gets 50.
        return StringUtils.contains(buildQualityTags, "1080p") ? 50 : StringUtils.contains(buildQualityTags, "4K") ? 40 : StringUtils.contains(buildQualityTags, "720p") ? 20 : StringUtils.contains(buildQualityTags, "480p") ? 10 : 30;
    }

    /**
     * Clears into first, so it ends up holding only pairs from str, in order of appearance. Only a
     * name followed by = and a double quote counts, and the value runs to the next double quote
     * with no escaping. Example: a="1" b=2 c="x" gives {a=1, c=x}.
     */
    public static void parseAttributes(String str, LinkedHashMap linkedHashMap) {
        CollectionUtils.checkNotNullParameter(linkedHashMap, "into");
        linkedHashMap.clear();
        int eq = StringUtils.indexOf(str, '=', 0, false, 6);
        while (eq > 0) {
            int i = eq + 1;
            if (i < str.length() && str.charAt(i) == '\"') {
                int i2 = eq;
                // Walks back over letters, digits, '_' and '-' to find where the name starts; i2
                // stays at eq when no such character precedes the =.
                while (i2 > 0 && ((Character.isLetterOrDigit(str.charAt(i2 - 1)) || str.charAt(i2 - 1) == '_') || str.charAt(i2 - 1) == '-')) {
                    i2--;
                }
                int i3 = eq + 2;
                int closeQuote = StringUtils.indexOf(str, '\"', i3, false, 4);
                // A value with no closing quote stops parsing, and the pairs already stored are
                // kept.
                if (closeQuote < 0) {
                    return;
                }
                // An empty name, as in ="x", stores nothing, but its value is still skipped. A
                // repeated name overwrites the earlier value and keeps its first position in the
                // LinkedHashMap.
                if (i2 < eq) {
                    String substring = str.substring(i2, eq);
                    CollectionUtils.checkNotNullExpressionValue(substring, "substring(...)");
                    String substring2 = str.substring(i3, closeQuote);
                    CollectionUtils.checkNotNullExpressionValue(substring2, "substring(...)");
                    linkedHashMap.put(substring, substring2);
                }
                // Resuming after the closing quote keeps an = inside a value from starting a new
                // pair.
                eq = StringUtils.indexOf(str, '=', closeQuote + 1, false, 4);
            } else {
                eq = StringUtils.indexOf(str, '=', i, false, 4);
            }
        }
    }

    public static final SharedLoader getWorkManager(Context context) {
        SharedLoader workManager = workManagerInstance;
        // Double-checked locking: the unlocked read covers the common case, and the second read
        // inside the lock stops two threads that both saw null from building two loaders.
        if (workManager == null) {
            // The shared TAG_5 instance is the lock object, so any other code synchronizing on
            // TAG_5 also waits on this build.
            synchronized (TAG_5) {
                workManager = workManagerInstance;
                if (workManager == null) {
                    Context appContext = context.getApplicationContext();
                    // When the application context implements SyncScopeHolder it is cast straight
                    // to IptvApp, so such a context must be an IptvApp; any other context gets a
                    // default LoaderBuilder.
                    SyncScopeHolder factoryOwner = appContext instanceof SyncScopeHolder ? (SyncScopeHolder) appContext : null;
                    if (factoryOwner != null) {
                        IptvApp app = (IptvApp) factoryOwner;
                        LoaderBuilder builder = new LoaderBuilder(app);
                        DispatcherRef ioDispatcher = HttpClients.ioDispatcher;
                        builder.dispatcher = new DispatcherHolder(ioDispatcher);
                        ArrayList list = new ArrayList();
                        ArrayList list1 = new ArrayList();
                        ArrayList list2 = new ArrayList();
                        ArrayList list3 = new ArrayList();
                        ArrayList list4 = new ArrayList();
                        // Only the first of the five lists gets an entry; all five are made
                        // immutable and passed in the same order to ComponentLists.
                        list.add(DefaultComponent.INSTANCE);
                        List list5 = ListUtils.toImmutableList(list);
                        List list6 = ListUtils.toImmutableList(list1);
                        List list7 = ListUtils.toImmutableList(list2);
                        List list8 = ListUtils.toImmutableList(list3);
                        List list9 = ListUtils.toImmutableList(list4);
                        builder.registry = new ComponentLists(list5, list6, list7, list8, list9);
                        NoTransition transition = NoTransition.INSTANCE;
                        // Each copy starts from the defaults made by the previous one, so the four
                        // calls accumulate: NoTransition, then the true flag, then
                        // CacheMode.ENABLED in two argument positions.
                        RequestDefaults defaults = RequestDefaults.copy((RequestDefaults) builder.defaults, transition, false, null, null, 32751);
                        builder.defaults = defaults;
                        LoaderOptions options = (LoaderOptions) builder.options;
                        boolean lastModifiedKey = options.lastModifiedKey;
                        int maxParallelism = options.maxParallelism;
                        ExifPolicy exifPolicy = options.exifPolicy;
                        boolean networkObserver = options.networkObserver;
                        // Keeps four of the current option values and sets the third constructor
                        // argument to false.
                        builder.options = new LoaderOptions(lastModifiedKey, networkObserver, false, maxParallelism, exifPolicy);
                        RequestDefaults defaults1 = RequestDefaults.copy(defaults, null, true, null, null, 32511);
                        builder.defaults = defaults1;
                        CacheMode enabled = CacheMode.ENABLED;
                        RequestDefaults defaults2 = RequestDefaults.copy(defaults1, null, false, enabled, null, 28671);
                        builder.defaults = defaults2;
                        builder.defaults = RequestDefaults.copy(defaults2, null, false, null, enabled, 24575);
                        builder.memoryCacheFactory = ComposeErrors.lazy(new CacheInitializer(app, 0));
                        builder.diskCacheFactory = ComposeErrors.lazy(new CacheInitializer(app, 1));
                        workManager = builder.build();
                    } else {
                        workManager = new LoaderBuilder(context).build();
                    }
                    workManagerInstance = workManager;
                }
            }
        }
        return workManager;
    }

    /**
     * Returns the text after the first comma that lies outside double quotes, with each quote
     * toggling the in-quotes state. Example: a="x,y",b=1 gives b=1, because the comma inside the
     * quotes is skipped.
     */
    public static String stripFirstAttribute(String str) {
        int length = str.length();
        boolean inQuotes = false;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '\"') {
                inQuotes = !inQuotes;
            } else if (charAt == ',' && !inQuotes) {
                String substring = str.substring(i + 1);
                CollectionUtils.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            }
        }
        // Reached when no comma lies outside quotes, including when every comma is inside them;
        // the result then comes from StringUtils.substringAfter on the first comma of the whole
        // string.
        return StringUtils.substringAfter(str, ',', "");
    }

    @Override
    public boolean areEqual(Object obj, Object obj2) {
        return CollectionUtils.areEqual(obj, obj2);
    }

    @Override
    public DensityScale getDensityScale() {
        return ONE_BY_ONE;
    }

    @Override
    public void reset(ClearableStore store) {
        store.clear();
    }

    @Override
    public boolean matches(Object obj, Object obj2) {
        return false;
    }

    @Override
    public long getUnspecifiedSize() {
        // Both packed float halves are NaN (0x7FC000007FC00000)
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public dW createWorker(Context context, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        CollectionUtils.checkNotNullParameter(context, "appContext");
        CollectionUtils.checkNotNullParameter(workerClassName, "workerClassName");
        CollectionUtils.checkNotNullParameter(workerParameters, "workerParameters");
        Class cls;
        try {
            // asSubclass throws ClassCastException when the named class does not extend dW; that
            // and ClassNotFoundException are logged and rethrown unchanged.
            cls = Class.forName(workerClassName).asSubclass(dW.class);
            CollectionUtils.checkNotNullExpressionValue(cls, "{\n                Class.\u2026class.java)\n            }");
        } catch (Throwable th2) {
            WorkLogger.get().error(WorkTags.TAG, "Invalid class: " + workerClassName, th2);
            throw th2;
        }
        dW listenableWorker;
        try {
            // The worker class must declare a constructor taking exactly (Context,
            // WorkerParameters); otherwise NoSuchMethodException is logged and rethrown, as is any
            // failure of the constructor itself, wrapped in InvocationTargetException.
            Object newInstance = cls.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
            CollectionUtils.checkNotNullExpressionValue(newInstance, "{\n                val co\u2026Parameters)\n            }");
            listenableWorker = (dW) newInstance;
        } catch (Throwable th) {
            WorkLogger.get().error(WorkTags.TAG, "Could not instantiate " + workerClassName, th);
            throw th;
        }
        // The returned worker must be a fresh instance; one whose used flag is already set is
        // rejected with IllegalStateException.
        if (listenableWorker.used) {
            throw new IllegalStateException("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
        return listenableWorker;
    }

    @Override
    public long getItemSize(ItemLayoutSource source, int i) {
        // source.data must be a LayoutData; the size comes from its sizeAt for index i.
        return ((LayoutData) source.data).sizeAt(i);
    }

    public List lookupHostAddresses(String str) throws UnknownHostException {
        CollectionUtils.checkNotNullParameter(str, "hostname");
        try {
            InetAddress[] allByName = InetAddress.getAllByName(str);
            CollectionUtils.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
            return ArrayUtils.toList(allByName);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
            unknownHostException.initCause(e);
            throw rethrowUnchecked(unknownHostException);
        }
    }

    @Override
    public Object apply(Object input) {
        // Tag 0 returns input.toString(), tag 3 casts input to CallResult and returns it, and
        // every other tag closes input as an HttpResponseBody and returns Unit.INSTANCE; TAG_2,
        // for example, closes. On tag 0 a null input throws NullPointerException.
        return switch (this.tag) {
            case 0 -> input.toString();
            case 3 -> (CallResult) input;
            default -> {
                ((HttpResponseBody) input).close();
                yield Unit.INSTANCE;
            }
        };
    }

    @Override
    public String toString() {
        // Only tag 27 has a name of its own; all other tags fall back to Object's class-and-hash
        // text.
        switch (this.tag) {
            case 27:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Alignments and arrangements the screens read from this holder, on the library's
    // (Alignment.Companion, Arrangement; see cf and J9).
    public static final androidx.compose.ui.Alignment u = cf.u;
    public static final androidx.compose.ui.Alignment w = cf.w;
    public static final androidx.compose.ui.Alignment y = cf.y;
    public static final androidx.compose.ui.Alignment.Vertical D = cf.D;
    public static final androidx.compose.ui.Alignment.Vertical E = cf.E;
    public static final androidx.compose.ui.Alignment.Horizontal G = cf.G;
    public static final androidx.compose.ui.Alignment.Horizontal H = cf.H;
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> l0 = cf.l0;
    /**
     * The named fields below reuse objects read from cf: topStart, contentAlignment, alignBox,
     * alignColumn and boxAlignment all hold cf.u, and centerVertically, alignCenterVertically,
     * rowCenter and rowArrangement all hold cf.E.
     */
    public static final androidx.compose.ui.Alignment topStart = cf.u;
    public static final androidx.compose.ui.Alignment topEnd = cf.w;
    public static final androidx.compose.ui.Alignment center = cf.y;
    public static final androidx.compose.ui.Alignment bottomStart = cf.A;
    public static final androidx.compose.ui.Alignment bottomCenter = cf.B;
    public static final androidx.compose.ui.Alignment bottomEnd = cf.C;
    public static final androidx.compose.ui.Alignment contentAlignment = cf.u;
    public static final androidx.compose.ui.Alignment alignBox = cf.u;
    public static final androidx.compose.ui.Alignment alignColumn = cf.u;
    public static final androidx.compose.ui.Alignment boxAlignment = cf.u;
    public static final androidx.compose.ui.Alignment.Vertical top = cf.D;
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
    public static final androidx.compose.ui.Alignment.Vertical alignCenterVertically = cf.E;
    public static final androidx.compose.ui.Alignment.Vertical rowCenter = cf.E;
    public static final androidx.compose.ui.Alignment.Vertical rowStart = cf.D;
    public static final androidx.compose.ui.Alignment.Vertical rowArrangement = cf.E;
    public static final androidx.compose.ui.Alignment.Vertical alignBottom = cf.F;
    /**
     * start, columnAlignment and defaultArrangement are all the same cf.G object that G also
     * holds.
     */
    public static final androidx.compose.ui.Alignment.Horizontal start = cf.G;
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = cf.G;
    public static final androidx.compose.ui.Alignment.Horizontal defaultArrangement = cf.G;
    /**
     * This is the only Arrangement here, unlike the alignments above, and the only field read from
     * J9.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = J9.b;
}
