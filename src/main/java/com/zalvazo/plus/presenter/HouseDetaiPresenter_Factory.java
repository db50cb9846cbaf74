/*
 * Dagger factory that builds a new HouseDetaiPresenter on each get() call, taking the ApiService
 * from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetaiPresenter_Factory
    implements Factory<HouseDetaiPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HouseDetaiPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HouseDetaiPresenter get() {
    return new HouseDetaiPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static HouseDetaiPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new HouseDetaiPresenter_Factory(apiServiceProvider);
  }
}
