/*
 * Puts an App and a GetVerifyCodePresenter into a ForgetPasswordActivity, both read from their
 * providers when injectMembers runs. create and the constructor only store the providers.
 * injectMembers sets App through BaseActivity_MembersInjector.injectApp and then the presenter
 * through injectGetVerifyCodePresenter, which can also be called on its own to set just the
 * presenter.
 */
package com.zalvazo.plus.view.ui.login;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets App and the verify-code presenter on a ForgetPasswordActivity.
 */
public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider) {
    this.appProvider = appProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(appProvider, getVerifyCodePresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each injection calls get again, so a second injection replaces the presenter with whatever
    // the provider returns then.
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
  }

  public static void injectGetVerifyCodePresenter(
      ForgetPasswordActivity instance, GetVerifyCodePresenter getVerifyCodePresenter) {
    instance.getVerifyCodePresenter = getVerifyCodePresenter;
  }
}
