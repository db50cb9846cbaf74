/*
 * Builds GetMyActivityDetailPresenter objects for injection. It stores just an ApiService
 * provider, and on every get() it constructs a new presenter around the service that provider
 * returns.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyActivityDetailPresenter_Factory implements Factory<GetMyActivityDetailPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetMyActivityDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetMyActivityDetailPresenter get() {
        return new GetMyActivityDetailPresenter(this.apiServiceProvider.get());
    }

    /**
     * The static create only wraps the given provider; no presenter or service is obtained until
     * get().
     */
    public static GetMyActivityDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetMyActivityDetailPresenter_Factory(apiServiceProvider);
    }
}
