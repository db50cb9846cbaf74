/*
 * Fills SetPasswordActivity's injected fields from two providers. injectMembers first sets the App
 * reference through the base activity's injector, then the presenter. It calls get on each
 * provider for every injection.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector
    implements MembersInjector<SetPasswordActivity> {
  private final Provider<App> appProvider;

  private final Provider<SetPasswordPresenter> presenterProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<App> appProvider, Provider<SetPasswordPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SetPasswordActivity> create(
      Provider<App> appProvider, Provider<SetPasswordPresenter> presenterProvider) {
    return new SetPasswordActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly from another class, which is why that field cannot be
   * private in the activity.
   */
  public static void injectPresenter(
      SetPasswordActivity instance, SetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
