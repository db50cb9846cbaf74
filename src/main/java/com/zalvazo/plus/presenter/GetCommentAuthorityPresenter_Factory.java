/*
 * A Dagger factory for GetCommentAuthorityPresenter. Each get() call returns a new presenter,
 * built with the ApiService read from the provider at that call.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommentAuthorityPresenter_Factory implements Factory<GetCommentAuthorityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetCommentAuthorityPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCommentAuthorityPresenter get() {
    return new GetCommentAuthorityPresenter(apiServiceProvider.get());
  }

  /**
   * Static helper that wraps the provider in a new factory, deferring all construction to get().
   */
  public static GetCommentAuthorityPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetCommentAuthorityPresenter_Factory(apiServiceProvider);
  }
}
