package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that needs two providers. Both are queried on every get(), so each presenter gets
 * whatever instances they return then.
 */
public final class RecommendDetailsPresenter_Factory implements Factory<RecommendDetailsPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<CompressImageProxyService> imageProxyServiceProvider;

    public RecommendDetailsPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<CompressImageProxyService> imageProxyServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.imageProxyServiceProvider = imageProxyServiceProvider;
    }

    @Override
    public RecommendDetailsPresenter get() {
        // Argument order matches the constructor: ApiService first, then the image service.
        return new RecommendDetailsPresenter(apiServiceProvider.get(), imageProxyServiceProvider.get());
    }

    public static RecommendDetailsPresenter_Factory create(
            Provider<ApiService> apiServiceProvider, Provider<CompressImageProxyService> imageProxyServiceProvider) {
        return new RecommendDetailsPresenter_Factory(apiServiceProvider, imageProxyServiceProvider);
    }
}
