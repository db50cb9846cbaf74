/*
 * Supplies SetMsgReadPresenter instances to Dagger: each get() builds a fresh presenter with the
 * ApiService obtained from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMsgReadPresenter_Factory implements Factory<SetMsgReadPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SetMsgReadPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetMsgReadPresenter get() {
    return new SetMsgReadPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this provider.
   */
  public static SetMsgReadPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SetMsgReadPresenter_Factory(apiServiceProvider);
  }
}
