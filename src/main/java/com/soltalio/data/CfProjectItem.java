/*
 * Common contract for rows in project lists; each row reports the CfItemType that tells the row
 * kinds apart.
 */
package com.soltalio.data;

public interface CfProjectItem {
    CfItemType getItemType();
}
