/*
 * Dagger factory that builds an IntegralMallPresenter from the ApiService its provider supplies.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralMallPresenter_Factory implements Factory<IntegralMallPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public IntegralMallPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntegralMallPresenter get() {
    // Each get() builds a new presenter and asks the provider for ApiService at that moment.
    return new IntegralMallPresenter(apiServiceProvider.get());
  }

  public static IntegralMallPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IntegralMallPresenter_Factory(apiServiceProvider);
  }
}
