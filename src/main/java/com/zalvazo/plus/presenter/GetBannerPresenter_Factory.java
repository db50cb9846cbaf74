/*
 * A Dagger factory for GetBannerPresenter. Every get() call yields a new presenter built with the
 * provider's current ApiService.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannerPresenter_Factory implements Factory<GetBannerPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetBannerPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetBannerPresenter get() {
    return new GetBannerPresenter(apiServiceProvider.get());
  }

  /**
   * Static helper that puts the provider into a new factory instance.
   */
  public static GetBannerPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetBannerPresenter_Factory(apiServiceProvider);
  }
}
