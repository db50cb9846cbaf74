/*
 * Dagger members injector for AddBankCardActivity: each injectMembers call takes one presenter
 * from the Provider and writes it into the activity's package-visible presenter field. The static
 * injectPresenter does the same assignment with a presenter supplied by the caller.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.presenter.BankCardAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector implements MembersInjector<AddBankCardActivity> {
    private final Provider<BankCardAddPresenter> presenterProvider;

    public AddBankCardActivity_MembersInjector(Provider<BankCardAddPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddBankCardActivity> create(Provider<BankCardAddPresenter> presenterProvider) {
        return new AddBankCardActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddBankCardActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddBankCardActivity instance, BankCardAddPresenter presenter) {
        instance.presenter = presenter;
    }
}
