package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; every get() builds a new presenter.
 */
public final class GetThumbsUpPresenter_Factory implements Factory<GetThumbsUpPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetThumbsUpPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetThumbsUpPresenter get() {
    // The ApiService comes from the provider on each call.
    return new GetThumbsUpPresenter(apiServiceProvider.get());
  }

  public static GetThumbsUpPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetThumbsUpPresenter_Factory(apiServiceProvider);
  }
}
