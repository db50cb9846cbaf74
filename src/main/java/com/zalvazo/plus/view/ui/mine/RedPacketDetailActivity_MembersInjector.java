/*
 * Sets the injected app and presenter of a RedPacketDetailActivity from two Providers, fetching
 * each value on every injectMembers call. The app goes through the base activity injector, and the
 * presenter goes through the static injectPacketDetailPresenter, which writes the package-visible
 * field directly.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.RedPacketDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDetailActivity_MembersInjector implements MembersInjector<RedPacketDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<RedPacketDetailPresenter> packetDetailPresenterProvider;

  public RedPacketDetailActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<RedPacketDetailPresenter> packetDetailPresenterProvider) {
    this.appProvider = appProvider;
    this.packetDetailPresenterProvider = packetDetailPresenterProvider;
  }

  public static MembersInjector<RedPacketDetailActivity> create(
      Provider<App> appProvider,
      Provider<RedPacketDetailPresenter> packetDetailPresenterProvider) {
    return new RedPacketDetailActivity_MembersInjector(appProvider, packetDetailPresenterProvider);
  }

  @Override
  public void injectMembers(RedPacketDetailActivity instance) {
    // The app is set before the presenter. onCreate uses the presenter right after
    // getComponent().inject, so both must be in place when that call returns.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPacketDetailPresenter(instance, packetDetailPresenterProvider.get());
  }

  public static void injectPacketDetailPresenter(RedPacketDetailActivity instance,
      RedPacketDetailPresenter packetDetailPresenter) {
    // Works only while the field stays non-private and in this package.
    instance.packetDetailPresenter = packetDetailPresenter;
  }
}
