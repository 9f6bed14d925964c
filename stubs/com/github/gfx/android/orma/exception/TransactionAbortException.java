// Stands in for Orma's TransactionAbortException (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma.exception;

/** A transaction task failed; the transaction was rolled back. */
public class TransactionAbortException extends Exception {
    public TransactionAbortException(Throwable cause) {
        super(cause);
    }
}
