/*
 * Injects MyRewardNewActivity; its only member is the App reference, set through the base
 * activity's injector with one provider call per injection.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardNewActivity_MembersInjector
    implements MembersInjector<MyRewardNewActivity> {
  private final Provider<App> appProvider;

  public MyRewardNewActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<MyRewardNewActivity> create(Provider<App> appProvider) {
    return new MyRewardNewActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(MyRewardNewActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
