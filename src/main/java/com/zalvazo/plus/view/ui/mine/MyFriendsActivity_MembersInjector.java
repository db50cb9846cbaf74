/*
 * Sets MyFriendsActivity's four inherited dependencies from providers. The app goes through
 * BaseActivity_MembersInjector, while the ApiService, RefreshListPresenter and SetMsgReadPresenter
 * go through RefreshBaseActivity_MembersInjector. MyFriendsActivity declares no injected fields of
 * its own, so nothing is assigned directly here.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.base.RefreshBaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.presenter.SetMsgReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendsActivity_MembersInjector      implements MembersInjector<MyFriendsActivity> {
  private final Provider<App> appProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RefreshListPresenter> refreshListPresenterProvider;

  private final Provider<SetMsgReadPresenter> setMsgReadPresenterProvider;

  /**
   * Keeps the providers rather than their values, so each injection asks them again.
   */
  public MyFriendsActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider,
      Provider<SetMsgReadPresenter> setMsgReadPresenterProvider) {
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.setMsgReadPresenterProvider = setMsgReadPresenterProvider;
  }

  /**
   * Static factory that only forwards the same four providers to the constructor.
   */
  public static MembersInjector<MyFriendsActivity> create(
      Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider,
      Provider<SetMsgReadPresenter> setMsgReadPresenterProvider) {
    return new MyFriendsActivity_MembersInjector(
        appProvider, apiServiceProvider, refreshListPresenterProvider, setMsgReadPresenterProvider);
  }

  /**
   * Dependencies are set base class first: the app, then the API service, then both presenters.
   * Each provider is read once per call.
   */
  @Override
  public void injectMembers(MyFriendsActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    RefreshBaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(
        instance, refreshListPresenterProvider.get());
    RefreshBaseActivity_MembersInjector.injectSetMsgReadPresenter(
        instance, setMsgReadPresenterProvider.get());
  }
}
