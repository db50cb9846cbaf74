/*
 * Supplies GetNewsTypePresenter objects for injection. Each get() call builds a new presenter from
 * the ApiService the held provider returns at that time.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsTypePresenter_Factory implements Factory<GetNewsTypePresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetNewsTypePresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetNewsTypePresenter get() {
        // The service is fetched from the provider here, on each call, and not stored in this
        // factory.
        return new GetNewsTypePresenter(this.apiServiceProvider.get());
    }

    public static GetNewsTypePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetNewsTypePresenter_Factory(apiServiceProvider);
    }
}
