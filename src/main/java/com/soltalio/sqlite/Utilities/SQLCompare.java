/*
 * Builds SQL comparison fragments as plain strings made of the field, an operator and a value. A
 * value is quoted only when its runtime class is exactly String. The ordered comparisons and
 * notEqual wrap it in double quotes and double any double quote inside it. equal instead switches
 * to LIKE, uses single quotes, doubles single quotes and also quotes enum constants through their
 * toString. Any other value is appended through toString, and the field name is appended
 * unchanged. A null pattern throws NullPointerException at getClass.
 */
package com.soltalio.sqlite.Utilities;

public class SQLCompare {

    public static String moreThan(String field, Object pattern) {
        if (pattern.getClass().equals(String.class)) {
            return field + " > " + "\"" + pattern.toString().replace("\"", "\"\"") + "\"";
        } else {
            return field + " > " + pattern;
        }
    }

    public static String moreOrEqualThan(String field, Object pattern) {
        if (pattern.getClass().equals(String.class)) {
            return field + " >= " + "\"" + pattern.toString().replace("\"", "\"\"") + "\"";
        } else {
            return field + " >= " + pattern;
        }
    }

    public static String lessThan(String field, Object pattern) {
        if (pattern.getClass().equals(String.class)) {
            return field + " < " + "\"" + pattern.toString().replace("\"", "\"\"") + "\"";
        } else {
            return field + " < " + pattern;
        }
    }

    public static String lessOrEqualThan(String field, Object pattern) {
        if (pattern.getClass().equals(String.class)) {
            return field + " <= " + "\"" + pattern.toString().replace("\"", "\"\"") + "\"";
        } else {
            return field + " <= " + pattern;
        }
    }

    public static String equal(String field, Object pattern) {
        if (pattern.getClass().equals(String.class) || pattern.getClass().isEnum()) {
            return field + " LIKE " + "'" + pattern.toString().replace("'", "''") + "'";
        } else {
            return field + " = " + pattern;
        }
    }

    public static String notEqual(String field, Object pattern) {
        if (pattern.getClass().equals(String.class)) {
            return field + " NOT LIKE " + "\"" + pattern.toString().replace("\"", "\"\"") + "\"";
        } else {
            return field + " <> " + pattern;
        }
    }
}
