/*
 * Supplies MyWalletPresenter for injection, with its ApiService taken from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyWalletPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter and reads the provider again, so this factory holds no
   * instance.
   */
  @Override
  public MyWalletPresenter get() {
    return new MyWalletPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MyWalletPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyWalletPresenter_Factory(apiServiceProvider);
  }
}
