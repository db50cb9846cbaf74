/*
 * Sets ApplicationForMaidActivity's injected fields: first the App field from the base activity,
 * then the ExractionCommisionPresenter. A fresh value is taken from each provider on every
 * injectMembers call. injectPresenter writes the package-private field directly and can be used
 * without an injector instance.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.ExractionCommisionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationForMaidActivity_MembersInjector implements MembersInjector<ApplicationForMaidActivity> {
  private final Provider<App> appProvider;
  private final Provider<ExractionCommisionPresenter> presenterProvider;

  public ApplicationForMaidActivity_MembersInjector(
          Provider<App> appProvider,
          Provider<ExractionCommisionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplicationForMaidActivity> create(
          Provider<App> appProvider,
          Provider<ExractionCommisionPresenter> presenterProvider) {
    // create only wraps the providers; nothing is fetched from them until injectMembers runs.
    return new ApplicationForMaidActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ApplicationForMaidActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
          ApplicationForMaidActivity instance, ExractionCommisionPresenter presenter) {
    instance.presenter = presenter;
  }
}
