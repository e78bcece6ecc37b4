package com.welremex.data.db;

import unnamed.CategoryDao;
import unnamed.ChannelDao;
import unnamed.DatabaseCompanion;
import unnamed.DatabaseHandle;
import unnamed.HttpRequest;
import unnamed.ImageCacheHelper;
import unnamed.Loader;
import unnamed.ProgramDao;
import unnamed.ProviderStore;
import unnamed.RecordingDao;
import unnamed.ServiceCache;
import unnamed.cm0;

/**
 * Base database type with one abstract getter per accessor. The only subclass here creates each
 * accessor lazily and caches it.
 */
public abstract class AppDatabase extends cm0 {

    public abstract CategoryDao getCategoryDao();

    public abstract DatabaseHandle getDatabaseHandle();

    public abstract ProviderStore getProviderStore();

    public abstract ProgramDao getProgramDao();

    public abstract RecordingDao getRecordingDao();

    public abstract HttpRequest getHttpRequest();

    public abstract ChannelDao getChannelDao();

    public abstract ServiceCache getServiceCache();

    public abstract Loader getLoader();

    public abstract ImageCacheHelper getImageCacheHelper();

    // Shared database instance; null until created.
    public static volatile AppDatabase INSTANCE;

    /**
     * Single companion shared by all callers, built with the fixed argument 5.
     */
    public static final DatabaseCompanion Companion = new DatabaseCompanion(5);
}
