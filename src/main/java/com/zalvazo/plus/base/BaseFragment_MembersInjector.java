/*
 * Writes the App from its provider into BaseFragment.app. It assigns the protected field directly,
 * so that field must stay visible within this package.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<App> appProvider;

  public BaseFragment_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<App> appProvider) {
    return new BaseFragment_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(BaseFragment instance, App app) {
    instance.app = app;
  }
}
