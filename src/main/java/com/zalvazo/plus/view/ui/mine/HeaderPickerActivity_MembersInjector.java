/*
 * Sets the app field on a header picker screen from its provider; the class adds no injected
 * fields of its own, so nothing else is filled.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderPickerActivity_MembersInjector
    implements MembersInjector<HeaderPickerActivity> {
  private final Provider<App> appProvider;

  public HeaderPickerActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<HeaderPickerActivity> create(Provider<App> appProvider) {
    return new HeaderPickerActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(HeaderPickerActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }

}
