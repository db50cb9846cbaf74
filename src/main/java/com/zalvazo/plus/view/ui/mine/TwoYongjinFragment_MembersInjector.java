/*
 * Fills the injected fields of a TwoYongjinFragment from two providers. The App goes through
 * BaseFragment_MembersInjector.injectApp, and the SecondCommisionPresenter is assigned straight to
 * the fragment's presenter field. The constructor and create only store the providers, and nothing
 * is fetched until injectMembers runs.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.presenter.SecondCommisionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoYongjinFragment_MembersInjector implements MembersInjector<TwoYongjinFragment> {
  private final Provider<App> appProvider;

  private final Provider<SecondCommisionPresenter> presenterProvider;

  public TwoYongjinFragment_MembersInjector(
      Provider<App> appProvider, Provider<SecondCommisionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoYongjinFragment> create(
      Provider<App> appProvider, Provider<SecondCommisionPresenter> presenterProvider) {
    return new TwoYongjinFragment_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TwoYongjinFragment instance) {

    // Each call fetches from both providers again, app first and then presenter; whether the
    // instances are shared depends on how the providers are scoped.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TwoYongjinFragment instance, SecondCommisionPresenter presenter) {
    instance.presenter = presenter;
  }
}
