/*
 * Implements Dagger's Factory for RefreshTokenPresenter. Each get call constructs a new presenter
 * from the ApiService that the wrapped provider returns.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenPresenter_Factory implements Factory<RefreshTokenPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public RefreshTokenPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RefreshTokenPresenter get() {
        // The ApiService is taken from the provider at the moment get runs.
        return new RefreshTokenPresenter(apiServiceProvider.get());
    }

    public static RefreshTokenPresenter_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new RefreshTokenPresenter_Factory(apiServiceProvider);
    }
}
