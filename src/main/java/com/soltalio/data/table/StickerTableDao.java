/*
 * Reads and writes sticker packages and stickers in the two tables through one shared DbHelper.
 * Each public method that touches the database locks that helper, so calls from different threads
 * run one at a time. Writes replace rows by deleting any row with the same external id and then
 * inserting, all inside one transaction per call. Exceptions are caught, not thrown: reads then
 * return an empty list or null.
 */
package com.soltalio.data.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.soltalio.data.Image;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.util.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class StickerTableDao {
	/**
	 * Created lazily on the first getInstance call, using that caller's Context.
	 */
	public static StickerTableDao instance = null;
	public static final String TAG = StickerTable.class.getName();

	public DbHelper dbHelper;

	/**
	 * Synchronized so two threads racing on the first call cannot build two DAOs.
	 */
	public static synchronized StickerTableDao getInstance(Context c) {
		if(instance == null)
			instance = new StickerTableDao(c);
		return instance;
	}

	public StickerTableDao(Context c) {
		// This helper object is also the lock every database method synchronizes on.
		this.dbHelper = DbHelper.getInstance(c);
	}

	public List<StickerPackage> findStickerPackages() {
		List<StickerPackage> stickerPackages = new ArrayList<StickerPackage>();

		synchronized(this.dbHelper) {
			SQLiteDatabase db = null;
			Cursor c = null;
			try {
				db = this.dbHelper.getReadableDatabase();
				c = db.query(StickerPackageTable.TBL_NAME, StickerPackageTable.getAllCols(),
						null, null, null, null, null);

				// moveToFirst is false for an empty result, so the list stays empty.
				if(c != null && c.moveToFirst()) {
					do {
						stickerPackages.add(stampDownloadSetFromCursor(c));
					} while(c.moveToNext());
				}
			} catch(Exception e) {
				Log.e(TAG, e.getMessage());
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}

		// If the query fails partway, the rows read before the failure are still returned.
		return stickerPackages;
	}

	public StickerPackage findStickerPackage(int stickerPackageId) {
		StickerPackage stickerPackage = null;
		synchronized(this.dbHelper) {
			Cursor c = null;
			try {
				// The int id is concatenated straight into the WHERE clause, e.g.
				// stickerPackageId=7.
				String where = StickerPackageTable.COL_STICKER_PACKAGE_ID + "=" + stickerPackageId;
				c = this.dbHelper.getReadableDatabase().query(StickerPackageTable.TBL_NAME,
						StickerPackageTable.getAllCols(), where, null, null, null, null);

				// Only the first matching row is mapped; the replace-style writes normally keep
				// one row per package id.
				if(c != null && c.moveToFirst()) {
					stickerPackage = stampDownloadSetFromCursor(c);
				}
			} catch(Exception e) {
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		// Null when no row matches or the query throws.
		return stickerPackage;
	}

	public void deleteStickerPackage(int stickerPackageId) {
		synchronized(this.dbHelper) {
			SQLiteDatabase db = null;
			try {
				db = this.dbHelper.getWritableDatabase();
				db.beginTransaction();
				// Removes only the package row; its stickers stay until deleteStickers is called
				// for the same id.
				db.delete(StickerPackageTable.TBL_NAME, StickerPackageTable.COL_STICKER_PACKAGE_ID + " = " + stickerPackageId, null);
				db.setTransactionSuccessful();
			} catch(Exception e) {

			} finally {
				db.endTransaction();
			}
		}
	}

	public void updatePackageList(List<StickerPackage> stickerPackages) {
		// A null or empty list opens no transaction and writes nothing.
		if(stickerPackages != null && !stickerPackages.isEmpty()) {
			SQLiteDatabase db = null;

			synchronized(this.dbHelper) {
				try {
					db = this.dbHelper.getWritableDatabase();
					db.beginTransaction();

					// Delete-then-insert per package: if package 5 is already stored, its old row
					// is removed and a new row with a new _id is inserted.
					for(StickerPackage stickerPackage : stickerPackages) {
						String where = StickerPackageTable.COL_STICKER_PACKAGE_ID + " = " + stickerPackage.getId();
						db.delete(StickerPackageTable.TBL_NAME, where, null);

						ContentValues cv = new ContentValues();
						cv.put(StickerPackageTable.COL_STICKER_PACKAGE_ID, stickerPackage.getId());
						cv.put(StickerPackageTable.COL_MAIN_IMAGE_URL, stickerPackage.getMainImage().url);
						cv.put(StickerPackageTable.COL_TAB_IMAGE_URL, stickerPackage.getTabImage().url);
						cv.put(StickerPackageTable.COL_IS_OWNED, stickerPackage.isOwned() ? 1 : 0);
						db.insert(StickerPackageTable.TBL_NAME, null, cv);
					}
					// Marked successful only after every package is written; an exception skips
					// this, so endTransaction rolls back the whole batch.
					db.setTransactionSuccessful();
				} catch(Exception e) {
					Log.e(TAG, "updatePackageList failed", e);
				} finally {
					db.endTransaction();

				}
			}
		}
	}

	/**
	 * Same delete-then-insert replace as updatePackageList, for one package; a null argument does
	 * nothing.
	 */
	public void updateStickerPackage(StickerPackage stickerPackage) {
		if(stickerPackage == null)
			return;

		SQLiteDatabase db = null;

		synchronized(this.dbHelper) {
			try {
				db = this.dbHelper.getWritableDatabase();
				db.beginTransaction();

					String where = StickerPackageTable.COL_STICKER_PACKAGE_ID + " = " + stickerPackage.getId();
					db.delete(StickerPackageTable.TBL_NAME, where, null);

					ContentValues cv = new ContentValues();
					cv.put(StickerPackageTable.COL_STICKER_PACKAGE_ID, stickerPackage.getId());
					cv.put(StickerPackageTable.COL_MAIN_IMAGE_URL, stickerPackage.getMainImage().url);
					cv.put(StickerPackageTable.COL_TAB_IMAGE_URL, stickerPackage.getTabImage().url);
					cv.put(StickerPackageTable.COL_IS_OWNED, stickerPackage.isOwned() ? 1 : 0);
					db.insert(StickerPackageTable.TBL_NAME, null, cv);

				db.setTransactionSuccessful();
			} catch(Exception e) {
				Log.e(TAG, "updateStickerPackage failed", e);
			} finally {
				db.endTransaction();

			}
		}
	}

	/**
	 * No ORDER BY is given, so stickers come back in whatever order SQLite returns them.
	 */
	public List<Sticker> findStickers(int stickerPackageId) {
		List<Sticker> stickers = new ArrayList<Sticker>();
		synchronized(this.dbHelper) {
			Cursor c = null;
			try {
				String where = StickerTable.COL_STICKER_PACKAGE_ID + "=" + stickerPackageId;
				c = this.dbHelper.getReadableDatabase().query(StickerTable.TBL_NAME,
						StickerTable.getAllCols(), where, null, null, null, null);

				if(c != null && c.moveToFirst()) {
					do {
						stickers.add(stampDataFromCursor(c));
					} while(c.moveToNext());
				}
			} catch(Exception e) {
				// Appending "" turns a null exception message into the text "null".
				Log.e(TAG, e.getMessage() + "");
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return stickers;
	}

	public void updateStickers(List<Sticker> stickers) {
		if(stickers == null || stickers.isEmpty())
			return;

		SQLiteDatabase db = null;

		synchronized(this.dbHelper) {
			try {
				db = this.dbHelper.getWritableDatabase();
				db.beginTransaction();

				for(Sticker sticker : stickers) {
					// Keyed by stickerId alone, so a sticker that reappears under another package
					// still ends up as a single row.
					db.delete(StickerTable.TBL_NAME, StickerTable.COL_STICKER_ID + " = " + sticker.id, null);

					ContentValues cv = new ContentValues();
					cv.put(StickerTable.COL_STICKER_ID, sticker.id);
					cv.put(StickerTable.COL_IMAGE_URL, sticker.image.url);
					cv.put(StickerTable.COL_STICKER_PACKAGE_ID, sticker.sticker_package_id);
					db.insert(StickerTable.TBL_NAME, null, cv);
				}

				db.setTransactionSuccessful();
			} catch(Exception e) {
				Log.e(TAG, e.getMessage());
			} finally {
				// db stays null when getWritableDatabase throws, so there is no transaction to
				// end.
				if (db != null) {
					db.endTransaction();
				}
			}
		}
	}

	public void deleteStickers(int stickerPackageId) {
		synchronized(this.dbHelper) {
			SQLiteDatabase db = null;
			try {
				db = this.dbHelper.getWritableDatabase();
				db.beginTransaction();
				// Removes every sticker row of the package in one statement.
				db.delete(StickerTable.TBL_NAME, StickerTable.COL_STICKER_PACKAGE_ID + " = " + stickerPackageId, null);
				db.setTransactionSuccessful();
			} catch(Exception e) {

			} finally {
				db.endTransaction();
			}
		}
	}

	/**
	 * Maps the current cursor row to a Sticker; the constructor takes id, package id, then URL,
	 * which differs from the column order.
	 */
	private Sticker stampDataFromCursor(Cursor c) {
		int idIdx = c.getColumnIndexOrThrow(StickerTable.COL_STICKER_ID);
		int imageUrlIdx = c.getColumnIndexOrThrow(StickerTable.COL_IMAGE_URL);
		int stickerPackageIdIdx = c.getColumnIndexOrThrow(StickerTable.COL_STICKER_PACKAGE_ID);

		return new Sticker(c.getInt(idIdx), c.getInt(stickerPackageIdIdx), c.getString(imageUrlIdx));
	}

	private StickerPackage stampDownloadSetFromCursor(Cursor c) {
		StickerPackage stickerPackage = new StickerPackage();

		// Columns are found by name, so projection order does not matter; a missing column throws,
		// and the caller's catch handles it.
		int idx = c.getColumnIndexOrThrow(StickerPackageTable.COL_STICKER_PACKAGE_ID);
		int mainImageUrlIdx = c.getColumnIndexOrThrow(StickerPackageTable.COL_MAIN_IMAGE_URL);
		int tabImageUrlIdx = c.getColumnIndexOrThrow(StickerPackageTable.COL_TAB_IMAGE_URL);
		int isOwnedIdx = c.getColumnIndexOrThrow(StickerPackageTable.COL_IS_OWNED);

		stickerPackage.setId(c.getInt(idx));
		// Only URLs are stored, so the other two Image arguments are always null on read.
		stickerPackage.setMainImage(new Image(c.getString(mainImageUrlIdx),null,null));
		stickerPackage.setTabImage(new Image(c.getString(tabImageUrlIdx),null,null));
		stickerPackage.setOwned(c.getInt(isOwnedIdx) == 1);

		return stickerPackage;
	}

	public interface TabImageLoadTask {
		void onComplete();
	}
}
