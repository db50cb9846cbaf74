/*
 * Fills OneYongjinFragment's injected fields: the app reference from its base fragment and the
 * commission presenter. The two Providers are stored at construction, and injectMembers calls
 * get() on each during injection, setting the app before the presenter. injectPresenter assigns
 * the fragment's non-private presenter field directly, and create is a factory with the same
 * arguments as the constructor.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.presenter.FristCommisionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneYongjinFragment_MembersInjector implements MembersInjector<OneYongjinFragment> {
  private final Provider<App> appProvider;

  private final Provider<FristCommisionPresenter> presenterProvider;

  public OneYongjinFragment_MembersInjector(
      Provider<App> appProvider, Provider<FristCommisionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OneYongjinFragment> create(
      Provider<App> appProvider, Provider<FristCommisionPresenter> presenterProvider) {
    return new OneYongjinFragment_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OneYongjinFragment instance) {
    // The app field is declared in the base fragment, so the base fragment's injector sets it; the
    // fragment later reads it for the user id.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OneYongjinFragment instance, FristCommisionPresenter presenter) {
    // A direct field write, which requires presenter in OneYongjinFragment to be non-private.
    instance.presenter = presenter;
  }
}
