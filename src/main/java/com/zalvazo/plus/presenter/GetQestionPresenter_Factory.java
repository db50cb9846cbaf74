/*
 * Supplies GetQestionPresenter to Dagger by holding an ApiService provider and building a new
 * presenter from it whenever get is called.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQestionPresenter_Factory implements Factory<GetQestionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetQestionPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetQestionPresenter get() {
    // Nothing is cached, so two injections receive two separate presenters.
    return new GetQestionPresenter(apiServiceProvider.get());
  }

  public static GetQestionPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetQestionPresenter_Factory(apiServiceProvider);
  }
}
