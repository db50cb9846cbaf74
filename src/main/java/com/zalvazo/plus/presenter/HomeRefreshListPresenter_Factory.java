/*
 * Dagger factory that builds a new HomeRefreshListPresenter on each get() call, taking the
 * ApiService from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRefreshListPresenter_Factory
    implements Factory<HomeRefreshListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeRefreshListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRefreshListPresenter get() {
    return new HomeRefreshListPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static HomeRefreshListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new HomeRefreshListPresenter_Factory(apiServiceProvider);
  }
}
