/*
 * Dagger factory that builds a SetPsdPresenter from a provided ApiService.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPsdPresenter_Factory implements Factory<SetPsdPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SetPsdPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetPsdPresenter get() {  
    // Each get() constructs a fresh presenter, fetching the ApiService from the provider at that
    // moment.
    return new SetPsdPresenter(apiServiceProvider.get());
  }

  /**
   * Static creator taking the same provider as the constructor.
   */
  public static SetPsdPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new SetPsdPresenter_Factory(apiServiceProvider);
  }
}
