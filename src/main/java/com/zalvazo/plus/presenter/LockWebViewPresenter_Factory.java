/*
 * Dagger factory that builds a LockWebViewPresenter from the ApiService its provider supplies.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockWebViewPresenter_Factory implements Factory<LockWebViewPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LockWebViewPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LockWebViewPresenter get() {
    // Each get() builds a new presenter and asks the provider for ApiService at that moment.
    return new LockWebViewPresenter(apiServiceProvider.get());
  }

  public static LockWebViewPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LockWebViewPresenter_Factory(apiServiceProvider);
  }
}
