package com.soltalio.base;

import android.support.v7.np1;

import com.soltalio.util.AppUtility;

/**
 * One shared instance. Errors from loading the current user are only logged.
 */
final class LoadUserErrorConsumer<T> implements np1<Throwable> {
    final static LoadUserErrorConsumer INSTANCE = new LoadUserErrorConsumer<>();

    @Override
    public final void accept(Throwable it) {
        AppUtility.logException(it);
    }
}
