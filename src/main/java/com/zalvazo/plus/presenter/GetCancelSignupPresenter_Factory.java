/*
 * A Dagger factory for GetCancelSignupPresenter. Each get() call constructs a new presenter with
 * the ApiService the provider gives at that time.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCancelSignupPresenter_Factory implements Factory<GetCancelSignupPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetCancelSignupPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCancelSignupPresenter get() {
    return new GetCancelSignupPresenter(apiServiceProvider.get());
  }

  /**
   * Creates a factory holding the provider; no presenter exists until get().
   */
  public static GetCancelSignupPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetCancelSignupPresenter_Factory(apiServiceProvider);
  }
}
