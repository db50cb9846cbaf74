/*
 * Makes GetSignUpStatusPresenter instances for Dagger from a stored ApiService provider. The
 * static create is equivalent to calling the constructor.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignUpStatusPresenter_Factory implements Factory<GetSignUpStatusPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetSignUpStatusPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetSignUpStatusPresenter get() {
    // A new presenter per call: the ApiService is fetched from the provider each time rather than
    // kept in this factory.
    return new GetSignUpStatusPresenter(apiServiceProvider.get());
  }

  public static GetSignUpStatusPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetSignUpStatusPresenter_Factory(apiServiceProvider);
  }
}
