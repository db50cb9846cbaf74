/*
 * Sets the injected fields of a MainActivity: the App field that BaseActivity declares and the
 * four presenters that MainActivity declares. The constructor and create both keep one Provider
 * per field, and injectMembers asks each provider for a value only at injection time. The base
 * class field is set first, then the presenters in a fixed order. The static inject methods each
 * write one field and can be called on their own, without a Provider.
 */
package com.zalvazo.plus.view.ui;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.CheckStatusPresenter;
import com.zalvazo.plus.presenter.GetPopupPresenter;
import com.zalvazo.plus.presenter.GetRedPacketPresenter;
import com.zalvazo.plus.presenter.GetVersionUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's base App field and its four presenters.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so get() runs once per injectMembers call and the
   * provider alone decides whether repeated injections share an instance.
   */
  private final Provider<App> appProvider;

  private final Provider<GetRedPacketPresenter> packetPresenterProvider;

  private final Provider<CheckStatusPresenter> checkStatusPresenterProvider;

  private final Provider<GetVersionUpdatePresenter> getVersionUpdatePresenterProvider;

  private final Provider<GetPopupPresenter> getPopupPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetRedPacketPresenter> packetPresenterProvider,
      Provider<CheckStatusPresenter> checkStatusPresenterProvider,
      Provider<GetVersionUpdatePresenter> getVersionUpdatePresenterProvider,
      Provider<GetPopupPresenter> getPopupPresenterProvider) {
    this.appProvider = appProvider;
    this.packetPresenterProvider = packetPresenterProvider;
    this.checkStatusPresenterProvider = checkStatusPresenterProvider;
    this.getVersionUpdatePresenterProvider = getVersionUpdatePresenterProvider;
    this.getPopupPresenterProvider = getPopupPresenterProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in this order: App, red packet, check
   * status, version update, popup.
   */
  public static MembersInjector<MainActivity> create(
      Provider<App> appProvider,
      Provider<GetRedPacketPresenter> packetPresenterProvider,
      Provider<CheckStatusPresenter> checkStatusPresenterProvider,
      Provider<GetVersionUpdatePresenter> getVersionUpdatePresenterProvider,
      Provider<GetPopupPresenter> getPopupPresenterProvider) {
    return new MainActivity_MembersInjector(
        appProvider,
        packetPresenterProvider,
        checkStatusPresenterProvider,
        getVersionUpdatePresenterProvider,
        getPopupPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // BaseActivity's own injector fills the App field before MainActivity's fields. If a provider
    // throws, every field after it stays unset.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPacketPresenter(instance, packetPresenterProvider.get());
    injectCheckStatusPresenter(instance, checkStatusPresenterProvider.get());
    injectGetVersionUpdatePresenter(instance, getVersionUpdatePresenterProvider.get());
    injectGetPopupPresenter(instance, getPopupPresenterProvider.get());
  }

  public static void injectPacketPresenter(
      MainActivity instance, GetRedPacketPresenter packetPresenter) {
    // Plain field writes like this one need the presenter fields to be non-private in
    // MainActivity. A null argument is stored as it is.
    instance.packetPresenter = packetPresenter;
  }

  public static void injectCheckStatusPresenter(
      MainActivity instance, CheckStatusPresenter checkStatusPresenter) {
    instance.checkStatusPresenter = checkStatusPresenter;
  }

  public static void injectGetVersionUpdatePresenter(
      MainActivity instance, GetVersionUpdatePresenter getVersionUpdatePresenter) {
    instance.getVersionUpdatePresenter = getVersionUpdatePresenter;
  }

  public static void injectGetPopupPresenter(
      MainActivity instance, GetPopupPresenter getPopupPresenter) {
    instance.getPopupPresenter = getPopupPresenter;
  }
}
