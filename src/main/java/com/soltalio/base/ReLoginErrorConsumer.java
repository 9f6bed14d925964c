package com.soltalio.base;

import android.support.v7.np1;

import com.soltalio.util.AppUtility;

/**
 * One shared instance. Facebook re-login errors are only logged.
 */
final class ReLoginErrorConsumer<T> implements np1<Throwable> {
    final static ReLoginErrorConsumer INSTANCE = new ReLoginErrorConsumer<>();

    @Override
    public final void accept(Throwable it) {
        AppUtility.logException(it);
    }
}
