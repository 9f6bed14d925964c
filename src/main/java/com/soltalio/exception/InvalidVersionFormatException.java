/*
 * Checked exception for a version string that cannot be parsed; create puts the rejected string
 * into the message.
 */
package com.soltalio.exception;

public class InvalidVersionFormatException extends Exception {

    public InvalidVersionFormatException(String detailMessage) {
        super(detailMessage);
    }

    public static InvalidVersionFormatException create(String version) {
        return new InvalidVersionFormatException("Version:" + version + "is invalid.");
    }
}
