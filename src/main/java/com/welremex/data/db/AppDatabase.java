/*
 * Declares the database's abstract accessors, one per DAO, which a concrete subclass supplies,
 * plus two final aliases that forward to other accessors and two static fields shared by every
 * instance.
 */
package com.welremex.data.db;

import unnamed.CategoryDao;
import unnamed.ChannelDao;
import unnamed.DummyComponents;
import unnamed.DatabaseDao;
import unnamed.DatabaseHandle;
import unnamed.EpisodeDao;
import unnamed.GuideDao;
import unnamed.HttpRequest;
import unnamed.ProgramSearchQuery;
import unnamed.RecordingDao;
import unnamed.SeriesDao;
import unnamed.ShowMetaDao;
import unnamed.VodDao;

public abstract class AppDatabase extends DatabaseDao {

    public abstract CategoryDao getCategoryDao();

    public abstract DatabaseHandle getDatabaseHandle();

    public abstract ShowMetaDao providerStore();

    public abstract GuideDao programDao();

    public abstract ProgramSearchQuery programSearchQuery();

    public abstract RecordingDao recordingDao();

    public abstract HttpRequest getUserDao();

    public abstract ChannelDao channelDao();

    public abstract EpisodeDao seriesEpisodeDao();

    public abstract SeriesDao seriesDao();

    public abstract VodDao vodDao();

    /**
     * Returns the same object as programDao(), since it only forwards to it.
     */
    public final GuideDao guideDao() { return programDao(); }

    /**
     * Forwards to channelDao(), so both names return one ChannelDao.
     */
    public final ChannelDao statsDao() { return channelDao(); }

    // Shared database instance; null until created.
    public static volatile AppDatabase instance;

    /**
     * Static, so the one DummyComponents built when the class loads is shared by all databases.
     */
    public static final DummyComponents cache = new DummyComponents(5);
}
