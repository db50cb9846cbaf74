/*
 * Dagger members injector for App. It takes a LoadingDialogHelper from its provider and writes it
 * into App.loadingDialogHelper, which must stay non-private for that direct assignment.
 */
package com.zalvazo.plus;

import com.zalvazo.plus.util.LoadingDialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<LoadingDialogHelper> loadingDialogHelperProvider;

  public App_MembersInjector(Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    this.loadingDialogHelperProvider = loadingDialogHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    return new App_MembersInjector(loadingDialogHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called once per injectMembers call, so the provider's scoping decides whether App
    // instances share one helper.
    injectLoadingDialogHelper(instance, loadingDialogHelperProvider.get());
  }

  public static void injectLoadingDialogHelper(App instance,
      LoadingDialogHelper loadingDialogHelper) {
    instance.loadingDialogHelper = loadingDialogHelper;
  }
}
