/*
 * Builds the SQLite open helper from the Room configuration, registers nine tables with the
 * invalidation tracker, and empties those same tables in clearAllTables. Every DAO accessor
 * creates its object lazily, at most once per database instance, with double-checked locking on
 * this. The volatile fields let the unlocked first read see a DAO only after it is fully wired. No
 * type converters, auto-migration specs or auto-migrations are supplied.
 */
package com.welremex.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.CategoryDao;
import unnamed.ChannelDao;
import unnamed.DaoInsertAdapter;
import unnamed.DatabaseHandle;
import unnamed.EpisodeDao;
import unnamed.HttpRequest;
import unnamed.ImageCacheHelper;
import unnamed.Loader;
import unnamed.ProgramDao;
import unnamed.ProgramSearchQuery;
import unnamed.ProgramSearchQuery_Impl;
import unnamed.RecordingDao;
import unnamed.SeriesDao;
import unnamed.ShowMetaDao;
import unnamed.VodDao;
import unnamed.WorkQuery;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile CategoryDao _categoryDao;

  public volatile ChannelDao _channelDao;

  /**
   * Holds the VodDao, which vodDao() builds as an ImageCacheHelper.
   */
  public volatile VodDao _imageCacheHelper;

  public volatile SeriesDao _loader;

  public volatile ProgramDao _programDao;

  private volatile ProgramSearchQuery _programSearchQuery;

  public volatile RecordingDao _recordingDao;

  public volatile EpisodeDao _serviceCache;

  public volatile HttpRequest _httpRequest;

  public volatile DatabaseHandle _databaseHandle;

  public volatile ShowMetaDao _providerStore;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema handling lives in the delegate; the two strings are the identity and legacy hashes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "a885f96ab0216b98f9122ee644089c7c", "2f94cde662c9065f932fb874fa82d884");
    final Context _context = config.context;
    // The two false flags keep the database out of the no-backup directory and disallow data loss
    // during corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // Creation is handed to the config's open helper factory. The context comes from the same
    // config, and the name is passed through unchanged.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so observers are tracked only against these nine
    // tables; this list must stay in step with the one in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","channels","vod","series","programs","recordings","playlist_episodes","user_lists","show_meta");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure part way leaves every table as it was.
      super.beginTransaction();
      for (String _table : new String[] {"categories","channels","vod","series","programs","recordings","playlist_episodes","user_lists","show_meta"}) {
        // Backticks quote the table name, and the names come only from the fixed array above.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always closed; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file, and the returned cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction opened
      // by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Each of the ten DAO classes maps to an empty list, so none needs a type converter supplied
    // to it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
    _typeConvertersMap.put(VodDao.class, Collections.emptyList());
    _typeConvertersMap.put(SeriesDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProgramDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordingDao.class, Collections.emptyList());
    _typeConvertersMap.put(EpisodeDao.class, Collections.emptyList());
    _typeConvertersMap.put(HttpRequest.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseHandle.class, Collections.emptyList());
    _typeConvertersMap.put(ShowMetaDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // A fresh empty set: no auto-migration specs are declared.
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public CategoryDao getCategoryDao() {
    // Fast path without locking once the DAO exists; the volatile read sees it fully built.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, since another thread may have created it between the first
        // check and entering the block.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          // Wired in a local first and published to the field only at the end, so no thread can
          // see a ChannelDao with unset members.
          ChannelDao channelDao = new ChannelDao();
          channelDao.database = this;
          channelDao.insertAdapter = new DaoInsertAdapter(this, 1);
          channelDao.statement = new WorkQuery(this, 1);
          channelDao.secondStatement = new WorkQuery(this, 2);
          _channelDao = channelDao;
        }
        return _channelDao;
      }
    }
  }

  @Override
  public VodDao vodDao() {
    if (_imageCacheHelper != null) {
      return _imageCacheHelper;
    } else {
      synchronized(this) {
        if(_imageCacheHelper == null) {
          // The VodDao here is an ImageCacheHelper built with this database and null, then given
          // the database and an insert adapter before it is published.
          ImageCacheHelper imageCacheHelper = new ImageCacheHelper(this, null);
          imageCacheHelper.database = this;
          imageCacheHelper.insertAdapter = new DaoInsertAdapter(this, 11);
          _imageCacheHelper = imageCacheHelper;
        }
        return _imageCacheHelper;
      }
    }
  }

  @Override
  public SeriesDao seriesDao() {
    if (_loader != null) {
      return _loader;
    } else {
      synchronized(this) {
        if(_loader == null) {
          // The SeriesDao is a Loader, created with two nulls and wired with an insert adapter and
          // one WorkQuery before it is stored.
          Loader loader = new Loader(this, null, null);
          loader.database = this;
          loader.insertAdapter = new DaoInsertAdapter(this, 7);
          loader.statement = new WorkQuery(this, 14);
          _loader = loader;
        }
        return _loader;
      }
    }
  }

  @Override
  public ProgramDao programDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          // This one object serves callers of programDao() and, through the base class, callers of
          // guideDao().
          _programDao = new ProgramDao(this);
        }
        return _programDao;
      }
    }
  }

  @Override
  public ProgramSearchQuery programSearchQuery() {
    if (_programSearchQuery != null) {
      return _programSearchQuery;
    } else {
      synchronized(this) {
        if(_programSearchQuery == null) {
          // The field has the interface type, and the instance is ProgramSearchQuery_Impl bound to
          // this database.
          _programSearchQuery = new ProgramSearchQuery_Impl(this);
        }
        return _programSearchQuery;
      }
    }
  }

  @Override
  public RecordingDao recordingDao() {
    if (_recordingDao != null) {
      return _recordingDao;
    } else {
      synchronized(this) {
        if(_recordingDao == null) {
          _recordingDao = new RecordingDao(this);
        }
        return _recordingDao;
      }
    }
  }

  @Override
  public EpisodeDao seriesEpisodeDao() {
    if (_serviceCache != null) {
      return _serviceCache;
    } else {
      synchronized(this) {
        if(_serviceCache == null) {
          // Built, given the database and an insert adapter, and only then published to the
          // volatile field.
          EpisodeDao serviceCache = new EpisodeDao();
          serviceCache.database = this;
          serviceCache.insertAdapter = new DaoInsertAdapter(this, 3);
          _serviceCache = serviceCache;
        }
        return _serviceCache;
      }
    }
  }

  @Override
  public HttpRequest getUserDao() {
    if (_httpRequest != null) {
      return _httpRequest;
    } else {
      synchronized(this) {
        if(_httpRequest == null) {
          _httpRequest = new HttpRequest(this);
        }
        return _httpRequest;
      }
    }
  }

  @Override
  public DatabaseHandle getDatabaseHandle() {
    if (_databaseHandle != null) {
      return _databaseHandle;
    } else {
      synchronized(this) {
        if(_databaseHandle == null) {
          _databaseHandle = new DatabaseHandle(this);
        }
        return _databaseHandle;
      }
    }
  }

  @Override
  public ShowMetaDao providerStore() {
    if (_providerStore != null) {
      return _providerStore;
    } else {
      synchronized(this) {
        if(_providerStore == null) {
          // One ShowMetaDao per database instance, created on the first call and reused
          // afterwards.
          _providerStore = new ShowMetaDao(this);
        }
        return _providerStore;
      }
    }
  }
}
