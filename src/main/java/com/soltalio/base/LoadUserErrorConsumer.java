/*
 * Shared stateless consumer that logs any error from BaseActivity.loadUser's request through
 * AppUtility.logException.
 */
package com.soltalio.base;

import io.reactivex.functions.Consumer;

import com.soltalio.util.AppUtility;

final class LoadUserErrorConsumer<T> implements Consumer<Throwable> {
    final static LoadUserErrorConsumer INSTANCE = new LoadUserErrorConsumer<>();

    @Override
    public final void accept(Throwable it) {
        AppUtility.logException(it);
    }
}
