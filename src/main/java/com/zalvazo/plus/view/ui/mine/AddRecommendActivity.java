/*
 * Collects a customer referral (name, phone, optional ID number, intended house, gender and an SMS
 * code) and hands one AddPromorionParams to AddRecommendPresenter. The house choice returns
 * through onActivityResult, the counselor list through getHouseCounselorOnSuccess, and the
 * expected SMS code through onSuccess(String). The top bar's right text sends control through
 * onTopBarViewClick to addRecommend. addRecommend checks the fields in a fixed order and stops
 * with a toast at the first failure. On success, onSuccess() posts two EventBus events and closes
 * the screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.RecommendInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.params.AddPromorionParams;
import com.zalvazo.plus.presenter.AddRecommendPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.adapter.SelectCounselorAdapter;
import com.zalvazo.plus.view.mvpview.AddRecommendMvpView;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.widget.BottomAnimDialog;
import com.zalvazo.plus.view.widget.LimitInputTextWatcher;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;
import com.githang.statusbar.StatusBarCompat;
import com.ruanyun.imagepicker.bean.SelectListImpl;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Discription:添加推荐
 */
public class AddRecommendActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, AddRecommendMvpView,GetVerifyCodeMvpView {
    /**
     * Request code for the house picker; onActivityResult acts only when both this code and
     * RESULT_OK match.
     */
    public static final int REQUEST_CODE = 1005;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_id_number)
    EditText etIDNumber;
    @BindView(R.id.tv_choose_favorite)
    TextView tvChooseFavorite;
    @BindView(R.id.tv_choose_gender)
    TextView tvGender;
    @Inject
    AddRecommendPresenter presenter;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @Inject
    GetVerifyCodePresenter getVerifyCodePresenter;

    /**
     * Starts as RecommendInfo.MAN; only genderSet changes it, and it is sent as userSex on submit.
     */
    private int sex = RecommendInfo.MAN;
    AlertDialog.Builder builder;
    SelectCounselorAdapter builderAdapter;

    /**
     * One params object lives for the whole screen, so values set earlier, such as operateNum
     * reset after a new house is picked, carry into the next submit attempt.
     */
    AddPromorionParams params = new AddPromorionParams();

    /**
     * Code of the chosen house. It comes first from the "house_num" extra and is then replaced by
     * picker results; submit is refused while it is empty.
     */
    String houseCode;
    String houseName;

    /**
     * verifyCode is what the user typed and is read fresh on each submit. mVerifyCode is the code
     * delivered by onSuccess(String); it is emptied whenever a new code is requested, so only the
     * latest delivered code can match.
     */
    String verifyCode = "";
    String mVerifyCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_recommend);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Views must be bound before initView reads them, and injection must come before
        // attachView because both presenters are injected fields.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        getVerifyCodePresenter.attachView(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached here, matching the two attachView calls in onCreate.
        presenter.detachView();
        getVerifyCodePresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The picker returns a SelectListImpl under "selected_info"; its code replaces
            // houseCode and its name replaces the label text.
            SelectListImpl selectInfo = data.getParcelableExtra("selected_info");
            tvChooseFavorite.setText(selectInfo.getName());
            houseCode = selectInfo.getCode();
            // Counselors loaded for the previous house are dropped and operateNum is reset to
            // empty. When getIsFzgw() is 1, a counselor must then be chosen again before submit
            // passes.
            builderAdapter.clearData();
            params.setOperateNum("");
        }
    }

    private void initView() {
        // Either extra may be missing. houseCode then stays null and submit asks for a house; the
        // label is overwritten only when a name is present.
        houseCode = getIntent().getStringExtra("house_num");
        houseName = getIntent().getStringExtra("house_name");
        if (CommonUtil.isNotEmpty(houseName)) {
            tvChooseFavorite.setText(houseName);
        }
        // The right-hand text is what triggers addRecommend, through onTopBarViewClick with the
        // tv_title_right id.
        topbar.setTitleText(R.string.title_add_recommend).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this)
                .enableRightText().setRightText("确定").onRightTextClick();
        builder = new AlertDialog.Builder(mContext);
        // Starts empty; getHouseCounselorOnSuccess fills it and onActivityResult clears it.
        builderAdapter = new SelectCounselorAdapter<User>(mContext, R.layout.item_list_counselor, new ArrayList<>());
        etCustomerName.addTextChangedListener(new LimitInputTextWatcher(etCustomerName));
    }

    @OnClick({R.id.tv_choose_favorite, R.id.tv_choose_gender,R.id.bt_verify_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_favorite:
                startActivityForResult(CommonUtil.getNewSelectHouseIntent(mContext), REQUEST_CODE);
                break;
            case R.id.tv_choose_gender:
                genderSet();
                break;
            case R.id.bt_verify_code:
                // Clearing the stored code first means a code from an earlier request no longer
                // validates while the new request is pending.
                mVerifyCode = "";
                getVerifyCodePresenter.getVerifyCodefo(etContactNumber.getText().toString().trim());
                break;
        }
    }

    public void genderSet() {
        final BottomAnimDialog dialog = new BottomAnimDialog(AddRecommendActivity.this, "男", "女", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                tvGender.setText("男");
                sex = RecommendInfo.MAN;
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                tvGender.setText("女");
                sex = RecommendInfo.WOMAN;
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks run in this order: name, phone present, phone format, house, counselor, gender, code
     * fetched, code entered, code equal. Each failure shows its toast and returns before anything
     * is sent.
     */
    private void addRecommend() {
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

        // A counselor is required only when getIsFzgw() is 1; when it is 2, operateNum is set to
        // null further down instead.
        if (params.getIsFzgw() == 1 && TextUtils.isEmpty(params.getOperateNum())) {
            CommonUtil.showToast(CommonUtil.getString(R.string.choose_counselor_hint));
            return;
        }

        if (!CommonUtil.isNotEmpty(tvGender)) {
            CommonUtil.showToast("请选择性别");
            return;
        }
        // Codes are compared locally. For example, a delivered "123456" and a typed " 123456 "
        // pass after trim, while a typed "12345" fails with the re-fetch toast.
        verifyCode = editVerificationCode.getText().toString().trim();
        if (!StringUtil.isNotEmpty(mVerifyCode)) {
            showToast("请先获取验证码");
            return;
        }
        if (!StringUtil.isNotEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        if (!mVerifyCode.equals(verifyCode)) {
            showToast("验证码不正确，请重新获取");
            return;
        }

        // Clearing operateNum for the value 2 means no counselor number is sent in that mode, even
        // if one was set earlier.
        if (params.getIsFzgw() == 2) {
            params.setOperateNum(null);
        }

        // Fields are copied only after every check passes; at this point mVerifyCode equals the
        // typed code, and it is sent as random.
        params.setUserNum(app.getCurrentUserNum());
        params.setCustomerName(etCustomerName.getText().toString().trim());
        params.setLinkTel(etContactNumber.getText().toString().trim());
        params.setHouseNum(houseCode);
        params.setIdentityCard(etIDNumber.getText().toString().trim());
        params.setUserSex(sex);
        params.setRandom(mVerifyCode);
        presenter.addPrecontract(params);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                addRecommend();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Both events carry an empty payload and are told apart only by their string keys, so
        // subscribers must use these exact keys.
        EventBus.getDefault().post(new Event<String>("refresh_recommend_list", ""));
        EventBus.getDefault().post(new Event<String>("update_personal_center_count", ""));
        finish();
    }

    @Override
    public void getHouseCounselorOnSuccess(List<User> counselorList) {
        // Fills the adapter that onActivityResult later clears when a different house is chosen.
        builderAdapter.setData(counselorList);
    }

    @Override
    public void onSuccess(String codeRight) {

        // The countdown starts only once a code has actually been delivered, and that code becomes
        // the one addRecommend compares against.
        btVerifyCode.start();
        mVerifyCode = codeRight;
    }

    @Override
    public void onSuccessSmsSecret(ResultBase resultBase) {

    }
}
