/*
 * Hands Dagger a way to build GetSignupPresenter: the ApiService provider kept here is read in
 * get, which returns a newly built presenter.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignupPresenter_Factory implements Factory<GetSignupPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetSignupPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetSignupPresenter get() {
    // Since no instance is stored, every get returns a different presenter.
    return new GetSignupPresenter(apiServiceProvider.get());
  }

  public static GetSignupPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetSignupPresenter_Factory(apiServiceProvider);
  }
}
