/*
 * Dagger factory that creates UpdatePersonalInfoPresenter instances from a provided ApiService.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePersonalInfoPresenter_Factory implements Factory<UpdatePersonalInfoPresenter> {
  /**
   * The held provider is queried on every get(), not once at construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public UpdatePersonalInfoPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePersonalInfoPresenter get() {  
    // Always returns a new presenter; nothing is cached here.
    return new UpdatePersonalInfoPresenter(apiServiceProvider.get());
  }

  public static UpdatePersonalInfoPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new UpdatePersonalInfoPresenter_Factory(apiServiceProvider);
  }
}
