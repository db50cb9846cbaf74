/*
 * Produces GetPopupPresenter instances for injection. Every get() call constructs a new presenter
 * with the ApiService the provider returns at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPopupPresenter_Factory implements Factory<GetPopupPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetPopupPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetPopupPresenter get() {
        // No presenter is reused; each call yields a distinct object.
        return new GetPopupPresenter(this.apiServiceProvider.get());
    }

    public static GetPopupPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetPopupPresenter_Factory(apiServiceProvider);
    }
}
