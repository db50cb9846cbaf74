/*
 * Supplies SecondCommisionPresenter instances to Dagger: every get() makes a new presenter wired
 * to the ApiService returned by the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondCommisionPresenter_Factory implements Factory<SecondCommisionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SecondCommisionPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SecondCommisionPresenter get() {
    return new SecondCommisionPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this provider.
   */
  public static SecondCommisionPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SecondCommisionPresenter_Factory(apiServiceProvider);
  }
}
