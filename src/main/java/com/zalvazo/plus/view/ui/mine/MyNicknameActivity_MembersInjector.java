/*
 * Fills a MyNicknameActivity's injected members from two providers. The App reference goes in
 * first through the base activity's injector, then the UpdatePersonalInfoPresenter field. Each
 * injectMembers call asks each provider for one value.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNicknameActivity_MembersInjector implements MembersInjector<MyNicknameActivity> {
  private final Provider<App> appProvider;

  private final Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider;

  public MyNicknameActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider) {
    this.appProvider = appProvider;
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  public static MembersInjector<MyNicknameActivity> create(
      Provider<App> appProvider,
      Provider<UpdatePersonalInfoPresenter> personalInfoPresenterProvider) {
    return new MyNicknameActivity_MembersInjector(appProvider, personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MyNicknameActivity instance) {
    // App is set the same way as for any activity on the base class, before the presenter.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  /**
   * Assigns directly with no null check; the field is package-visible, which lets this class in
   * the same package write it.
   */
  public static void injectPersonalInfoPresenter(
      MyNicknameActivity instance, UpdatePersonalInfoPresenter personalInfoPresenter) {
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}
