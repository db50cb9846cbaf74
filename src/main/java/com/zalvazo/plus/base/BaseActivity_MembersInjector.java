/*
 * Writes the App from its provider into BaseActivity.app. Subclass injectors such as
 * AutoLayoutActivity_MembersInjector reuse the static injectApp.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<App> appProvider;

  public BaseActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<App> appProvider) {
    return new BaseActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectApp(instance, appProvider.get());
  }

  /**
   * Assigns the field directly, so app must stay visible within this package.
   */
  public static void injectApp(BaseActivity instance, App app) {
    instance.app = app;
  }
}
