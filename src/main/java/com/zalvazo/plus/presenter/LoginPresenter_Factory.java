/*
 * Dagger factory that builds a LoginPresenter from the ApiService its provider supplies.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get() builds a new presenter and asks the provider for ApiService at that moment.
    return new LoginPresenter(apiServiceProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginPresenter_Factory(apiServiceProvider);
  }
}
