/*
 * A Dagger factory for GetActivePicturesPresenter. Every get() call creates a separate presenter
 * from the ApiService the provider returns at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivePicturesPresenter_Factory implements Factory<GetActivePicturesPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetActivePicturesPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetActivePicturesPresenter get() {
    return new GetActivePicturesPresenter(apiServiceProvider.get());
  }

  /**
   * Builds a factory around the provider without building any presenter.
   */
  public static GetActivePicturesPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetActivePicturesPresenter_Factory(apiServiceProvider);
  }
}
