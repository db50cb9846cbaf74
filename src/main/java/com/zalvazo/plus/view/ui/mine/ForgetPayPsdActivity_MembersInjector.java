/*
 * Fills the forgot-password screen's injected fields: first the app instance through the base
 * activity's injector, then the verify-code and set-password presenters. Each value is taken from
 * its provider on every injectMembers call. The static inject methods each set one field;
 * injectMembers uses them for the presenters, and other code can call them to set a single field
 * directly.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.SetPsdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPayPsdActivity_MembersInjector
    implements MembersInjector<ForgetPayPsdActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;

  private final Provider<SetPsdPresenter> setPsdPresenterProvider;

  public ForgetPayPsdActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<SetPsdPresenter> setPsdPresenterProvider) {
    this.appProvider = appProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
    this.setPsdPresenterProvider = setPsdPresenterProvider;
  }

  public static MembersInjector<ForgetPayPsdActivity> create(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<SetPsdPresenter> setPsdPresenterProvider) {
    return new ForgetPayPsdActivity_MembersInjector(
        appProvider, getVerifyCodePresenterProvider, setPsdPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPsdActivity instance) {
    // The base-class injector sets the app field, so base fields are filled before this class's
    // presenters.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
    injectSetPsdPresenter(instance, setPsdPresenterProvider.get());
  }

  public static void injectGetVerifyCodePresenter(
      ForgetPayPsdActivity instance, GetVerifyCodePresenter getVerifyCodePresenter) {
    instance.getVerifyCodePresenter = getVerifyCodePresenter;
  }

  public static void injectSetPsdPresenter(
      ForgetPayPsdActivity instance, SetPsdPresenter setPsdPresenter) {
    instance.setPsdPresenter = setPsdPresenter;
  }
}
