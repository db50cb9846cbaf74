/*
 * Implements Dagger's Factory for RedPacketDetailPresenter. Each get call constructs a new
 * presenter from the ApiService that the provider returns.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketDetailPresenter_Factory implements Factory<RedPacketDetailPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public RedPacketDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RedPacketDetailPresenter get() {
        // The provider is asked on every get, so the ApiService is resolved per presenter.
        return new RedPacketDetailPresenter(apiServiceProvider.get());
    }

    public static RedPacketDetailPresenter_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new RedPacketDetailPresenter_Factory(apiServiceProvider);
    }
}
