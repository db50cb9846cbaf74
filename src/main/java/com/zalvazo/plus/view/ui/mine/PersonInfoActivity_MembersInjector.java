/*
 * Fills PersonInfoActivity's injected members from two providers: first the App field through
 * BaseActivity's injector, then personalInfoPresenter. Each injectMembers call asks the providers
 * again, so what an instance receives depends on how those providers are scoped.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector
    implements MembersInjector<PersonInfoActivity> {
  private final Provider<App> appProvider;

  private final Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider;

  public PersonInfoActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider) {
    this.appProvider = appProvider;
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(
      Provider<App> appProvider,
      Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider) {
    return new PersonInfoActivity_MembersInjector(appProvider, personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  public static void injectPersonalInfoPresenter(
      PersonInfoActivity instance, UpdatePersonalInfoPresenter personalInfoPresenter) {
    // Assigns the field directly, which requires personalInfoPresenter to be visible from this
    // package rather than private.
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}
