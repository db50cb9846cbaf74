/*
 * Creates MyCustomerPresenter instances for injection, with the ApiService read from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCustomerPresenter_Factory implements Factory<MyCustomerPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyCustomerPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a new presenter on every call and asks the provider for the ApiService each time, so
   * no instance is kept here.
   */
  @Override
  public MyCustomerPresenter get() {
    return new MyCustomerPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MyCustomerPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyCustomerPresenter_Factory(apiServiceProvider);
  }
}
