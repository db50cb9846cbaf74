/*
 * Dagger factory that builds a new GetVerifyCodePresenter on each get() call, taking the
 * ApiService from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVerifyCodePresenter_Factory
    implements Factory<GetVerifyCodePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetVerifyCodePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetVerifyCodePresenter get() {
    return new GetVerifyCodePresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static GetVerifyCodePresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetVerifyCodePresenter_Factory(apiServiceProvider);
  }
}
