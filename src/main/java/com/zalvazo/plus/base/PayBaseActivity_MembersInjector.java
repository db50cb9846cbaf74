/*
 * Injects a PayBaseActivity by fetching the App from its provider and passing it to
 * BaseActivity_MembersInjector; this injector sets nothing else.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBaseActivity_MembersInjector implements MembersInjector<PayBaseActivity> {
  private final Provider<App> appProvider;

  public PayBaseActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<PayBaseActivity> create(Provider<App> appProvider) {
    return new PayBaseActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PayBaseActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
