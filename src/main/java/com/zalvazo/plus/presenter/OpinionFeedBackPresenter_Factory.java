/*
 * Implements Dagger's Factory for OpinionFeedBackPresenter. create wraps a Provider of ApiService,
 * and each get call builds a new presenter from whatever that provider returns at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionFeedBackPresenter_Factory implements Factory<OpinionFeedBackPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public OpinionFeedBackPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OpinionFeedBackPresenter get() {
        // The provider is asked on every get rather than in the constructor, so the ApiService is
        // resolved lazily, once per presenter.
        return new OpinionFeedBackPresenter(apiServiceProvider.get());
    }

    public static OpinionFeedBackPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new OpinionFeedBackPresenter_Factory(apiServiceProvider);
    }
}
