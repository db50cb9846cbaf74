/*
 * A Dagger factory that builds a new ExractionCommisionPresenter on every get() call. It reads the
 * ApiService from its provider at each call, not once at construction.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExractionCommisionPresenter_Factory implements Factory<ExractionCommisionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ExractionCommisionPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExractionCommisionPresenter get() {
    return new ExractionCommisionPresenter(apiServiceProvider.get());
  }

  /**
   * Wraps the given provider; no presenter is built until get() is called.
   */
  public static ExractionCommisionPresenter_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ExractionCommisionPresenter_Factory(apiServiceProvider);
  }
}
