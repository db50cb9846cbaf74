/*
 * Dagger factory producing WithDrawPresenter objects.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawPresenter_Factory implements Factory<WithDrawPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public WithDrawPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WithDrawPresenter get() {  
    // Fetches the ApiService from the provider and builds a new presenter on each call.
    return new WithDrawPresenter(apiServiceProvider.get());
  }

  /**
   * Static creator taking the same provider as the constructor.
   */
  public static WithDrawPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new WithDrawPresenter_Factory(apiServiceProvider);
  }
}
