/*
 * Injects AutoLayoutActivity by delegating to BaseActivity_MembersInjector.injectApp, because its
 * injected field, app, is declared in BaseActivity.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoLayoutActivity_MembersInjector implements MembersInjector<AutoLayoutActivity> {
  private final Provider<App> appProvider;

  public AutoLayoutActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<AutoLayoutActivity> create(Provider<App> appProvider) {
    return new AutoLayoutActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AutoLayoutActivity instance) {
    // Each injection asks the provider for the App again.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
