/*
 * Pairs Java type simple names with SQL column type names, each constant holding both in public
 * final fields. STRING and TEXT share the class name String, so a class name alone does not single
 * out one constant. Primitive types give lower-case names such as int.
 */
package com.soltalio.sqlite.Utilities;

import java.util.Date;

public enum  SQLTypes {
    STRING(String.class.getSimpleName(), "VARCHAR"),
    CHAR(char.class.getSimpleName(), "VARCHAR(1)"),
    INTEGER(int.class.getSimpleName(), "INTEGER"),
    FLOAT(float.class.getSimpleName(), "FLOAT"),
    DATETIME(Date.class.getSimpleName(), "DATETIME"),
    TEXT(String.class.getSimpleName(), "TEXT"),
    BOOL(boolean.class.getSimpleName(), "TINYINT"),
    DOUBLE(double.class.getSimpleName(), "DOUBLE");

    public final String className;
    public final String sqlName;

    SQLTypes(String className, String sqlName) {
        this.className = className;
        this.sqlName = sqlName;
    }

    public String getClassName() {
        return className;
    }

    public String getSqlName() {
        return sqlName;
    }
}
