/*
 * Fills the injected fields of a ProfileEditActivity from two Providers, fetching each value on
 * every injectMembers call. The app goes through the base activity injector, and the presenter
 * goes through the static injectPersonalInfoPresenter, which writes the field directly.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<App> appProvider;

  private final Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider;

  public ProfileEditActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider) {
    this.appProvider = appProvider;
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ProfileEditActivity> create(
      Provider<App> appProvider,
      Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider) {
    return new ProfileEditActivity_MembersInjector(appProvider, personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // The base class's app field is set before the presenter, in the same call onCreate triggers
    // through getComponent().inject.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  public static void injectPersonalInfoPresenter(
      ProfileEditActivity instance, UpdatePersonalInfoPresenter personalInfoPresenter) {
    // Direct assignment works only because the field is package-visible, so it must stay
    // non-private.
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}
