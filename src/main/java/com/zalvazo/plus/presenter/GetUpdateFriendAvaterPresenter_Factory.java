/*
 * Dagger factory that creates a GetUpdateFriendAvaterPresenter each time get() is called, taking
 * the ApiService from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdateFriendAvaterPresenter_Factory
    implements Factory<GetUpdateFriendAvaterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetUpdateFriendAvaterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetUpdateFriendAvaterPresenter get() {
    return new GetUpdateFriendAvaterPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static GetUpdateFriendAvaterPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetUpdateFriendAvaterPresenter_Factory(apiServiceProvider);
  }
}
