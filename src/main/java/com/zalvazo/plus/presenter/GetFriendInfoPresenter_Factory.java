/*
 * Builds GetFriendInfoPresenter objects for injection. It keeps only an ApiService provider and
 * asks it for a service on every get().
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendInfoPresenter_Factory implements Factory<GetFriendInfoPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GetFriendInfoPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GetFriendInfoPresenter get() {
        // A fresh presenter comes from every call; no instance is kept or reused by this factory.
        return new GetFriendInfoPresenter(this.apiServiceProvider.get());
    }

    public static GetFriendInfoPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new GetFriendInfoPresenter_Factory(apiServiceProvider);
    }
}
