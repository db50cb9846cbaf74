/*
 * Creates GetGroupInfosPresenter instances for injection. Each get() call constructs a new one
 * around the ApiService the stored provider hands back.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupInfosPresenter_Factory implements Factory<GetGroupInfosPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetGroupInfosPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetGroupInfosPresenter get() {
        return new GetGroupInfosPresenter(this.apiServiceProvider.get());
    }

    /**
     * create only wraps the provider; the provider is first asked for a service when get() is
     * called.
     */
    public static GetGroupInfosPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetGroupInfosPresenter_Factory(apiServiceProvider);
    }
}
