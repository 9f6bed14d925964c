/*
 * Report reasons, each tied to the lowercase string held in value.
 */
package com.soltalio.data;

public enum ReportType {
    PORNO("porno"), VIOLENT("violent"), COPYRIGHT("copyright"), INSULT("insult"), SPAM("spam"), SCAM("scam"), OTHER("other");
    public final String value;

    ReportType(String s) {
        value = s;
    }

    /**
     * Compares against value exactly, e.g. SPAM matches spam but not Spam; null gives false.
     */
    public boolean equalsValue(String value) {
        if (value == null) {
            return false;
        }
        return this.value.equals(value);
    }

    /**
     * Returns the lowercase value rather than the constant name.
     */
    public String toString() {
        return this.value;
    }
}
