/*
 * Shows a bank list fetched by the presenter, lets the user pick one entry and hands the pick back
 * to the screen that opened it. onCreate binds views, injects, attaches the presenter and calls
 * initView, which wires the top bar and the adapter and then requests the banks. The results
 * arrive in onSuccessGetBank and are appended to bankList. Item taps mark one entry and store it
 * in currentBank. Save returns it as result 1001, posts it on EventBus and finishes. The presenter
 * stays attached from onCreate until onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.BankInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.uimodel.BankInfoUiModel;
import com.zalvazo.plus.presenter.GetBankPresenter;
import com.zalvazo.plus.view.adapter.BankInfoListAdapter;
import com.zalvazo.plus.view.mvpview.GetBankMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BankInfoListActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, GetBankMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.lv_bank_info)
    ListView lvBankInfo;

    @Inject
    GetBankPresenter getBankPresenter;

    /**
     * Built in initView over the same bankList instance, so refreshing only needs setData with
     * that list.
     */
    BankInfoListAdapter<BankInfoUiModel> bankInfoListAdapter;
    /**
     * The one list the adapter, the tap handler and the presenter callback all share; it starts
     * empty and only grows.
     */
    List<BankInfoUiModel> bankList = new ArrayList<>();

    /**
     * Stays null until the user taps a row; save refuses to return while it is null.
     */
    BankInfoUiModel currentBank = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info_list);
        //修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, -1);
        // Views must be bound before initView touches topbar and lvBankInfo.
        ButterKnife.bind(this);
        // Injection has to come before attachView, since getBankPresenter is only filled in here.
        getComponent().inject(this);

        getBankPresenter.attachView(this);

        initView();


    }

    private void initView() {
        // The save text is routed to onTopBarViewClick with id tv_title_right, and the back button
        // arrives with id img_btn_left.
        topbar.setTitleText(R.string.title_select_bank).setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this).enableRightText().setRightText(R.string.btn_save).onRightTextClick();
        bankInfoListAdapter = new BankInfoListAdapter<>(mContext, R.layout.item_list_bank_info, bankList);
        lvBankInfo.setAdapter(bankInfoListAdapter);
        // Asynchronous request; the banks come back through onSuccessGetBank, so the list shows
        // empty until then.
        getBankPresenter.getBankInfo();
    }


    private void refreshList() {
        bankInfoListAdapter.setData(bankList);
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity is torn down, so a late presenter callback does not reach a
        // destroyed view.
        getBankPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                if (currentBank != null) {
                    Intent intent = new Intent();
                    // The extra key must match the key BindCardActivity reads in onActivityResult,
                    // including its spelling.
                    intent.putExtra("reslut", currentBank);
                    // 1001 is the result code the caller checks together with its request code
                    // 1006. Any other exit, such as back, finishes with no result set and is
                    // ignored there.
                    setResult(1001, intent);
                    // BankCardAddActivity opens this list without asking for a result: it hears the pick.
                    EventBus.getDefault().post(new Event<>("event_bank_selected", currentBank));
                    finish();
                } else {
                    showToast(R.string.toast_bank_choose);
                }
                break;
            default:
                break;
        }

    }

    @OnItemClick(R.id.lv_bank_info)
    public void onItemClick(int position) {
        // Tapping the row that is already selected changes nothing. For example, with row 1
        // selected, a tap on row 2 clears every row, marks row 2, stores it in currentBank and
        // redraws.
        if (!bankList.get(position).isSelected()) {
            for (BankInfoUiModel model :
                    bankList) {
                model.setSelected(false);
            }
            bankList.get(position).setSelected(true);
            currentBank = bankList.get(position);

            refreshList();
        }
    }


    @Override
    public void onSuccessGetBank(List<BankInfo> bankInfos) {
        // A null or empty response leaves the list as it is. A second successful response is
        // appended after the first rather than replacing it.
        if (bankInfos != null && bankInfos.size() > 0) {
            bankList.addAll(bankInfos);
            bankInfoListAdapter.setData(bankList);
        }

    }
}
