/*
 * Supplies the Room database for four tables by building the SQLite open helper whose callback
 * creates, drops, validates and tracks them at schema version 6, and by handing out one lazily
 * built DAO per table. Room calls createOpenHelper and createInvalidationTracker while setting up
 * the database. When a connection opens, the callback stores it in mDatabase and starts change
 * tracking over the same four table names that createInvalidationTracker registered. The DAO
 * getters share this instance, both as the DAO's database and as the lock for first construction.
 * clearAllTables empties every table in one transaction.
 */
package com.callerex.skwy.db;

import androidx.room.InvalidationTracker;

import com.callerex.skwy.db.dao.PostMessageDao;
import com.callerex.skwy.db.dao.PostMessageDao_Impl;
import com.callerex.skwy.db.dao.SearchHistoryDao;
import com.callerex.skwy.db.dao.SearchHistoryDao_Impl;
import com.callerex.skwy.db.dao.SongDao;
import com.callerex.skwy.db.dao.SongDao_Impl;
import com.callerex.skwy.db.dao.UserTitleDao;
import com.callerex.skwy.db.dao.UserTitleDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class SQLDatabaseForever_Impl extends SQLDatabaseForever {
  /**
   * Volatile so that a DAO written inside the synchronized block in userTitle() is visible to
   * threads reading it on the unsynchronized fast path; the three fields below work the same way
   * for their getters.
   */
  private volatile UserTitleDao _userTitleDao;

  private volatile SongDao _songDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile PostMessageDao _postMessageDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the 6 with the file's stored version to choose between create,
    // migrate or destructive drop; the first hash string after the delegate must match the one
    // createAllTables writes, and the second is an alternate hash also accepted on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Each statement uses IF NOT EXISTS, so a table that is already present is left untouched
        // instead of making creation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTitleTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SongTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `singer` TEXT, `path` TEXT, `userId` INTEGER NOT NULL)");
        // name alone is the key, so inserting the same text twice conflicts rather than adding a
        // second row; the DAO's conflict strategy decides the outcome.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryTable` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostMessageTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `commandId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `postContent` TEXT, `postPic` TEXT, `commentContent` TEXT, `createTime` INTEGER, `postId` TEXT, `type` INTEGER NOT NULL, `commentId` TEXT, `userInfo` TEXT, `toUserInfo` TEXT, `isDelComment` INTEGER NOT NULL, `isDelPost` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL, `itemType` INTEGER NOT NULL)");
        // This index must match the Index built in onValidateSchema, or every later open reports a
        // schema mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PostMessageTable_userId` ON `PostMessageTable` (`userId`)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row holding the
        // identity hash, which later opens compare against to catch a schema that changed without
        // a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44dd2ae5dd0f38c770373a472c58c0bd')");
      }

      // Run on the destructive path: it drops the four app tables but keeps room_master_table, and
      // RoomOpenHelper rebuilds afterwards with createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserTitleTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SongTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `PostMessageTable`");
        // mCallbacks may be null when no callbacks were registered, so every loop over it is
        // guarded; callbacks are notified in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker and the user callbacks that
        // follow work through this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration runs, so table
        // changes do not meet stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the file; the first table that differs ends validation with a failure, so later
        // tables go unchecked. Column arguments are name, type, not-null, primary-key position,
        // default and origin: for id, false and 1 mean nullable and first key column, matching
        // INTEGER PRIMARY KEY AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsUserTitleTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserTitleTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserTitleTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsUserTitleTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // Empty sets mean the table must have no foreign keys and no indices to count as equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTitleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTitleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTitleTable = new TableInfo("UserTitleTable", _columnsUserTitleTable, _foreignKeysUserTitleTable, _indicesUserTitleTable);
        final TableInfo _existingUserTitleTable = TableInfo.read(_db, "UserTitleTable");
        if (! _infoUserTitleTable.equals(_existingUserTitleTable)) {
          // The message carries both descriptions, so a failed open shows the expected layout next
          // to the one found on disk.
          return new RoomOpenHelper.ValidationResult(false, "UserTitleTable(com.callerex.skwy.db.table.UserTitleTable).\n"
                  + " Expected:\n" + _infoUserTitleTable + "\n"
                  + " Found:\n" + _existingUserTitleTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSongTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSongTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSongTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSongTable.put("singer", new TableInfo.Column("singer", "TEXT", false, 0, null, 1));
        _columnsSongTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsSongTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongTable = new TableInfo("SongTable", _columnsSongTable, _foreignKeysSongTable, _indicesSongTable);
        final TableInfo _existingSongTable = TableInfo.read(_db, "SongTable");
        if (! _infoSongTable.equals(_existingSongTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SongTable(com.callerex.skwy.db.table.SongTable).\n"
                  + " Expected:\n" + _infoSongTable + "\n"
                  + " Found:\n" + _existingSongTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(1);
        // true and 1 mirror the NOT NULL PRIMARY KEY(`name`) declaration; a nullable or non-key
        // name column would fail here.
        _columnsSearchHistoryTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryTable = new TableInfo("SearchHistoryTable", _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable);
        final TableInfo _existingSearchHistoryTable = TableInfo.read(_db, "SearchHistoryTable");
        if (! _infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryTable(com.callerex.skwy.db.table.SearchHistoryTable).\n"
                  + " Expected:\n" + _infoSearchHistoryTable + "\n"
                  + " Found:\n" + _existingSearchHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPostMessageTable = new HashMap<String, TableInfo.Column>(16);
        _columnsPostMessageTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPostMessageTable.put("commandId", new TableInfo.Column("commandId", "INTEGER", true, 0, null, 1));
        _columnsPostMessageTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsPostMessageTable.put("postContent", new TableInfo.Column("postContent", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("postPic", new TableInfo.Column("postPic", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("commentContent", new TableInfo.Column("commentContent", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
        _columnsPostMessageTable.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsPostMessageTable.put("commentId", new TableInfo.Column("commentId", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("userInfo", new TableInfo.Column("userInfo", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("toUserInfo", new TableInfo.Column("toUserInfo", "TEXT", false, 0, null, 1));
        _columnsPostMessageTable.put("isDelComment", new TableInfo.Column("isDelComment", "INTEGER", true, 0, null, 1));
        _columnsPostMessageTable.put("isDelPost", new TableInfo.Column("isDelPost", "INTEGER", true, 0, null, 1));
        _columnsPostMessageTable.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0, null, 1));
        _columnsPostMessageTable.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostMessageTable = new HashSet<TableInfo.Index>(1);
        // Non-unique, over userId ascending, matching the CREATE INDEX statement executed in
        // createAllTables.
        _indicesPostMessageTable.add(new TableInfo.Index("index_PostMessageTable_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoPostMessageTable = new TableInfo("PostMessageTable", _columnsPostMessageTable, _foreignKeysPostMessageTable, _indicesPostMessageTable);
        final TableInfo _existingPostMessageTable = TableInfo.read(_db, "PostMessageTable");
        if (! _infoPostMessageTable.equals(_existingPostMessageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PostMessageTable(com.callerex.skwy.db.table.PostMessageTable).\n"
                  + " Expected:\n" + _infoPostMessageTable + "\n"
                  + " Found:\n" + _existingPostMessageTable);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44dd2ae5dd0f38c770373a472c58c0bd", "200554199aa5ef2ad766dbd16a4b8be3");
    // The database name comes from the configuration; Room uses a null name for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the caller chooses which SQLite
    // helper implementation backs this database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS tables or views exist, so the tracker watches the four
    // named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserTitleTable","SongTable","SearchHistoryTable","PostMessageTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the four deletes commit together, or none of them if any throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserTitleTable`");
      _db.execSQL("DELETE FROM `SongTable`");
      _db.execSQL("DELETE FROM `SearchHistoryTable`");
      _db.execSQL("DELETE FROM `PostMessageTable`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls the deletes
      // back. The checkpoint then moves WAL content into the main file before VACUUM reclaims
      // space. VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
      // is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * them against the converters supplied to the builder.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserTitleDao.class, UserTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostMessageDao.class, PostMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so only migrations added on the builder can upgrade older versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserTitleDao userTitle() {
    // Double-checked locking: once the DAO exists, the volatile read returns it without locking.
    // On a first call, two threads can both see null; the second to enter the synchronized block
    // finds the field set and returns the same instance, so only one UserTitleDao_Impl is built
    // per database.
    if (_userTitleDao != null) {
      return _userTitleDao;
    } else {
      synchronized(this) {
        if(_userTitleDao == null) {
          _userTitleDao = new UserTitleDao_Impl(this);
        }
        return _userTitleDao;
      }
    }
  }

  @Override
  public SongDao song() {
    // Same double-checked construction as userTitle(), using its own field.
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistory() {
    // Same pattern again; the lock is this database, shared with the other getters, so first
    // construction of different DAOs is serialized.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public PostMessageDao postMessage() {
    // Same pattern for the post message DAO; later calls return the cached instance without
    // locking.
    if (_postMessageDao != null) {
      return _postMessageDao;
    } else {
      synchronized(this) {
        if(_postMessageDao == null) {
          _postMessageDao = new PostMessageDao_Impl(this);
        }
        return _postMessageDao;
      }
    }
  }
}
