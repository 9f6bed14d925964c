/*
 * Shared stateless consumer that logs errors from BaseActivity.reLoginFacebook's session request
 * through AppUtility.logException.
 */
package com.soltalio.base;

import io.reactivex.functions.Consumer;

import com.soltalio.util.AppUtility;

final class ReLoginErrorConsumer<T> implements Consumer<Throwable> {
    final static ReLoginErrorConsumer INSTANCE = new ReLoginErrorConsumer<>();

    @Override
    public final void accept(Throwable it) {
        AppUtility.logException(it);
    }
}
