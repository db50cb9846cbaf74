/*
 * Puts an App and a GetGroupInfosPresenter into a GroupDetailsActivity, each read from its
 * Provider at the moment of injection. create and the constructor only keep the two providers.
 * injectMembers does the work, first through BaseActivity_MembersInjector.injectApp and then
 * through injectPresenter.
 */
package com.zalvazo.plus.view.ui.im;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetGroupInfosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets App and the group-members presenter on a GroupDetailsActivity.
 */
public final class GroupDetailsActivity_MembersInjector
    implements MembersInjector<GroupDetailsActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetGroupInfosPresenter> presenterProvider;

  public GroupDetailsActivity_MembersInjector(
      Provider<App> appProvider, Provider<GetGroupInfosPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupDetailsActivity> create(
      Provider<App> appProvider, Provider<GetGroupInfosPresenter> presenterProvider) {
    return new GroupDetailsActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailsActivity instance) {
    // Each call asks both providers again, so injecting the same activity twice replaces both
    // fields with whatever the providers return at that time.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GroupDetailsActivity instance, GetGroupInfosPresenter presenter) {
    instance.presenter = presenter;
  }
}
