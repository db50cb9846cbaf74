/*
 * Dagger factory that creates a new CheckStatusPresenter on each get(), taking the ApiService from
 * its provider at call time.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStatusPresenter_Factory implements Factory<CheckStatusPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CheckStatusPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckStatusPresenter get() {  
    // Because the provider is asked on every call, any sharing of the ApiService depends on that
    // provider's scope.
    return new CheckStatusPresenter(apiServiceProvider.get());
  }

  public static CheckStatusPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new CheckStatusPresenter_Factory(apiServiceProvider);
  }
}
