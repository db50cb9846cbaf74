/*
 * Creates GetNewsScanTimesPresenter instances for injection. A new presenter is made on each get()
 * call, taking the ApiService the provider gives back at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsScanTimesPresenter_Factory implements Factory<GetNewsScanTimesPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetNewsScanTimesPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetNewsScanTimesPresenter get() {
        // No instance is cached, so a caller that needs one shared presenter must keep the result
        // itself.
        return new GetNewsScanTimesPresenter(this.apiServiceProvider.get());
    }

    public static GetNewsScanTimesPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetNewsScanTimesPresenter_Factory(apiServiceProvider);
    }
}
