/*
 * Fills ChangePayPsdActivity's fields from two providers: first the App through
 * BaseActivity_MembersInjector, then its SetPsdPresenter. injectMembers asks each provider once
 * per injection, in that order. The static injectSetPsdPresenter assigns a presenter passed in
 * directly, without a provider.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.SetPsdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPsdActivity_MembersInjector implements MembersInjector<ChangePayPsdActivity> {
  private final Provider<App> appProvider;

  private final Provider<SetPsdPresenter> setPsdPresenterProvider;

  public ChangePayPsdActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<SetPsdPresenter> setPsdPresenterProvider) {
    this.appProvider = appProvider;
    this.setPsdPresenterProvider = setPsdPresenterProvider;
  }

  public static MembersInjector<ChangePayPsdActivity> create(Provider<App> appProvider,
      Provider<SetPsdPresenter> setPsdPresenterProvider) {
    return new ChangePayPsdActivity_MembersInjector(appProvider, setPsdPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPsdActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectSetPsdPresenter(instance, setPsdPresenterProvider.get());
  }

  public static void injectSetPsdPresenter(
      ChangePayPsdActivity instance, SetPsdPresenter setPsdPresenter) {
    instance.setPsdPresenter = setPsdPresenter;
  }
}
