package com.zalvazo.plus.base;

import com.zalvazo.plus.api.ApiService;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view between attachView and detachView and the requests
 * started meanwhile; detachView unsubscribes them, so no result reaches a view that is gone.
 */
public abstract class RxPresenter<V> implements Presenter<V> {

    protected ApiService apiService;
    protected V mView;
    protected CompositeSubscription mCompositeSubscription;

    public RxPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Keeps a request so that detachView can cancel it.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * The attached view; calling it before attachView is a programming error.
     */
    protected V checkNone() {
        if (mView == null) {
            throw new IllegalStateException(getClass().getSimpleName() + ": no view attached");
        }
        return mView;
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
