/*
 * Defines the SQLite schema for single sticker rows, each tied to a package only through the
 * stickerPackageId value, with no foreign key, so the DAO must delete a package's stickers itself.
 */
package com.soltalio.data.table;

public class StickerTable {
	public static final String TBL_NAME = "stickers";
	public static final String COL_ID = "_id";
	public static final String COL_STICKER_ID = "stickerId";
	public static final String COL_IMAGE_URL = "imageUrl";
	public static final String COL_STICKER_PACKAGE_ID = "stickerPackageId";

	public static final String[] getAllCols() {
		return new String[]{ COL_ID, COL_STICKER_ID, COL_IMAGE_URL, COL_STICKER_PACKAGE_ID };
	}

	public static final String getCreateSQL() {
		StringBuffer sql = new StringBuffer();
		sql.append("CREATE TABLE ").append(TBL_NAME).append(" (");
		// _id is a local autoincrement key; stickerId holds the external id that the DAO uses to
		// find and replace rows.
		sql.append(StickerTable.COL_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		sql.append(StickerTable.COL_STICKER_ID).append(" INTEGER NOT NULL, ");
		sql.append(StickerTable.COL_IMAGE_URL).append(" TEXT NOT NULL, ");
		sql.append(StickerTable.COL_STICKER_PACKAGE_ID).append(" INTEGER NOT NULL ");
		sql.append(")");
		return sql.toString();
	}
}
