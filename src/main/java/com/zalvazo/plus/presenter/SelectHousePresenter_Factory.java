/*
 * Supplies SelectHousePresenter instances to Dagger: each get() creates a new presenter around
 * whatever ApiService the provider currently returns.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectHousePresenter_Factory implements Factory<SelectHousePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SelectHousePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SelectHousePresenter get() {
    return new SelectHousePresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this provider.
   */
  public static SelectHousePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SelectHousePresenter_Factory(apiServiceProvider);
  }
}
