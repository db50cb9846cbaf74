/*
 * Dagger factory that builds a GetUnreadMsgPresenter on demand, taking an ApiService from the
 * injected provider on each call rather than once at construction.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnreadMsgPresenter_Factory
    implements Factory<GetUnreadMsgPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetUnreadMsgPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetUnreadMsgPresenter get() {
    // Each get() returns a new presenter; whether the ApiService is shared depends on how its
    // provider is bound.
    return new GetUnreadMsgPresenter(apiServiceProvider.get());
  }

  public static GetUnreadMsgPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetUnreadMsgPresenter_Factory(apiServiceProvider);
  }
}
