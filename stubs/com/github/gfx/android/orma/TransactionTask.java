// Stands in for Orma's TransactionTask (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

/** Work run inside a transaction; an exception it throws rolls the transaction back. */
public abstract class TransactionTask {
    public abstract void execute() throws Exception;
}
