/*
 * Fills AlterPasswordActivity's injected fields with Dagger. injectMembers first sets the app
 * field through BaseActivity_MembersInjector and then the presenter, taking each from its Provider
 * at the moment of the call. create is the factory, and injectPresenter sets the presenter alone.
 * The presenter field is package-visible, so this class in the same package assigns it directly.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.AlterPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterPasswordActivity_MembersInjector implements MembersInjector<AlterPasswordActivity> {
  private final Provider<App> appProvider;
  private final Provider<AlterPasswordPresenter> presenterProvider;

  public AlterPasswordActivity_MembersInjector(
      Provider<App> appProvider, Provider<AlterPasswordPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlterPasswordActivity> create(
      Provider<App> appProvider, Provider<AlterPasswordPresenter> presenterProvider) {
    return new AlterPasswordActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AlterPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlterPasswordActivity instance, AlterPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
