/*
 * Subclasses implement only onEvent. onNext wraps it so that a failure in one event does not reach
 * RxJava's error path.
 */
package com.torsabex.management.image;

import rx.Subscriber;
import timber.log.Timber;

/** A subscriber of RxBus events: one event that fails is logged and the subscription stays. */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    protected abstract void onEvent(T event);

    @Override
    public void onNext(T event) {
        // Only Exception is caught, so an Error thrown by onEvent still propagates out of onNext.
        try {
            onEvent(event);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Reached when the stream itself fails. The error is only logged, and under RxJava's contract
     * no further events arrive after it.
     */
    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
