/*
 * Produces GetImAccountPresenter objects for injection. Every get() call builds a new presenter,
 * passing it the ApiService the provider returns at that time.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImAccountPresenter_Factory implements Factory<GetImAccountPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetImAccountPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetImAccountPresenter get() {
        return new GetImAccountPresenter(this.apiServiceProvider.get());
    }

    /**
     * A factory made here holds no presenter yet; instances appear only on get().
     */
    public static GetImAccountPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetImAccountPresenter_Factory(apiServiceProvider);
    }
}
