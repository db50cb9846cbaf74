/*
 * Dagger members injector for the comment activity. injectMembers sets the base activity's App
 * through BaseActivity_MembersInjector and then assigns the comment presenter from its provider.
 * The static injector writes the package-visible field directly, so it works only because this
 * class is in the activity's package.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetAddCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteCommentActivity_MembersInjector implements MembersInjector<WriteCommentActivity> {
  private final Provider<App> appProvider;
  private final Provider<GetAddCommentPresenter> getAddCommentPresenterProvider;

  public WriteCommentActivity_MembersInjector(
      Provider<App> appProvider, Provider<GetAddCommentPresenter> getAddCommentPresenterProvider) {
    this.appProvider = appProvider;
    this.getAddCommentPresenterProvider = getAddCommentPresenterProvider;
  }

  public static MembersInjector<WriteCommentActivity> create(
      Provider<App> appProvider, Provider<GetAddCommentPresenter> getAddCommentPresenterProvider) {
    return new WriteCommentActivity_MembersInjector(appProvider, getAddCommentPresenterProvider);
  }

  @Override
  public void injectMembers(WriteCommentActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The App is injected before the presenter, and both come from fresh provider get() calls on
    // each injection. onCreate's attachView then depends on this field being non-null.
    injectGetAddCommentPresenter(instance, getAddCommentPresenterProvider.get());
  }

  public static void injectGetAddCommentPresenter(
      WriteCommentActivity instance, GetAddCommentPresenter getAddCommentPresenter) {
    instance.getAddCommentPresenter = getAddCommentPresenter;
  }
}
