/*
 * Builds MyCustomerDetailPresenter for injection, taking its ApiService from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCustomerDetailPresenter_Factory implements Factory<MyCustomerDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyCustomerDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call constructs a new presenter and reads the provider again at that moment, so this
   * factory caches nothing.
   */
  @Override
  public MyCustomerDetailPresenter get() {
    return new MyCustomerDetailPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut, equal to calling the constructor.
   */
  public static MyCustomerDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyCustomerDetailPresenter_Factory(apiServiceProvider);
  }
}
