/*
 * Supplies RegisterPresenter instances to Dagger: each get() builds a new presenter around the
 * ApiService its provider returns at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this provider.
   */
  public static RegisterPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RegisterPresenter_Factory(apiServiceProvider);
  }
}
