/*
 * Fills the four injected fields of a RefreshBaseActivity. The App goes to
 * BaseActivity_MembersInjector, and the API service, list presenter and message-read presenter are
 * set by the static inject methods. Construction and create only store the providers. Each
 * injectMembers call takes one value from every provider, so whether instances are shared depends
 * on how the providers are scoped.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.presenter.SetMsgReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshBaseActivity_MembersInjector implements MembersInjector<RefreshBaseActivity> {
  private final Provider<App> appProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RefreshListPresenter> refreshListPresenterProvider;

  private final Provider<SetMsgReadPresenter> setMsgReadPresenterProvider;

  public RefreshBaseActivity_MembersInjector(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<RefreshListPresenter> refreshListPresenterProvider, Provider<SetMsgReadPresenter> setMsgReadPresenterProvider) {
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.setMsgReadPresenterProvider = setMsgReadPresenterProvider;
  }

  public static MembersInjector<RefreshBaseActivity> create(
      Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider,
      Provider<SetMsgReadPresenter> setMsgReadPresenterProvider) {
    // Static factory that forwards the four providers to the constructor in the same order.
    return new RefreshBaseActivity_MembersInjector(
        appProvider,
        apiServiceProvider,
        refreshListPresenterProvider,
        setMsgReadPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshBaseActivity instance) {
    // Order within a call: App, then API service, then list presenter, then message-read
    // presenter.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
    injectSetMsgReadPresenter(instance, setMsgReadPresenterProvider.get());
  }

  public static void injectApiService(RefreshBaseActivity instance, ApiService apiService) {
    // The direct write works because this class is in the same package as the protected field.
    instance.apiService = apiService;
  }

  public static void injectRefreshListPresenter(
      RefreshBaseActivity instance, RefreshListPresenter refreshListPresenter) {
    instance.refreshListPresenter = refreshListPresenter;
  }

  public static void injectSetMsgReadPresenter(
          RefreshBaseActivity instance, SetMsgReadPresenter setMsgReadPresenter) {
    // The target field has package access, which this class can reach from the same package.
    instance.setMsgReadPresenter = setMsgReadPresenter;
  }
}
