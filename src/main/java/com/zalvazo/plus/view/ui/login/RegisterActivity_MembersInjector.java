/*
 * Fills RegisterActivity's injected fields for Dagger. injectMembers first sets the App field
 * through BaseActivity_MembersInjector and then sets registerPresenter, asking each Provider for a
 * value on every call. create is a static factory that only calls the constructor.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<App> appProvider;
  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.appProvider = appProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<App> appProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(appProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // App is injected before the presenter, and each get() is made at injection time rather than
    // when the injector is built.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  public static void injectRegisterPresenter(
      RegisterActivity instance, RegisterPresenter registerPresenter) {
    // Writes the field directly, which works because registerPresenter is package-private and this
    // class is in the same package.
    instance.registerPresenter = registerPresenter;
  }
}
