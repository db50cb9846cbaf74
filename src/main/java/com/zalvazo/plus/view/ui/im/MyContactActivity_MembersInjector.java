/*
 * Dagger member injector for MyContactActivity. It holds one provider for App and one for
 * GetFriendInfoPresenter. injectMembers first sets the app field through
 * BaseActivity_MembersInjector, then writes the presenter field directly. That direct write works
 * because the activity's field is package-private and this class lives in the same package. Each
 * call takes fresh values from the providers.
 */
package com.zalvazo.plus.view.ui.im;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetFriendInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyContactActivity_MembersInjector implements MembersInjector<MyContactActivity> {
  private final Provider<App> appProvider;
  private final Provider<GetFriendInfoPresenter> getFriendInfoPresenterProvider;

   public MyContactActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetFriendInfoPresenter> getFriendInfoPresenterProvider) {
      this.appProvider = appProvider;
      this.getFriendInfoPresenterProvider = getFriendInfoPresenterProvider;
  }

  /**
   * A factory that only wraps the constructor with the same two providers.
   */
  public static MembersInjector<MyContactActivity> create(
      Provider<App> appProvider,
      Provider<GetFriendInfoPresenter> getFriendInfoPresenterProvider) {
    return new MyContactActivity_MembersInjector(appProvider, getFriendInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MyContactActivity instance) {
    // The base activity's app field is filled before the presenter, using whatever instance
    // appProvider yields at this moment.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectGetFriendInfoPresenter(instance, getFriendInfoPresenterProvider.get());
  }

  public static void injectGetFriendInfoPresenter(
      MyContactActivity instance, GetFriendInfoPresenter getFriendInfoPresenter) {
    instance.getFriendInfoPresenter = getFriendInfoPresenter;
  }
}
