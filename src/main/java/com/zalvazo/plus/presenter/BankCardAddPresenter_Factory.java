/*
 * Dagger factory that builds a new BankCardAddPresenter on each get(), taking the ApiService from
 * the stored provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardAddPresenter_Factory implements Factory<BankCardAddPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BankCardAddPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BankCardAddPresenter get() {  
    // The provider is asked on every call, so whether presenters share one ApiService depends on
    // how that provider is scoped.
    return new BankCardAddPresenter(apiServiceProvider.get());
  }

  public static BankCardAddPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new BankCardAddPresenter_Factory(apiServiceProvider);
  }
}
