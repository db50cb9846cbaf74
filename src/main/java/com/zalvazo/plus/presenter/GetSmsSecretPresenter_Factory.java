/*
 * Provides GetSmsSecretPresenter to Dagger; the ApiService provider set at construction is read
 * each time get builds a presenter.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmsSecretPresenter_Factory implements Factory<GetSmsSecretPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetSmsSecretPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetSmsSecretPresenter get() {
    // The presenter gets whatever ApiService the provider returns at this moment, and each call
    // yields a new presenter.
    return new GetSmsSecretPresenter(apiServiceProvider.get());
  }

  public static GetSmsSecretPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetSmsSecretPresenter_Factory(apiServiceProvider);
  }
}
