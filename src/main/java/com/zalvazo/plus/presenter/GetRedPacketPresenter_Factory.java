/*
 * Lets Dagger obtain GetRedPacketPresenter: the factory keeps only the ApiService provider, and
 * get passes that provider's current value to the presenter's constructor.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedPacketPresenter_Factory implements Factory<GetRedPacketPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GetRedPacketPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetRedPacketPresenter get() {
    // The provider is queried on each call, so every get returns a fresh presenter.
    return new GetRedPacketPresenter(apiServiceProvider.get());
  }

  public static GetRedPacketPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetRedPacketPresenter_Factory(apiServiceProvider);
  }
}
