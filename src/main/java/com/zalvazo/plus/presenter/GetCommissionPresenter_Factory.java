/*
 * Supplies GetCommissionPresenter instances for injection. Each get() call builds a new presenter
 * from whatever ApiService the held provider returns at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommissionPresenter_Factory implements Factory<GetCommissionPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetCommissionPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetCommissionPresenter get() {
        // Nothing is cached, so two get() calls give two distinct presenters. They share an
        // ApiService only if the provider returns the same one.
        return new GetCommissionPresenter(this.apiServiceProvider.get());
    }

    public static GetCommissionPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetCommissionPresenter_Factory(apiServiceProvider);
    }
}
