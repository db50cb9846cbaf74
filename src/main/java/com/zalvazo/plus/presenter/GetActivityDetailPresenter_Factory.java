/*
 * A Dagger factory for GetActivityDetailPresenter. Each get() call returns a new presenter built
 * with the ApiService currently supplied by the provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivityDetailPresenter_Factory implements Factory<GetActivityDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetActivityDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetActivityDetailPresenter get() {
    return new GetActivityDetailPresenter(apiServiceProvider.get());
  }

  /**
   * Stores the provider in a new factory; construction waits for get().
   */
  public static GetActivityDetailPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetActivityDetailPresenter_Factory(apiServiceProvider);
  }
}
