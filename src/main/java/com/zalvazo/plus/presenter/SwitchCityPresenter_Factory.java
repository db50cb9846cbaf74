/*
 * Builds a new SwitchCityPresenter on each get call, asking the stored provider for its ApiService
 * at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchCityPresenter_Factory implements Factory<SwitchCityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SwitchCityPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SwitchCityPresenter get() {  
    // Calling the provider here rather than in the constructor defers the ApiService lookup until
    // a presenter is requested.
    return new SwitchCityPresenter(apiServiceProvider.get());
  }

  public static SwitchCityPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new SwitchCityPresenter_Factory(apiServiceProvider);
  }
}
