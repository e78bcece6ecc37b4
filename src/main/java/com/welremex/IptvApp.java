/*
 * Sets up shared application state in two different ways, depending on whether it runs in a
 * process whose name ends in ":sync". In the sync process, onCreate builds only telemetry, the
 * playback settings, the database, the provider store and the guide repository, then returns. The
 * main process also builds the session, favourites, watch list and category stores, starts startup
 * coroutines, enqueues a periodic background sync, registers the synced collection items, and
 * starts invite and update work. A getter throws if its field is read before onCreate assigns it,
 * or in the sync process for a field that only the main process sets. onTrimMemory frees caches
 * according to the memory-pressure level.
 */
package com.welremex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StrictMode;

import com.welremex.data.db.AppDatabase;
import com.welremex.data.sync.SyncWorker;

import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.Analytics;
import unnamed.AppUpdater;
import unnamed.CacheKeyLoader;
import unnamed.CardRegistry;
import unnamed.CategoryPreferences;
import unnamed.ClickHandler;
import unnamed.CollectionItem;
import unnamed.CollectionSaveRoutine;
import unnamed.ComposeErrors;
import unnamed.ComposerUpdater;
import unnamed.ContextUtils;
import unnamed.CrashHandler;
import unnamed.Dispatchers;
import unnamed.DividerComponent;
import unnamed.EffectHandler;
import unnamed.ErrorUtils;
import unnamed.ConnectionBudget;
import unnamed.FavoriteHandler;
import unnamed.FavoriteLambda;
import unnamed.FileUtils;
import unnamed.GridFactory;
import unnamed.GroupChannelsLambda;
import unnamed.GroupChannelsResetLambda;
import unnamed.GroupVodLambda;
import unnamed.HiddenHandler;
import unnamed.HiddenLambda;
import unnamed.HiddenPinnedItem;
import unnamed.HttpRequestBuilder;
import unnamed.Intrinsics;
import unnamed.InviteRepository;
import unnamed.InviteStore;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.ListFactory;
import unnamed.Logger2;
import unnamed.MutableState2;
import unnamed.NumberRanges;
import unnamed.PeriodicRefresh;
import unnamed.PeriodicWorkRequest;
import unnamed.PeriodicWorkRequestBuilder;
import unnamed.PlaybackSettings;
import unnamed.PlaylistSource2;
import unnamed.ProviderActionsHandler;
import unnamed.ProviderRegistry;
import unnamed.ProviderStore;
import unnamed.ProviderSyncTask;
import unnamed.Session2;
import unnamed.SettingsInitTask;
import unnamed.AppState;
import unnamed.WelreMexComponents;
import unnamed.SportsHandler;
import unnamed.StringConcat;
import unnamed.StringsUtil;
import unnamed.SyncScheduler;
import unnamed.SyncScopeHolder;
import unnamed.TaskLauncher;
import unnamed.TeamList;
import unnamed.TelemetryPing;
import unnamed.TelemetryReporter;
import unnamed.TvSessionStore;
import unnamed.UpdateCheck;
import kotlinx.coroutines.CoroutineScope;
import unnamed.VodCollectionRefresh;
import unnamed.VodGroupCache;
import unnamed.VodRefresh;
import unnamed.WatchItem;
import unnamed.WatchSeriesLambda;
import unnamed.WatchProgressStore;
import unnamed.Loader;
import unnamed.WorkContinuation;
import unnamed.WorkLog;
import unnamed.WorkManagerHolder;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/**
 * Also supplies the WorkManager configuration, so WorkManager is built from this class rather than
 * from a separate initializer.
 */
public final class IptvApp extends Application implements SyncScopeHolder, androidx.work.Configuration.Provider {
    public static final int STABILITY;
    /**
     * Builds the watch-progress store on the first getLazyHolderValue call, in either process.
     */
    public final LazyValue lazyHolder;
    /**
     * Has its own job on the background dispatcher. The favourites, watch-list and category stores
     * and the provider sync launch all share it.
     */
    public final CoroutineScope scope;
    public AppDatabase database;
    public CategoryPreferences categoryPrefs;
    public ProviderStore providers;
    public ProviderStore watchList;
    public Session2 repository;
    public TvSessionStore prefsHolder;
    /**
     * Holds the PlaybackSettings instance that onCreate fetches in both processes.
     */
    public PlaybackSettings imageLoader;
    /**
     * True only in the sync process. onTrimMemory then skips releasing the image and SQLite
     * caches.
     */
    public boolean syncProcess;

    public HttpRequestBuilder favorites;
    public final int cacheVersion;

    static {
        STABILITY = 0;
    }

    /**
     * Field initializers run before onCreate, so the scope and the lazy holder exist in both
     * processes even before setup.
     */
    public IptvApp() {
        this.scope = ErrorUtils.coroutineScope(ContextUtils.plus(DividerComponent.createJob(), Dispatchers.background));

        this.cacheVersion = 3;

        this.lazyHolder = ComposeErrors.lazy(new LazyInitializer(this, 2));
    }

    /**
     * Each getter returns its field when onCreate has set it; otherwise it reports the field name
     * through Intrinsics.throwUninitialized. categoryPrefs is set only in the main process.
     */
    public final CategoryPreferences getCategoryPrefs() {
        CategoryPreferences cp = this.categoryPrefs;
        if (cp != null) return cp;
        Intrinsics.throwUninitialized("categoryPrefs");
        throw null;
    }

    public final AppDatabase getDatabase() {
        AppDatabase db = this.database;
        if (db != null) return db;
        Intrinsics.throwUninitialized("database");
        throw null;
    }

    /**
     * Alias of getDatabase, with the same behaviour when the field is unset.
     */
    public final AppDatabase database() { return getDatabase(); }

    /**
     * Only the main process sets favorites, so calling this getter in the sync process throws.
     */
    public final HttpRequestBuilder getFavorites() {
        HttpRequestBuilder fav = this.favorites;
        if (fav != null) return fav;
        Intrinsics.throwUninitialized("favorites");
        throw null;
    }

    /**
     * Both processes assign providers, database and repository, so these three getters work in
     * either process once onCreate has run.
     */
    public final ProviderStore getProviders() {
        ProviderStore ps = this.providers;
        if (ps != null) return ps;
        Intrinsics.throwUninitialized("providers");
        throw null;
    }

    public final Session2 getRepository() {
        Session2 repo = this.repository;
        if (repo != null) return repo;
        Intrinsics.throwUninitialized("repository");
        throw null;
    }

    /** The session store (last route, last channel); assigned only in the app process. */
    public final TvSessionStore getSession() {
        TvSessionStore s = this.prefsHolder;
        if (s != null) return s;
        Intrinsics.throwUninitialized("session");
        throw null;
    }

    /**
     * The first call runs the lazy initializer; later calls return the same instance.
     */
    public final WatchProgressStore getLazyHolderValue() {
        return (WatchProgressStore) this.lazyHolder.getValue();
    }

    /**
     * Set only in the main process.
     */
    public final ProviderStore getWatchList() {
        ProviderStore wl = this.watchList;
        if (wl != null) return wl;
        Intrinsics.throwUninitialized("watchList");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so the strict-mode logging applies
        // only to debuggable builds.
        if ((getApplicationInfo().flags & 2) != 0) {
            StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy.Builder()
                            .detectAll()
                            .penaltyLog()
                            .build());
            StrictMode.setVmPolicy(
                    new StrictMode.VmPolicy.Builder()
                            .detectLeakedClosableObjects()
                            .detectLeakedSqlLiteObjects()
                            .detectActivityLeaks()
                            .detectLeakedRegistrationObjects()
                            .penaltyLog()
                            .build());
        }
        Logger2 logger = Logger2.INSTANCE;
        // Set before the process split, so the logger has a files directory in both processes.
        Logger2.filesDir = getApplicationContext().getFilesDir();

        String procName;
        // getProcessName exists from API 28. Older versions read /proc/self/cmdline, whose
        // arguments are NUL-separated. Each NUL becomes a space and the ends are trimmed, so
        // "x:sync\0" reads as "x:sync".
        if (Build.VERSION.SDK_INT >= 28) {
            procName = Application.getProcessName();
            Intrinsics.checkNotNullExpressionValue(procName, "getProcessName(...)");
        } else {
            Object resObj;
            try {
                String rawText = FileUtils.readText(new File("/proc/self/cmdline"));

                resObj = StringsUtil.replaceChars(rawText, (char) 0, ' ').trim();
            } catch (Throwable err) {
                resObj = ComposerUpdater.createFailure(err);
            }
            // If the read fails, the package name is used. That never matches the sync suffix, so
            // the process is treated as the app process.
            procName = getPackageName();
            if (!(resObj instanceof kotlin.Result.Failure)) {
                procName = (String) resObj;
            }
        }
        // For example, "com.welremex:sync" matches, while the plain package name does not and
        // takes the main-process path.
        boolean isSync = StringConcat.endsWith(procName, ":sync", false);

        if (isSync) {
            this.syncProcess = true;
            TelemetryReporter reporter = TelemetryReporter.instance;
            TelemetryReporter.appContext = getApplicationContext();
            TelemetryReporter.processName = "sync";
            // The previous default handler is passed into CrashHandler, so it stays reachable from
            // the new handler rather than being dropped.
            Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(prev));

            this.imageLoader = PlaybackSettings.lock.get(this);

            AppDatabase dbInstance = AppDatabase.cache.getDatabase(this);

            this.database = dbInstance;

            this.providers = new ProviderStore(this);

            AppDatabase dbForRepo = getDatabase();
            // The guide repository keeps its state in the "welremex_guides" prefs, the same file
            // the main process opens below.
            android.content.SharedPreferences sp = getSharedPreferences("welremex_guides", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            Session2 repo = new Session2(dbForRepo, sp);
            // The sync process gives the repository handler modes 3 and 4, where the main process
            // uses 1 and 2.
            repo.onSuccess = new ProviderActionsHandler(this, 3);
            repo.onFailure = new ProviderActionsHandler(this, 4);
            Object vcObj;
            try {
                PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
                // The version code is read as a long from API 28 and widened from the int field
                // before that. A thrown lookup is wrapped as a Result failure.
                vcObj = Build.VERSION.SDK_INT >= 28 ? pi.getLongVersionCode() : (long) pi.versionCode;
            } catch (Throwable err) {
                vcObj = ComposerUpdater.createFailure(err);
            }

            Object vc = vcObj;
            // Defaults to 0, so a failed lookup still leaves a number to unbox below.
            Object l = Long.valueOf(0L);

            if (!(vcObj instanceof kotlin.Result.Failure)) {
                l = vc;
            }
            repo.version = ((Number) l).longValue();

            File filesDir2 = getFilesDir();
            File rowsDir = new File(filesDir2, "rows");
            // The mkdirs result is not checked; if the directory already exists, the path is still
            // handed to the repository.
            rowsDir.mkdirs();

            repo.rowsDir = rowsDir;

            this.repository = repo;
            // Returning here skips all main-process setup, so favorites, watchList, categoryPrefs
            // and prefsHolder stay null in this process.
            return;
        }

        TelemetryReporter reporter = TelemetryReporter.instance;
        TelemetryReporter.appContext = getApplicationContext();
        TelemetryReporter.processName = "app";
        Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(prev));
        Context appCtx = getApplicationContext();
        // The telemetry ping runs on the reporter's own scope, and only in the main process.
        TelemetryPing ping = new TelemetryPing(appCtx, null);
        EffectHandler.launch(TelemetryReporter.scope, null, null,
                ping, 3);
        this.imageLoader = PlaybackSettings.lock.get(this);

        this.database = AppDatabase.cache.getDatabase(this);

        File filesDir = getFilesDir();

        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        Object lock = CardRegistry.lock;

        // Only the first caller sets the stats file; the lock stops concurrent callers from both
        // creating it.
        synchronized (lock) {
            if (CardRegistry.statsFile == null) {
                CardRegistry.statsFile = new File(filesDir, "feed-stats.tsv");
            }

        }

        this.prefsHolder = new TvSessionStore(this);

        // Favourites, watch list and category prefs share the user DAO and this app's scope, so
        // all three are cancelled together with that scope's job.
        HttpRequestBuilder fores = new HttpRequestBuilder(this, getDatabase()
                .getUserDao(), this.scope);
        this.favorites = fores;

        ProviderStore ps = new ProviderStore(this, getDatabase().getUserDao(),
                this.scope);
        this.watchList = ps;

        CategoryPreferences cp = new CategoryPreferences(this, getDatabase()
                .getUserDao(), getDatabase().getCategoryDao(), this.scope);
        this.categoryPrefs = cp;

        // A provider store built from the context alone, as in the sync process; watchList is a
        // separate store built with the DAO and scope.
        this.providers = new ProviderStore(this);

        ConnectionBudget failover = ConnectionBudget.INSTANCE;
        // A process-wide static, set here only in the main process, with handler mode 0.
        ConnectionBudget.registry = new ProviderActionsHandler(this, 0);

        AppDatabase db2 = getDatabase();
        SharedPreferences sp = getSharedPreferences("welremex_guides", 0);
        Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
        Session2 repo = new Session2(db2, sp);
        repo.onSuccess = new ProviderActionsHandler(this, 1);
        repo.onFailure = new ProviderActionsHandler(this, 2);
        Object vcObj;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            vcObj = Build.VERSION.SDK_INT >= 28 ? pi.getLongVersionCode() : (long) pi.versionCode;
        } catch (Throwable err) {
            vcObj = ComposerUpdater.createFailure(err);
        }

        Object vc = vcObj;
        Object l = Long.valueOf(0L);

        if (!(vcObj instanceof kotlin.Result.Failure)) {
            l = vc;
        }

        repo.version = ((Number) l).longValue();

        File filesDir2 = getFilesDir();
        File rowsDir = new File(filesDir2, "rows");
        rowsDir.mkdirs();

        repo.rowsDir = rowsDir;

        this.repository = repo;

        // Launched after every store above is assigned, so the getters it could reach already have
        // their values.
        EffectHandler.launch(this.scope, null, null, new ProviderSyncTask(this, null), 3);

        // Periodic sync every 6 hours, clamped to the work manager's minimum interval and flex.
        SyncScheduler companion = SyncWorker.retryPolicy;
        TimeUnit unit = TimeUnit.HOURS;
        WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(SyncWorker.class);
        WorkSpec workSpec = builder.workSpec;
        // 6 hours is 21600000 ms. That is above the 900000 ms floor, so no warning is logged and
        // the interval stays 21600000.
        long intervalMillis = unit.toMillis(6L);
        String tag = WorkSpec.TAG;
        if (intervalMillis < 900000L) {
            WorkLog.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval = NumberRanges.atLeast(intervalMillis, 900000L);
        // Flex starts equal to the interval, 21600000 ms, and so passes the 300000 ms lower check.
        long flex = NumberRanges.atLeast(intervalMillis, 900000L);
        if (interval < 900000L) {
            WorkLog.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = NumberRanges.atLeast(interval, 900000L);
        if (flex < 300000L) {
            WorkLog.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        // Flex equals the interval here, so this warning does not fire.
        if (flex > workSpec.intervalDuration) {
            WorkLog.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // Clamps flex into the range from 300000 to the interval. For example, 21600000 clamped to
        // at most 21600000 stays 21600000.
        workSpec.flexDuration = NumberRanges.clamp(flex, 300000L, workSpec.intervalDuration);

        // Uses the worker's shared constraints, and failed runs back off starting at 10 minutes.
        PeriodicWorkRequest work = (PeriodicWorkRequest) ((PeriodicWorkRequestBuilder)
                ((PeriodicWorkRequestBuilder)
                        builder.setConstraints(SyncWorker.syncConstraints))
                        .setBackoffCriteria(10L, TimeUnit.MINUTES)).build();
        WorkManagerHolder wm = WorkManagerHolder.get(this);
        // Enqueued as unique work named "welremex-periodic-sync", so each onCreate targets the
        // same work entry rather than a new one.
        WorkContinuation chain = new WorkContinuation(wm, "welremex-periodic-sync", 2,
                Collections.singletonList(work));
        chain.enqueue();


        AppState repoSR = AppState.INSTANCE;

        // pendingAccount stores the launched settings job, so this block runs once per process and
        // its three coroutines start only once.
        if (AppState.pendingAccount == null) {
            AppState.appContext = getApplicationContext();

            CoroutineScope scopeK = AppState.scope;

            AppState.pendingAccount = EffectHandler.launch(scopeK,
                    null, null, new SettingsInitTask(this, null), 3);

            EffectHandler.launch(scopeK,
                    null, null, new PeriodicRefresh(2, null), 3);

            EffectHandler.launch(scopeK,
                    null, null, new TaskLauncher(2, null), 3);
        }
        // VodGroupCache.app works as a run-once guard and is assigned first, before the prefs are
        // read.
        if (VodGroupCache.app == null) {
            VodGroupCache.app = this;

            SharedPreferences sp2 = getSharedPreferences("welremex_everywhere", 0);
            VodGroupCache.prefs = sp2;

            SharedPreferences prefs = VodGroupCache.prefs;
            String key;

            if (prefs != null) {
                // Moves the old "parked_fav" value to "parked_fav_channel" and removes the old
                // key. apply writes the change asynchronously.
                Object obj = prefs.getString("parked_fav", null);
                if (obj != null) {
                    prefs = VodGroupCache.prefs;
                    if (prefs != null) {

                        prefs.edit()
                                .putString("parked_fav_channel", (String) obj)
                                .remove("parked_fav")
                                .apply();
                    } else {
                        Intrinsics.throwUninitialized("prefs");
                        throw null;
                    }
                }

                ProviderRegistry reg = ProviderRegistry.Companion.get(this);

                // Items are added in a fixed order: favourite channels, VOD and series, then
                // hidden and pinned items for each PlaylistSource2, the sports team item, and
                // finally the series and film watch items.
                TeamList coll = ListFactory.create();

                SharedPreferences prefs2 = VodGroupCache.prefs;
                key = "prefs";
                if (prefs2 == null) {
                    Intrinsics.throwUninitialized(key);
                    throw null;
                }

                GroupChannelsLambda lambda = new GroupChannelsLambda(this, null);

                GroupChannelsResetLambda resetLambda = new GroupChannelsResetLambda(
                        this,
                        null
                );
                FavoriteHandler handler1 = new FavoriteHandler(this,
                        2);

                coll.add(new CollectionItem("fav_channel", prefs2, lambda,
                        resetLambda, handler1));

                SharedPreferences prefs3 = VodGroupCache.prefs;
                if (prefs3 == null) {
                    Intrinsics.throwUninitialized(key);
                    throw null;
                }

                FavoriteLambda favLambda0 = new FavoriteLambda(this, null, 0);

                GroupVodLambda groupVodLambda = new GroupVodLambda(this, null);

                FavoriteHandler handler0 = new FavoriteHandler(this,
                        0);

                coll.add(new CollectionItem("fav_vod", prefs3, favLambda0,
                        groupVodLambda, handler0));

                SharedPreferences prefs4 = VodGroupCache.prefs;
                if (prefs4 == null) {
                    Intrinsics.throwUninitialized(key);
                    throw null;
                }

                FavoriteLambda favLambda1 = new FavoriteLambda(this, null, 1);

                CacheKeyLoader cacheLambda = new CacheKeyLoader(this, null);

                FavoriteHandler handler2 = new FavoriteHandler(this,
                        1);

                coll.add(new CollectionItem("fav_series", prefs4, favLambda1,
                        cacheLambda, handler2));

                java.util.List<PlaylistSource2> values = PlaylistSource2.getEntries();
                java.util.Objects.requireNonNull(values);
                java.util.Iterator<PlaylistSource2> iter = values.iterator();

                while (iter.hasNext()) {
                    PlaylistSource2 src = (PlaylistSource2) iter.next();

                    // Each source adds two items keyed "hidden_" and "pinned_" plus its key, so
                    // three sources would give six items.
                    String hiddenKey = StringConcat.join("hidden_",
                            src.key);

                    HiddenHandler hiddenHandler0 = new HiddenHandler(this,
                            src, 0);

                    HiddenLambda hiddenLambda0 = new HiddenLambda(this,
                            src, 0);

                    coll.add(new HiddenPinnedItem(hiddenKey, hiddenHandler0,
                            hiddenLambda0));

                    String pinnedKey = "pinned_" + src.key;
                    HiddenHandler hiddenHandler1 = new HiddenHandler(this,
                            src, 1);

                    HiddenLambda hiddenLambda1 = new HiddenLambda(this,
                            src, 1);

                    coll.add(new HiddenPinnedItem(pinnedKey, hiddenHandler1,
                            hiddenLambda1));
                }

                GridFactory factory = new GridFactory(5,
                        reg);

                SportsHandler sportsHandler = new SportsHandler(0,
                        reg);

                // The sports item is built from the provider registry, not from the prefs, unlike
                // the favourite and watch items.
                coll.add(new HiddenPinnedItem("sports_team", factory, sportsHandler));

                SharedPreferences prefs5 = VodGroupCache.prefs;
                if (prefs5 == null) {
                    Intrinsics.throwUninitialized(key);
                    throw null;
                }

                VodGroupCache vg0 = VodGroupCache.INSTANCE;

                // Refers to VodGroupCache.showKey by name and JVM signature; the film item below
                // does the same with filmKey.
                ClickHandler clickHandler = new ClickHandler(1,
                        vg0, VodGroupCache.class, "showKey", "showKey(Ljava/lang/String;)Ljava/lang/String;", 0, 4);

                WatchSeriesLambda watchSeries = new WatchSeriesLambda(this, null);

                // The flag is true for the series item and false for the film item, which
                // otherwise have the same shape.
                coll.add(new WatchItem("watch_series", prefs5, this, true, clickHandler, watchSeries));

                SharedPreferences prefs6 = VodGroupCache.prefs;
                if (prefs6 == null) {
                    Intrinsics.throwUninitialized(key);
                    throw null;
                }

                VodGroupCache vg1 = vg0;

                ClickHandler clickHandler2 = new ClickHandler(1,
                        vg1, VodGroupCache.class, "filmKey", "filmKey(Ljava/lang/String;)Ljava/lang/String;", 0, 5);

                CollectionSaveRoutine collectionSave = new CollectionSaveRoutine(this, null);

                coll.add(new WatchItem("watch_vod", prefs6, this, false, clickHandler2, collectionSave));
                TeamList collectionList = ListFactory.snapshot(coll);

                Object comps = AppState.syncLimiter;
                key = "prefs";

                SharedPreferences prefs7 = VodGroupCache.prefs;
                if (prefs7 == null) {
                    Intrinsics.throwUninitialized(key);
                    throw null;
                }
                // The key-value wrapper reads the same "welremex_everywhere" prefs as the collection
                // items.
                TvSessionStore kv = new TvSessionStore(prefs7);

                Intrinsics.checkNotNullParameter(comps, "api");
                Intrinsics.checkNotNullParameter(collectionList, "collections");

                // The Loader bundles the sync limiter, the prefs wrapper and the collection list.
                // It is published as VodGroupCache.database before either refresh starts.
                Loader tags = new Loader();
                tags.primaryHolder = comps;
                tags.secondaryHolder = kv;
                tags.tertiaryHolder = collectionList;

                VodGroupCache.database = tags;

                CoroutineScope scopeV = VodGroupCache.scope;

                // Both refreshes launch only after the loader is published on VodGroupCache.
                EffectHandler.launch(scopeV, null, null,
                        new VodRefresh(2, null), 3);

                EffectHandler.launch(scopeV, null, null,
                        new VodCollectionRefresh(this, reg, null), 3);
            } else {
                Intrinsics.throwUninitialized("prefs");
                throw null;
            }
        }
        Analytics stats = Analytics.INSTANCE;
        InviteStore invites = InviteStore.INSTANCE;

        Context invCtx = getApplicationContext();
        SharedPreferences sp3 = invCtx.getSharedPreferences("welremex_invites", 0);
        Intrinsics.checkNotNullExpressionValue(sp3, "getSharedPreferences(...)");
        // The analytics prefs are assigned on every onCreate, outside the run-once guard below.
        Analytics.prefs = sp3;

        // inviteState is the run-once guard and is assigned before the enabled flag is loaded.
        if (InviteStore.inviteState == null) {
            InviteStore.app = this;
            Context ic = getApplicationContext();
            SharedPreferences sp4 = ic.getSharedPreferences("welremex_invites", 0);
            Intrinsics.checkNotNullExpressionValue(sp4, "getSharedPreferences(...)");
            TvSessionStore kv2 = new TvSessionStore(sp4, false);
            InviteRepository inviteRepo = new InviteRepository(kv2);
            InviteStore.inviteState = inviteRepo;


            MutableState2 enabled = InviteStore.enabledState;
            // A missing "enabled" key reads as true, and that value is pushed into the shared
            // enabled state.
            Boolean defVal = sp4.getBoolean("enabled", true);

            enabled.getClass();
            enabled.set(null, defVal);
            CoroutineScope invScope = InviteStore.scope;

            // Set aside: InviteSync (the invite notices' sync: which note it adds and when is in no
            // file of the tree) and StartupPrefetch (Session2's state flow, AppFlows).
            // EffectHandler.launch(invScope, null, null, new InviteSync(inviteRepo, null), 3);
            // EffectHandler.launch(invScope, null, null, new StartupPrefetch(this, null), 3);
        }

        CoroutineScope updaterScope = AppUpdater.scope;

        Context updCtx = getApplicationContext();

        // The update check runs on AppUpdater's scope, and only in the main process.
        EffectHandler.launch(updaterScope, null, null,
                new UpdateCheck(updCtx, null), 3);
    }

    /** WorkManager starts on demand with its default set-up (for the periodic sync below). */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Level 10 is TRIM_MEMORY_RUNNING_LOW and 20 is TRIM_MEMORY_UI_HIDDEN. Any level from 10
        // clears the resource cache in both processes.
        if (level >= 10) {
            WelreMexComponents.resourceCache.clear();
        }

        // From level 20, the main process also clears the image loader caches and releases SQLite
        // memory.
        if (level >= 20 && !this.syncProcess) {
            // The image loader's caches: Coil's shared loader, the one the screens' images load
            // through. Either cache may be switched off (null).
            try {
                ImageLoader loader = Coil.imageLoader(this);
                MemoryCache memory = loader.getMemoryCache();
                DiskCache disk = loader.getDiskCache();

                if (memory != null) {
                    memory.clear();
                }
                if (disk != null) {
                    disk.clear();
                }
            } catch (Throwable err) {
                // The failure is wrapped and discarded, so one failed cleanup step neither throws
                // out of the callback nor skips the SQLite release below.
                ComposerUpdater.createFailure(err);
            }
            try {
                SQLiteDatabase.releaseMemory();
            } catch (Throwable err) {
                ComposerUpdater.createFailure(err);
            }
        }
    }
}
