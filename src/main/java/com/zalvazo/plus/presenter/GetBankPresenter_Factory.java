/*
 * A Dagger factory for GetBankPresenter. Each get() call makes a new presenter from the ApiService
 * the provider returns.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankPresenter_Factory implements Factory<GetBankPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetBankPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetBankPresenter get() {
    return new GetBankPresenter(apiServiceProvider.get());
  }

  /**
   * Wraps the provider; presenters are built later, in get().
   */
  public static GetBankPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetBankPresenter_Factory(apiServiceProvider);
  }
}
