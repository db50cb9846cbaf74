/*
 * Dagger factory that creates a new CancelAppointPresenter on each get(), using the ApiService its
 * provider supplies at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAppointPresenter_Factory implements Factory<CancelAppointPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CancelAppointPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CancelAppointPresenter get() {  
    // The provider is asked on every call, so any sharing of the ApiService comes from the
    // provider's own scope.
    return new CancelAppointPresenter(apiServiceProvider.get());
  }

  public static CancelAppointPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new CancelAppointPresenter_Factory(apiServiceProvider);
  }
}
