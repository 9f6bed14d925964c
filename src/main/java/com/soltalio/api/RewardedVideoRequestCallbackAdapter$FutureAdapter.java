package com.soltalio.api;

import com.soltalio.data.FyberResponse;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * One-shot future that becomes done when any request callback delivers a response. Cancelling is
 * not supported.
 */
public class RewardedVideoRequestCallbackAdapter$FutureAdapter implements Future<FyberResponse> {
    private FyberResponse fyberResponse;
    private boolean isDone;

    final RewardedVideoRequestCallbackAdapter owner;

    public RewardedVideoRequestCallbackAdapter$FutureAdapter(RewardedVideoRequestCallbackAdapter owner) {
        this.owner = owner;
    }

    /**
     * Sets the response and wakes a thread blocked in get() while holding the same lock.
     */
    public void setResponse(FyberResponse fyberResponse) {
        synchronized (this) {
            this.fyberResponse = fyberResponse;
            this.isDone = true;
            this.notify();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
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
        // The loop waits again if woken while the response is still null.
        synchronized (this) {
            while (this.fyberResponse == null) {
                this.wait();
            }
            return this.fyberResponse;
        }
    }

    @Override
    public FyberResponse get(long timeout, TimeUnit unit) throws InterruptedException {
        return this.get();
    }

}
