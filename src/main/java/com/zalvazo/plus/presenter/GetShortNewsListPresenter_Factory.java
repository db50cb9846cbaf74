/*
 * Builds GetShortNewsListPresenter for Dagger on demand: create and the constructor only store the
 * ApiService provider, and the presenter itself is made later in get.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShortNewsListPresenter_Factory implements Factory<GetShortNewsListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetShortNewsListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetShortNewsListPresenter get() {
    // Each call builds a new instance, so injection targets never share one presenter.
    return new GetShortNewsListPresenter(apiServiceProvider.get());
  }

  public static GetShortNewsListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetShortNewsListPresenter_Factory(apiServiceProvider);
  }
}
