/*
 * Builds AddRecommendPresenter instances for Dagger, pulling an ApiService and a
 * CompressImageProxyService from the two stored providers each time one is requested.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecommendPresenter_Factory implements Factory<AddRecommendPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CompressImageProxyService> imageProxyServiceProvider;

  public AddRecommendPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CompressImageProxyService> imageProxyServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.imageProxyServiceProvider = imageProxyServiceProvider;
  }

  @Override
  public AddRecommendPresenter get() {
    // Calls both providers on every get(), so whether the services are shared or fresh depends on
    // those providers' scoping; no presenter is cached here.
    return new AddRecommendPresenter(apiServiceProvider.get(), imageProxyServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and calls neither.
   */
  public static AddRecommendPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CompressImageProxyService> imageProxyServiceProvider) {
    return new AddRecommendPresenter_Factory(apiServiceProvider, imageProxyServiceProvider);
  }
}
