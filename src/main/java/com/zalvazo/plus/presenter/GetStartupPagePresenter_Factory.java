package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; every get() builds a new presenter.
 */
public final class GetStartupPagePresenter_Factory implements Factory<GetStartupPagePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetStartupPagePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetStartupPagePresenter get() {
    // The ApiService comes from the provider on each call.
    return new GetStartupPagePresenter(apiServiceProvider.get());
  }

  public static GetStartupPagePresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetStartupPagePresenter_Factory(apiServiceProvider);
  }
}
