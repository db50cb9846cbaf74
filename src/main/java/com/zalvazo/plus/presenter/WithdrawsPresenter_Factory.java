/*
 * Dagger factory for WithdrawsPresenter.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawsPresenter_Factory implements Factory<WithdrawsPresenter> {
  /**
   * Source of the ApiService, asked once per get().
   */
  private final Provider<ApiService> apiServiceProvider;

  public WithdrawsPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WithdrawsPresenter get() {  
    // Every call yields a distinct presenter, so each one holds its own WithdrawalsParams.
    return new WithdrawsPresenter(apiServiceProvider.get());
  }

  /**
   * Static creator mirroring the constructor.
   */
  public static WithdrawsPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new WithdrawsPresenter_Factory(apiServiceProvider);
  }
}
