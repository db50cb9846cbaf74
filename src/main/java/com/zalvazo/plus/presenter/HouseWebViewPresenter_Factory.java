/*
 * Dagger factory that builds a HouseWebViewPresenter with the ApiService its provider supplies.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseWebViewPresenter_Factory implements Factory<HouseWebViewPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HouseWebViewPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HouseWebViewPresenter get() {
    // Each get() builds a new presenter and asks the provider for ApiService at that moment.
    return new HouseWebViewPresenter(apiServiceProvider.get());
  }

  public static HouseWebViewPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HouseWebViewPresenter_Factory(apiServiceProvider);
  }
}
