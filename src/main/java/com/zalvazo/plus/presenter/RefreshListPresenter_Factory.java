/*
 * Implements Dagger's Factory for RefreshListPresenter. create wraps a Provider of ApiService, and
 * each get builds a new presenter, so each presenter has its own tag field.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshListPresenter_Factory implements Factory<RefreshListPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public RefreshListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RefreshListPresenter get() {
        // The provider is queried on every call rather than once in the constructor.
        return new RefreshListPresenter(apiServiceProvider.get());
    }

    public static RefreshListPresenter_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new RefreshListPresenter_Factory(apiServiceProvider);
    }
}
