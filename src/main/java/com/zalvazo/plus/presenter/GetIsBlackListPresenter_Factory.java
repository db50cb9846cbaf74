/*
 * Supplies GetIsBlackListPresenter instances for injection. Each get() call returns a new
 * presenter built on the ApiService obtained from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsBlackListPresenter_Factory implements Factory<GetIsBlackListPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetIsBlackListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetIsBlackListPresenter get() {
        // The provider is asked for a service on every call, not once when the factory is created.
        return new GetIsBlackListPresenter(this.apiServiceProvider.get());
    }

    public static GetIsBlackListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetIsBlackListPresenter_Factory(apiServiceProvider);
    }
}
