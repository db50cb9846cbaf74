/*
 * Lets the logged-in user book an appointment for a house. The name and phone fields are filled
 * from the login user and locked. The house comes from the "house_num" and "house_name" extras or
 * from a picker started with REQUEST_CODE. The submit button validates the form, fills params and
 * hands them to the injected presenter, which reports back through onSuccess. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.params.AddPrecontractParams;
import com.zalvazo.plus.presenter.AddAppointmentPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.AddAppointmentMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.ruanyun.imagepicker.bean.SelectListImpl;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AddAppointmentActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, AddAppointmentMvpView {

    /**
     * Tags the house picker request so that onActivityResult acts only on its result.
     */
    public static final int REQUEST_CODE = 1003;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.tv_choose_favorite)
    TextView tvChooseFavorite;
    @BindView(R.id.btn_appointment_now)
    Button btnAppointmentNow;
    /**
     * Set from the launch intent and replaced by a picker result. addPrecontract refuses to submit
     * while it is empty.
     */
    String houseCode;
    String houseName;
    @Inject
    AddAppointmentPresenter presenter;
    // Request
    AddPrecontractParams params = new AddPrecontractParams();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_appointment);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the current house unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            SelectListImpl info = (SelectListImpl) data.getParcelableExtra("selected_info");
            tvChooseFavorite.setText(info.getName());
            // The picker returns a SelectListImpl under "selected_info". Its name replaces the
            // label text and its code replaces houseCode.
            houseCode = info.getCode();
        }
    }

    private void initView() {
        houseCode = getIntent().getStringExtra("house_num");
        houseName = getIntent().getStringExtra("house_name");
        // Without a house name extra, the label keeps its layout text, while houseCode may still
        // hold a code from "house_num".
        if (CommonUtil.isNotEmpty(houseName)) {
            tvChooseFavorite.setText(houseName);
        }
        topbar.setTitleText(R.string.title_add_appointment).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        // Disabled fields keep the user from editing the prefilled nickname and login name.
        etCustomerName.setEnabled(false); //设置输入框不可用
        etContactNumber.setEnabled(false);
        etCustomerName.setText(app.getLoginUser().nickName);
        etContactNumber.setText(app.getLoginUser().loginName);
    }

    @OnClick({R.id.tv_choose_favorite, R.id.btn_appointment_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_favorite:
                startActivityForResult(CommonUtil.getNewSelectHouseIntent(mContext), REQUEST_CODE);
                break;
            case R.id.btn_appointment_now:
                addPrecontract();
                break;
        }
    }

    private void addPrecontract() {
        // The checks run in order and stop at the first failure with a toast: empty name, empty
        // phone, a trimmed phone rejected by StringUtil.isPhone, then no house chosen.
        if (!CommonUtil.isNotEmpty(etCustomerName)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_customer_name));
            return;
        }
        if (!CommonUtil.isNotEmpty(etContactNumber)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_contacts_phone));
            return;
        }
        if (!StringUtil.isPhone(etContactNumber.getText().toString().trim())) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_correct_phone));
            return;
        }
        if (!CommonUtil.isNotEmpty(houseCode)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.choice_intention_house));
            return;
        }
        // Only the current user number and the house code are placed in params before the
        // presenter call.
        params.setUserNum(app.getCurrentUserNum());
        params.setHouseNum(houseCode);
        presenter.addPrecontract(params);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void onSuccess() {
        // Posts an event keyed "update_personal_center_count" with an empty payload to the default
        // EventBus for any subscriber.
        EventBus.getDefault().post(new Event<>("update_personal_center_count", ""));
        // Sends the launch intent back as the result data with RESULT_OK, so the caller's
        // onActivityResult sees success.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching releases the presenter's link to this view once the activity is destroyed.
        presenter.detachView();
    }
}
