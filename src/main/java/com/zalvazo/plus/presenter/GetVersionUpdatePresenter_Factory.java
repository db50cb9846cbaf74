/*
 * Dagger factory that builds a new GetVersionUpdatePresenter on each get() call, taking the
 * ApiService from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionUpdatePresenter_Factory
    implements Factory<GetVersionUpdatePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetVersionUpdatePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetVersionUpdatePresenter get() {
    return new GetVersionUpdatePresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static GetVersionUpdatePresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetVersionUpdatePresenter_Factory(apiServiceProvider);
  }
}
