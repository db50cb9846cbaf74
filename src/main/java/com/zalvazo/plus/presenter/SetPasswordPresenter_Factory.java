/*
 * Supplies SetPasswordPresenter instances to Dagger: each get() makes a new presenter from the
 * ApiService the provider hands back at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SetPasswordPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    return new SetPasswordPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this provider.
   */
  public static SetPasswordPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SetPasswordPresenter_Factory(apiServiceProvider);
  }
}
