/*
 * Turns the three Fyber request callbacks into one FyberResponse delivered through an Observable.
 * Each callback stores its result in a FutureAdapter. The future's get methods wait on its monitor
 * until setResponse wakes them, so a subscriber to toObservable waits for whichever callback
 * fires. A later callback overwrites the stored response.
 */
package com.soltalio.api;

import android.content.Intent;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.soltalio.data.FyberResponse;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;

public class RewardedVideoRequestCallbackAdapter implements RequestCallback {

    private FutureAdapter futureAdapter;

    public RewardedVideoRequestCallbackAdapter() {
        this.futureAdapter = new FutureAdapter(this);
    }

    /**
     * Observable.from over a Future calls its get, so the subscribing thread blocks until one of
     * the callbacks below supplies a response.
     */
    public Observable<FyberResponse> toObservable() {
        return Observable.from(futureAdapter);
    }

    @Override
    public void onAdAvailable(Intent intent) {
        futureAdapter.setResponse(new FyberResponse(intent));
    }

    @Override
    public void onAdNotAvailable(AdFormat adFormat) {
        futureAdapter.setResponse(new FyberResponse(adFormat));
    }

    @Override
    public void onRequestError(RequestError requestError) {
        futureAdapter.setResponse(new FyberResponse(requestError));
    }

    public static class FutureAdapter implements Future<FyberResponse> {
        private FyberResponse fyberResponse;
        private boolean isDone;

        final RewardedVideoRequestCallbackAdapter owner;

        public FutureAdapter(RewardedVideoRequestCallbackAdapter owner) {
            this.owner = owner;
        }

        public void setResponse(FyberResponse fyberResponse) {
            // The response and the done flag are set inside the same monitor that get waits on.
            // Notifying there lets a waiting get see the response as soon as it wakes.
            synchronized (this) {
                this.fyberResponse = fyberResponse;
                this.isDone = true;
                this.notify();
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancellation is not supported. This always reports false and leaves any waiting get
            // blocked.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return isDone;
        }

        // Blocks until a response has been set.
        @Override
        public FyberResponse get() throws InterruptedException {
            synchronized (this) {
                while (this.fyberResponse == null) {
                    this.wait();
                }
                return this.fyberResponse;
            }
        }

        @Override
        public FyberResponse get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
            synchronized (this) {
                // The deadline is fixed once, so an early wakeup only shortens the remaining wait.
                // A 5 s timeout woken after 2 s waits about 3 s more. A timeout of zero or less
                // skips waiting and throws at once if no response is set.
                long remaining = unit.toNanos(timeout);
                long deadline = System.nanoTime() + remaining;
                while (this.fyberResponse == null && remaining > 0) {
                    TimeUnit.NANOSECONDS.timedWait(this, remaining);
                    remaining = deadline - System.nanoTime();
                }
                if (this.fyberResponse == null) {
                    throw new TimeoutException();
                }
                return this.fyberResponse;
            }
        }

    }
}
