/*
 * A Dagger factory for FristCommisionPresenter. Each get() call constructs a new presenter with an
 * ApiService freshly read from the provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FristCommisionPresenter_Factory implements Factory<FristCommisionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public FristCommisionPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FristCommisionPresenter get() {
    return new FristCommisionPresenter(apiServiceProvider.get());
  }

  /**
   * Static helper that stores the provider in a new factory; nothing is built yet.
   */
  public static FristCommisionPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new FristCommisionPresenter_Factory(apiServiceProvider);
  }
}
