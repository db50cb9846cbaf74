/*
 * Supplies MyRewardNewPresenter for injection, with its ApiService taken from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardNewPresenter_Factory implements Factory<MyRewardNewPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyRewardNewPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter and reads the provider again, so this factory keeps no
   * instance.
   */
  @Override
  public MyRewardNewPresenter get() {
    return new MyRewardNewPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MyRewardNewPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyRewardNewPresenter_Factory(apiServiceProvider);
  }
}
