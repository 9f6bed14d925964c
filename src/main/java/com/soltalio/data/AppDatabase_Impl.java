/*
 * Implements the abstract database for Room. It supplies an open helper whose delegate creates,
 * drops, validates and opens the countries table at schema version 1. It also provides an
 * invalidation tracker for that table, a method that wipes the table, and the lazily built country
 * DAO. onValidateSchema compares the live table with the expected columns and indices. onOpen
 * stores the opened database and starts invalidation tracking before notifying the registered
 * callbacks.
 */
package com.soltalio.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.InvalidationTracker;

import com.soltalio.dao.CountryDao;
import com.soltalio.dao.CountryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO; volatile so the unsynchronized null check in getCountryDao sees a fully
   * constructed instance.
   */
  public volatile CountryDao _countryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; the two strings after the delegate are the
    // identity hash and legacy hash that Room compares against the value stored in
    // room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the expectations built in
        // onValidateSchema, or validation on open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timezone` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `phone_cd` TEXT NOT NULL, `area_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_countries_id` ON `countries` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_countries_area_id` ON `countries` (`area_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's master table so later opens can compare it
        // with the hash compiled into this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49ea777b02d3791072ce1f4a79362daf')");
      }

      // Runs on destructive migration: the table is dropped first, then each registered callback
      // is told so it can react to the lost data.
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before tracker setup and callbacks run, so both see an
        // initialized database object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before a migration; this schema declares no FTS
        // tables, so nothing of its own is affected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of countries: seven NOT NULL columns with id at primary key position 1,
        // no foreign keys, and two non-unique single-column indices on id and area_id.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(7);
        _columnsCountries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountries.put("timezone", new TableInfo.Column("timezone", "INTEGER", true, 0, null, 1));
        _columnsCountries.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsCountries.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsCountries.put("phone_cd", new TableInfo.Column("phone_cd", "TEXT", true, 0, null, 1));
        _columnsCountries.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(2);
        _indicesCountries.add(new TableInfo.Index("index_countries_id", false, Arrays.asList("id")));
        _indicesCountries.add(new TableInfo.Index("index_countries_area_id", false, Arrays.asList("area_id")));
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          // The message includes both the expected and the found table description, so a mismatch
          // can be diagnosed from the resulting error alone.
          return new RoomOpenHelper.ValidationResult(false, "countries(com.soltalio.data.Country).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49ea777b02d3791072ce1f4a79362daf", "ff7aa822a34324cbb2aa5998c2aa5de4");
    // The Room helper becomes the SQLite open callback, and the configured factory builds the real
    // helper under the configured database name.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only countries is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `countries`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended even if the delete throws. The checkpoint and VACUUM then run
      // outside it, and the inTransaction guard is needed because SQLite cannot VACUUM inside a
      // transaction.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file first, so VACUUM can reclaim
      // the pages freed by the delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CountryDao getCountryDao() {
    // Fast path skips the lock once the DAO exists; the recheck inside the lock keeps two threads
    // from each creating a CountryDao_Impl.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }
}
