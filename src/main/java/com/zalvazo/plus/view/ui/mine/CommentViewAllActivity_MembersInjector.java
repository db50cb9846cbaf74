/*
 * Fills the @Inject fields of a CommentViewAllActivity through Dagger. It holds one Provider per
 * dependency, fixed at construction. injectMembers pulls a value from each provider and hands it
 * to a setter. The app goes through BaseActivity's injector, and the API service and the list and
 * message-read presenters go through RefreshBaseActivity's injector. The thumbs-up presenter goes
 * through this class's own static setter. The superclass fields are set before the one field
 * declared on the activity itself.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.base.RefreshBaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetThumbsUpPresenter;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.presenter.SetMsgReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentViewAllActivity_MembersInjector implements MembersInjector<CommentViewAllActivity> {
  private final Provider<App> appProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RefreshListPresenter> refreshListPresenterProvider;

  private final Provider<SetMsgReadPresenter> setMsgReadPresenterProvider;

  private final Provider<GetThumbsUpPresenter> getThumbsUpPresenterProvider;

  /**
   * Stores the five providers as given; none is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public CommentViewAllActivity_MembersInjector(Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider,
      Provider<SetMsgReadPresenter> setMsgReadPresenterProvider,
      Provider<GetThumbsUpPresenter> getThumbsUpPresenterProvider) {
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.setMsgReadPresenterProvider = setMsgReadPresenterProvider;
    this.getThumbsUpPresenterProvider = getThumbsUpPresenterProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor, returning the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<CommentViewAllActivity> create(Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider,
      Provider<SetMsgReadPresenter> setMsgReadPresenterProvider,
      Provider<GetThumbsUpPresenter> getThumbsUpPresenterProvider) {
    return new CommentViewAllActivity_MembersInjector(appProvider, apiServiceProvider, refreshListPresenterProvider, setMsgReadPresenterProvider, getThumbsUpPresenterProvider);
  }

  @Override
  public void injectMembers(CommentViewAllActivity instance) {
    // get() is called once per provider on every injection, so each activity receives whatever its
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    RefreshBaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
    RefreshBaseActivity_MembersInjector.injectSetMsgReadPresenter(instance, setMsgReadPresenterProvider.get());
    injectGetThumbsUpPresenter(instance, getThumbsUpPresenterProvider.get());
  }

  /**
   * Public and static so other injectors can set this single field directly; it writes the value
   * as given, null included.
   */
  public static void injectGetThumbsUpPresenter(CommentViewAllActivity instance,
      GetThumbsUpPresenter getThumbsUpPresenter) {
    instance.getThumbsUpPresenter = getThumbsUpPresenter;
  }
}
