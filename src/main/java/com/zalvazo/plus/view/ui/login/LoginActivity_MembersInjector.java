/*
 * Sets LoginActivity's injected fields from five providers: the App through the base activity's
 * injector, then the login, verify-code, SMS-secret and IM-account presenters. The constructor and
 * create only store the providers, and no value is fetched until injectMembers runs. injectMembers
 * calls get() on each provider once per call, so a second call replaces all five fields. The
 * static inject methods each assign one field, so a caller can also set a single presenter
 * directly.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetImAccountPresenter;
import com.zalvazo.plus.presenter.GetSmsSecretPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's base App field and its four presenters.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the App that is handed to BaseActivity_MembersInjector.injectApp rather than to a
   * field of this class.
   */
  private final Provider<App> appProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;

  private final Provider<GetSmsSecretPresenter> getSmsSecretPresenterProvider;

  private final Provider<GetImAccountPresenter> getImAccountPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<GetSmsSecretPresenter> getSmsSecretPresenterProvider,
      Provider<GetImAccountPresenter> getImAccountPresenterProvider) {
    // Providers are stored as given and none is called here, so building the injector creates no
    // presenter.
    this.appProvider = appProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
    this.getSmsSecretPresenterProvider = getSmsSecretPresenterProvider;
    this.getImAccountPresenterProvider = getImAccountPresenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<App> appProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<GetSmsSecretPresenter> getSmsSecretPresenterProvider,
      Provider<GetImAccountPresenter> getImAccountPresenterProvider) {
    return new LoginActivity_MembersInjector(
        appProvider,
        loginPresenterProvider,
        getVerifyCodePresenterProvider,
        getSmsSecretPresenterProvider,
        getImAccountPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base App field is set before any presenter field, and each presenter is then fetched and
    // assigned in turn.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
    injectGetSmsSecretPresenter(instance, getSmsSecretPresenterProvider.get());
    injectGetImAccountPresenter(instance, getImAccountPresenterProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null presenter is stored as it is.
   */
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectGetVerifyCodePresenter(
      LoginActivity instance, GetVerifyCodePresenter getVerifyCodePresenter) {
    instance.getVerifyCodePresenter = getVerifyCodePresenter;
  }

  public static void injectGetSmsSecretPresenter(
      LoginActivity instance, GetSmsSecretPresenter getSmsSecretPresenter) {
    instance.getSmsSecretPresenter = getSmsSecretPresenter;
  }

  public static void injectGetImAccountPresenter(
      LoginActivity instance, GetImAccountPresenter getImAccountPresenter) {
    instance.getImAccountPresenter = getImAccountPresenter;
  }
}
