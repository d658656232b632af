/*
 * Base for presenters: holds the attached view and an ApiService from ApiManager that is shared by
 * every presenter. subscribe runs each observable on the io scheduler and delivers results on the
 * Android main thread.
 */
package com.torsabex.management.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import com.torsabex.management.network.ApiManager;
import com.torsabex.management.network.ApiService;

/**
 * Holds the view and every subscription made through subscribe, so detachView can cancel them all
 * together.
 */
public class BasePresenter<V extends BaseView> {

    public V view;

    /**
     * Static, so one instance serves every presenter class.
     */
    protected static ApiService api = ApiManager.getInstance();
    private CompositeSubscription subscriptions;

    protected BasePresenter(V view) {
        this.view = view;
    }

    private void unsubscribeAll() {
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    protected void detachView() {
        // The view is cleared first, so subscribers that still run must check it for null.
        view = null;
        unsubscribeAll();
    }

    protected void subscribe(Observable observable, Subscriber subscriber) {
        // The composite is created only on the first subscribe call.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(
                observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
