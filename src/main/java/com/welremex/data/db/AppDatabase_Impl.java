package com.welremex.data.db;

import android.content.Context;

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
import unnamed.DaoStatement;
import unnamed.DatabaseHandle;
import unnamed.HttpRequest;
import unnamed.ImageCacheHelper;
import unnamed.Loader;
import unnamed.ProgramDao;
import unnamed.ProviderStore;
import unnamed.RecordingDao;
import unnamed.ServiceCache;
import unnamed.Vr;
import unnamed.gm0;
import unnamed.mz0;
import unnamed.oz0;
import unnamed.xP;

/**
 * Implementation of AppDatabase. Each accessor is created at most once per database instance and
 * cached in a volatile field.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile CategoryDao _categoryDao;

  public volatile ChannelDao _channelDao;

  public volatile ImageCacheHelper _imageCacheHelper;

  public volatile Loader _loader;

  public volatile ProgramDao _programDao;

  public volatile RecordingDao _recordingDao;

  public volatile ServiceCache _serviceCache;

  public volatile HttpRequest _httpRequest;

  public volatile DatabaseHandle _databaseHandle;

  public volatile ProviderStore _providerStore;

  @Override
  public final oz0 f(Vr config) {
    // Schema handling lives in the delegate; the two strings are the identity and legacy hashes.
    final gm0 _openCallback = new gm0(config, new AppDatabaseOpenDelegate(this), "a885f96ab0216b98f9122ee644089c7c", "2f94cde662c9065f932fb874fa82d884");
    final Context _context = config.a;
    final mz0 _sqliteConfig = new mz0(_context, config.b, _openCallback, false, false);
    // Creation is handed to the factory in config.c. The context comes from the same config, and
    // config.b is passed through unchanged.
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final xP e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new xP(this, _shadowTablesMap, _viewTables, "categories","channels","vod","series","programs","recordings","playlist_episodes","user_lists","show_meta");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImageCacheHelper.class, Collections.emptyList());
    _typeConvertersMap.put(Loader.class, Collections.emptyList());
    _typeConvertersMap.put(ProgramDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordingDao.class, Collections.emptyList());
    _typeConvertersMap.put(ServiceCache.class, Collections.emptyList());
    _typeConvertersMap.put(HttpRequest.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseHandle.class, Collections.emptyList());
    _typeConvertersMap.put(ProviderStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public CategoryDao getCategoryDao() {
    // Fast path with no lock. The field is volatile, so a reader that sees non-null also sees a
    // fully built object.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so threads that race past the first check still create
        // only one instance.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ChannelDao getChannelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          // The accessor is wired up in a local variable and published last. Other threads
          // therefore never see it without its database or statements.
          ChannelDao channelDao = new ChannelDao();
          channelDao.database = this;
          channelDao.insertAdapter = new DaoInsertAdapter(this, 1);
          channelDao.statement = new DaoStatement(this, 1);
          channelDao.secondStatement = new DaoStatement(this, 2);
          _channelDao = channelDao;
        }
        return _channelDao;
      }
    }
  }

  @Override
  public ImageCacheHelper getImageCacheHelper() {
    if (_imageCacheHelper != null) {
      return _imageCacheHelper;
    } else {
      synchronized(this) {
        if(_imageCacheHelper == null) {
          // Same publish-last pattern as the channel accessor.
          ImageCacheHelper imageCacheHelper = new ImageCacheHelper();
          imageCacheHelper.database = this;
          imageCacheHelper.insertAdapter = new DaoInsertAdapter(this, 11);
          _imageCacheHelper = imageCacheHelper;
        }
        return _imageCacheHelper;
      }
    }
  }

  @Override
  public Loader getLoader() {
    if (_loader != null) {
      return _loader;
    } else {
      synchronized(this) {
        if(_loader == null) {
          // Same publish-last pattern as the channel accessor.
          Loader loader = new Loader();
          loader.database = this;
          loader.insertAdapter = new DaoInsertAdapter(this, 7);
          loader.statement = new DaoStatement(this, 14);
          _loader = loader;
        }
        return _loader;
      }
    }
  }

  @Override
  public ProgramDao getProgramDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao(this);
        }
        return _programDao;
      }
    }
  }

  @Override
  public RecordingDao getRecordingDao() {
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
  public ServiceCache getServiceCache() {
    if (_serviceCache != null) {
      return _serviceCache;
    } else {
      synchronized(this) {
        if(_serviceCache == null) {
          // Same publish-last pattern as the channel accessor.
          ServiceCache serviceCache = new ServiceCache();
          serviceCache.database = this;
          serviceCache.insertAdapter = new DaoInsertAdapter(this, 3);
          _serviceCache = serviceCache;
        }
        return _serviceCache;
      }
    }
  }

  @Override
  public HttpRequest getHttpRequest() {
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
  public ProviderStore getProviderStore() {
    if (_providerStore != null) {
      return _providerStore;
    } else {
      synchronized(this) {
        if(_providerStore == null) {
          _providerStore = new ProviderStore(this);
        }
        return _providerStore;
      }
    }
  }
}
