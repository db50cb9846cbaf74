/*
 * Fills ResiterNewActivity's injected fields for Dagger. injectMembers sets the App field through
 * BaseActivity_MembersInjector and then the four presenters, each taken from its own Provider at
 * call time. The static inject methods write the package-private fields directly and can each be
 * called on their own. create only forwards to the constructor.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetSmsSecretPresenter;
import com.zalvazo.plus.presenter.GetUserTypeInfpPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResiterNewActivity_MembersInjector
    implements MembersInjector<ResiterNewActivity> {
  /**
   * Supplies the App value that is set through the base activity's injector.
   */
  private final Provider<App> appProvider;

  /**
   * One provider per injected presenter; none is asked for a value until injectMembers runs.
   */
  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<GetUserTypeInfpPresenter> getUserTypeInfpPresenterProvider;

  private final Provider<GetSmsSecretPresenter> getSmsSecretPresenterProvider;

  /**
   * Stores the five providers without calling them, so building the injector creates no presenter.
   */
  public ResiterNewActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<GetUserTypeInfpPresenter> getUserTypeInfpPresenterProvider,
      Provider<GetSmsSecretPresenter> getSmsSecretPresenterProvider) {
    this.appProvider = appProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.getUserTypeInfpPresenterProvider = getUserTypeInfpPresenterProvider;
    this.getSmsSecretPresenterProvider = getSmsSecretPresenterProvider;
  }

  public static MembersInjector<ResiterNewActivity> create(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<GetUserTypeInfpPresenter> getUserTypeInfpPresenterProvider,
      Provider<GetSmsSecretPresenter> getSmsSecretPresenterProvider) {
    return new ResiterNewActivity_MembersInjector(
        appProvider,
        getVerifyCodePresenterProvider,
        registerPresenterProvider,
        getUserTypeInfpPresenterProvider,
        getSmsSecretPresenterProvider);
  }

  @Override
  public void injectMembers(ResiterNewActivity instance) {
    // App is injected first, then the presenters in this order: verification code, register, user
    // type, SMS secret. Each get() here can return a new instance unless the provider is scoped.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectGetUserTypeInfpPresenter(instance, getUserTypeInfpPresenterProvider.get());
    injectGetSmsSecretPresenter(instance, getSmsSecretPresenterProvider.get());
  }

  public static void injectGetVerifyCodePresenter(
      ResiterNewActivity instance, GetVerifyCodePresenter getVerifyCodePresenter) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package as the activity.
    instance.getVerifyCodePresenter = getVerifyCodePresenter;
  }

  public static void injectRegisterPresenter(
      ResiterNewActivity instance, RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }

  public static void injectGetUserTypeInfpPresenter(
      ResiterNewActivity instance, GetUserTypeInfpPresenter getUserTypeInfpPresenter) {
    instance.getUserTypeInfpPresenter = getUserTypeInfpPresenter;
  }

  public static void injectGetSmsSecretPresenter(
      ResiterNewActivity instance, GetSmsSecretPresenter getSmsSecretPresenter) {
    instance.getSmsSecretPresenter = getSmsSecretPresenter;
  }
}
