/*
 * Implements Dagger's Factory for PayPresenter. Each get call builds a new presenter from the
 * ApiService that the wrapped provider returns.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public PayPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PayPresenter get() {
        // The provider is queried per call, not stored as a resolved value.
        return new PayPresenter(apiServiceProvider.get());
    }

    public static PayPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new PayPresenter_Factory(apiServiceProvider);
    }
}
