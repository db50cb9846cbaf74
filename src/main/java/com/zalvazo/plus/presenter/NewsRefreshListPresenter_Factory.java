/*
 * Supplies NewsRefreshListPresenter for injection, with its ApiService taken from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRefreshListPresenter_Factory implements Factory<NewsRefreshListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public NewsRefreshListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter with its own tag field and reads the provider again.
   */
  @Override
  public NewsRefreshListPresenter get() {
    return new NewsRefreshListPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static NewsRefreshListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewsRefreshListPresenter_Factory(apiServiceProvider);
  }
}
