/*
 * Fills RenChouActivity's injectable fields. The base injector sets the App first and then the
 * presenter field is set. Each value comes from its Provider's get() on every injectMembers call.
 */
package com.zalvazo.plus.view.ui.home;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.RenChouPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenChouActivity_MembersInjector implements MembersInjector<RenChouActivity> {
  private final Provider<App> appProvider;

  private final Provider<RenChouPresenter> presenterProvider;

  public RenChouActivity_MembersInjector(
      Provider<App> appProvider, Provider<RenChouPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RenChouActivity> create(
      Provider<App> appProvider, Provider<RenChouPresenter> presenterProvider) {
    return new RenChouActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RenChouActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter in the activity not to be private.
   */
  public static void injectPresenter(
      RenChouActivity instance, RenChouPresenter presenter) {
    instance.presenter = presenter;
  }
}
