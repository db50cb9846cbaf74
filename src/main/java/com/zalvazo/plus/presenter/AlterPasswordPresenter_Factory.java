/*
 * Supplies AlterPasswordPresenter to Dagger from a single ApiService Provider. Each get() reads
 * the provider and builds a new presenter, and create is a static alternative to the constructor.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlterPasswordPresenter_Factory implements Factory<AlterPasswordPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AlterPasswordPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AlterPasswordPresenter get() {
    return new AlterPasswordPresenter(apiServiceProvider.get());
  }

  public static AlterPasswordPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AlterPasswordPresenter_Factory(apiServiceProvider);
  }
}
