/*
 * Defines the SQLite schema for sticker package rows: column-name constants that the DAO uses in
 * queries and ContentValues, the full projection, and the CREATE TABLE statement that builds the
 * table.
 */
package com.soltalio.data.table;

public class StickerPackageTable {
	public static final String TBL_NAME = "sticker_packages";
	public static final String COL_ID = "_id";
	public static final String COL_STICKER_PACKAGE_ID = "stickerPackageId";
	public static final String COL_MAIN_IMAGE_URL = "mainImageUrl";
	public static final String COL_TAB_IMAGE_URL = "tabImageUrl";
	public static final String COL_IS_OWNED = "isOwned";
	/**
	 * The projection follows the CREATE order, but the DAO reads columns by name, so reordering
	 * here does not break row mapping.
	 */
	public static String[] getAllCols() {
		return new String[]{ COL_ID, COL_STICKER_PACKAGE_ID, COL_MAIN_IMAGE_URL, COL_TAB_IMAGE_URL, COL_IS_OWNED };
	}

	public static final String getCreateSQL() {
		StringBuffer sql = new StringBuffer();
		sql.append("CREATE TABLE ");
		sql.append(TBL_NAME);
		sql.append(" (");
		sql.append(COL_ID); sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		sql.append(COL_STICKER_PACKAGE_ID); sql.append(" INTEGER NOT NULL, ");
		sql.append(COL_MAIN_IMAGE_URL); sql.append(" TEXT NOT NULL, ");
		sql.append(COL_TAB_IMAGE_URL); sql.append(" TEXT NOT NULL, ");
		// SQLite has no boolean type, so ownership is stored as 1 or 0; the DAO treats only 1 as
		// owned.
		sql.append(COL_IS_OWNED); sql.append(" INTEGER NOT NULL ");
		sql.append(")");
		return sql.toString();
	}
}
