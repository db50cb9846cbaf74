/*
 * Dagger members injector for BankInfoListActivity. injectMembers first sets the app field through
 * the base activity injector, then takes a GetBankPresenter from its provider and stores it in the
 * activity's field. The fields are set only when injectMembers runs.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoListActivity_MembersInjector implements MembersInjector<BankInfoListActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetBankPresenter> getBankPresenterProvider;

  public BankInfoListActivity_MembersInjector(
      Provider<App> appProvider, Provider<GetBankPresenter> getBankPresenterProvider) {
    this.appProvider = appProvider;
    this.getBankPresenterProvider = getBankPresenterProvider;
  }

  public static MembersInjector<BankInfoListActivity> create(
      Provider<App> appProvider, Provider<GetBankPresenter> getBankPresenterProvider) {
    return new BankInfoListActivity_MembersInjector(appProvider, getBankPresenterProvider);
  }

  /**
   * Each call asks both providers again, so whether the presenter is shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(BankInfoListActivity instance) {

    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());

    injectGetBankPresenter(instance, getBankPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the activity's
   * package.
   */
  public static void injectGetBankPresenter(
      BankInfoListActivity instance, GetBankPresenter getBankPresenter) {
    instance.getBankPresenter = getBankPresenter;
  }
}
