/*
 * Implements CountryDao over a RoomDatabase: inserts and deletes each run as one transaction, and
 * both queries share one helper that maps cursor rows to Country objects. Every method returns a
 * lazy Rx source whose callable runs on each subscription, on whatever thread the subscriber
 * picks, since none is set here.
 */
package com.soltalio.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltalio.data.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * What Room's compiler makes from CountryDao, written out by hand in the same form as
 * AppDatabase_Impl. Columns follow the countries table that AppDatabase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and reuses it for every row.
   */
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  /**
   * A single compiled DELETE shared across calls; each use must acquire and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row whose key clashes with the new one instead of failing the
        // batch.
        return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`timezone`,`lat`,`lng`,`phone_cd`,`area_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Country value) {
        // Placeholders are 1-based and follow the column list above; bindString does not accept
        // null, so the four string fields must be set.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getTimezone());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindString(6, value.getPhoneCd());
        stmt.bindString(7, value.getAreaId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM countries";
      }
    };
  }

  @Override
  public Completable insertAll(final List<Country> countries) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back, so a list of three with a bad third
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountry.insert(countries);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement is free
          // for the next call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Country>> getAll() {
    return Single.fromCallable(new Callable<List<Country>>() {
      @Override
      public List<Country> call() {
        return __query("SELECT * FROM countries", null);
      }
    });
  }

  @Override
  public Single<Country> find(final String id) {
    return Single.fromCallable(new Callable<Country>() {
      @Override
      public Country call() {
        final String _sql = "SELECT * FROM countries WHERE id = ? LIMIT 1";
        final List<Country> _result = __query(_sql, id);
        if (_result.isEmpty()) {
          // Thrown inside the callable, this becomes the Single's error rather than a null
          // success.
          throw new NoSuchElementException("Query returned empty result set: " + _sql);
        }
        return _result.get(0);
      }
    });
  }

  // Runs the query with its one argument (if any) bound and reads every row by column name.
  private List<Country> __query(String _sql, String _arg) {
    // The pooled query is sized for one argument only when an id is given; getAll passes null and
    // binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _arg == null ? 0 : 1);
    if (_arg != null) {
      _statement.bindString(1, _arg);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfPhoneCd = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_cd");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Country(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfTimezone), _cursor.getFloat(_cursorIndexOfLat),
            _cursor.getFloat(_cursorIndexOfLng), _cursor.getString(_cursorIndexOfPhoneCd),
            _cursor.getString(_cursorIndexOfAreaId)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Both are closed in finally so the cursor and the pooled statement are returned even when
      // reading a row fails.
      _statement.release();
    }
  }
}
