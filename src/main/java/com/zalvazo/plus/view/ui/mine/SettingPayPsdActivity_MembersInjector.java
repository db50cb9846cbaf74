/*
 * Fills the injected fields of SettingPayPsdActivity from three providers. injectMembers sets the
 * app through the base activity's injector, then the verify-code presenter, then the password
 * presenter, asking each provider again on every call. The static inject methods assign the
 * package-private fields directly and can also be called alone to set one presenter.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.SetPsdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPayPsdActivity_MembersInjector implements MembersInjector<SettingPayPsdActivity> {
  /**
   * Providers are held instead of instances, so each injectMembers call obtains its objects at
   * that moment; whether they are new objects depends on the providers.
   */
  private final Provider<App> appProvider;
  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;
  private final Provider<SetPsdPresenter> setPsdPresenterProvider;

  public SettingPayPsdActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<SetPsdPresenter> setPsdPresenterProvider) {
    this.appProvider = appProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
    this.setPsdPresenterProvider = setPsdPresenterProvider;
  }

  public static MembersInjector<SettingPayPsdActivity> create(
      Provider<App> appProvider,
      Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider,
      Provider<SetPsdPresenter> setPsdPresenterProvider) {
    return new SettingPayPsdActivity_MembersInjector(appProvider, getVerifyCodePresenterProvider, setPsdPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPayPsdActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
    injectSetPsdPresenter(instance, setPsdPresenterProvider.get());
  }

  public static void injectGetVerifyCodePresenter(SettingPayPsdActivity instance,
      GetVerifyCodePresenter getVerifyCodePresenter) {
    instance.getVerifyCodePresenter = getVerifyCodePresenter;
  }

  public static void injectSetPsdPresenter(SettingPayPsdActivity instance,
      SetPsdPresenter setPsdPresenter) {
    instance.setPsdPresenter = setPsdPresenter;
  }
}
