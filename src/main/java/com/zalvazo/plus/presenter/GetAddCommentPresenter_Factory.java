/*
 * A Dagger factory for GetAddCommentPresenter. It builds a new presenter on each get() call, using
 * the provider's current ApiService.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddCommentPresenter_Factory implements Factory<GetAddCommentPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetAddCommentPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetAddCommentPresenter get() {
    return new GetAddCommentPresenter(apiServiceProvider.get());
  }

  /**
   * Creates a factory that keeps the provider for later get() calls.
   */
  public static GetAddCommentPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetAddCommentPresenter_Factory(apiServiceProvider);
  }
}
