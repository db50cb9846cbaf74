/*
 * Supplies MyInvitatePresenter for injection, with its ApiService taken from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInvitatePresenter_Factory implements Factory<MyInvitatePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyInvitatePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter and reads the provider again, so this factory keeps no
   * instance.
   */
  @Override
  public MyInvitatePresenter get() {
    return new MyInvitatePresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MyInvitatePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyInvitatePresenter_Factory(apiServiceProvider);
  }
}
