/*
 * Supplies MyInvitationPresenter for injection, with its ApiService taken from a Provider.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInvitationPresenter_Factory implements Factory<MyInvitationPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyInvitationPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter and reads the provider again, so this factory holds no
   * instance.
   */
  @Override
  public MyInvitationPresenter get() {
    return new MyInvitationPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MyInvitationPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyInvitationPresenter_Factory(apiServiceProvider);
  }
}
