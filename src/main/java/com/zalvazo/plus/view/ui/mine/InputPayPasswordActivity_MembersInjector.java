/*
 * Fills an InputPayPasswordActivity with its dependencies. The App instance goes in through
 * BaseActivity_MembersInjector and the WithDrawPresenter goes straight into the activity's
 * presenter field. Each injectMembers call takes the values from the two providers at that moment.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.WithDrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPayPasswordActivity_MembersInjector implements MembersInjector<InputPayPasswordActivity> {
  private final Provider<App> appProvider;

  private final Provider<WithDrawPresenter> presenterProvider;

  public InputPayPasswordActivity_MembersInjector(
      Provider<App> appProvider, Provider<WithDrawPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPayPasswordActivity> create(
      Provider<App> appProvider, Provider<WithDrawPresenter> presenterProvider) {
    return new InputPayPasswordActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InputPayPasswordActivity instance) {
    // The base-class field is set first, then the activity's own presenter field.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class is in the same
   * package as the activity.
   */
  public static void injectPresenter(
      InputPayPasswordActivity instance, WithDrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
