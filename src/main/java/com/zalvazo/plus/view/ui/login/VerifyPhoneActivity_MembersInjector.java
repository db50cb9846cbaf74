/*
 * Supplies VerifyPhoneActivity's injected members from two providers. injectMembers sets the App
 * reference through the base activity's injector, then the verification-code presenter. It calls
 * get on each provider for every injection.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector
    implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;

  public VerifyPhoneActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider) {
    this.appProvider = appProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(appProvider, getVerifyCodePresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the activity's getVerifyCodePresenter field
   * must stay non-private.
   */
  public static void injectGetVerifyCodePresenter(
      VerifyPhoneActivity instance, GetVerifyCodePresenter getVerifyCodePresenter) {
    instance.getVerifyCodePresenter = getVerifyCodePresenter;
  }
}
