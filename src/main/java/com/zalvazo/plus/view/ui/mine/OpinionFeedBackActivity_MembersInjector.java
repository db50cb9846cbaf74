/*
 * Fills the activity's presenter field from a provider. injectMembers asks the provider for a
 * value on each call and hands it to injectMFeedBackPresenter, which assigns the package-visible
 * field directly; the static create factory is how a component obtains this injector.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.presenter.OpinionFeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionFeedBackActivity_MembersInjector implements MembersInjector<OpinionFeedBackActivity> {
  private final Provider<OpinionFeedBackPresenter> mFeedBackPresenterProvider;

  public OpinionFeedBackActivity_MembersInjector(Provider<OpinionFeedBackPresenter> mFeedBackPresenterProvider) {
    this.mFeedBackPresenterProvider = mFeedBackPresenterProvider;
  }

  public static MembersInjector<OpinionFeedBackActivity> create(Provider<OpinionFeedBackPresenter> mFeedBackPresenterProvider) {
    return new OpinionFeedBackActivity_MembersInjector(mFeedBackPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionFeedBackActivity instance) {
    injectMFeedBackPresenter(instance, mFeedBackPresenterProvider.get());
  }

  public static void injectMFeedBackPresenter(OpinionFeedBackActivity instance,
      OpinionFeedBackPresenter mFeedBackPresenter) {
    instance.mFeedBackPresenter = mFeedBackPresenter;
  }
}
