/*
 * Dagger factory that builds a MyActivitysRefreshListPresenter from the ApiService its provider
 * supplies.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivitysRefreshListPresenter_Factory implements Factory<MyActivitysRefreshListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyActivitysRefreshListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyActivitysRefreshListPresenter get() {
    // Each get() builds a new presenter and asks the provider for ApiService at that moment. The
    // tag starts at its default on every new presenter.
    return new MyActivitysRefreshListPresenter(apiServiceProvider.get());
  }

  public static MyActivitysRefreshListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new MyActivitysRefreshListPresenter_Factory(apiServiceProvider);
  }
}
