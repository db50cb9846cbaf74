/*
 * Supplies RenChouPresenter instances to Dagger: each get() constructs a new presenter with the
 * ApiService the provider yields at that time.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenChouPresenter_Factory implements Factory<RenChouPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public RenChouPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RenChouPresenter get() {
    return new RenChouPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this provider.
   */
  public static RenChouPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RenChouPresenter_Factory(apiServiceProvider);
  }
}
