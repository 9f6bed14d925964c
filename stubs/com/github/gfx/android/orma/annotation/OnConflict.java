// Stands in for Orma's OnConflict (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an int that names an SQLite conflict clause; the schema's insert statement reads it. */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface OnConflict {
    /** No conflict clause: a plain INSERT. */
    int NONE = 0;
}
