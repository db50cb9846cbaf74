/*
 * Dagger factory that builds a new GetUserTypeInfpPresenter on each get() call, taking the
 * ApiService from the provider at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTypeInfpPresenter_Factory
    implements Factory<GetUserTypeInfpPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetUserTypeInfpPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetUserTypeInfpPresenter get() {
    return new GetUserTypeInfpPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static GetUserTypeInfpPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetUserTypeInfpPresenter_Factory(apiServiceProvider);
  }
}
