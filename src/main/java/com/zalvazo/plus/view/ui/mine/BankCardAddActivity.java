/*
 * Runs a two-step form for adding a bank card. Step one gathers bank, owner, identity number, card
 * number and branch; step two gathers a phone number, an SMS code and agreement consent, then asks
 * the presenter to save the card. Both steps share one layout, switched by showStep. currentStep
 * tells isContentComplete which fields to check, and isFinish tells finish whether back should
 * close the screen or return to step one. The presenter reports back through onSuccess (code
 * received) and addBankCardOnSuccess (card saved), and the event bus supplies the chosen bank.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.uimodel.BankInfoUiModel;
import com.zalvazo.plus.presenter.BankCardAddPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.BankCardAddMvpView;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import javax.inject.Inject;

public class BankCardAddActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, GetVerifyCodeMvpView, BankCardAddMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_bank_choose)
    TextView tvBankChoose;
    @BindView(R.id.et_bank_card_owner)
    EditText etBankCardOwner;
    @BindView(R.id.et_identity_id)
    EditText etIdentityId;
    @BindView(R.id.et_bank_card_code)
    EditText etBankCardCode;
    @BindView(R.id.et_bank_branch)
    EditText etBankBranch;
    @BindView(R.id.et_bank_card_phone_number)
    EditText etBankCardPhoneNumber;
    @BindView(R.id.et_valid_code)
    EditText etValidCode;
    @BindView(R.id.btn_bank_card_next)
    Button btnBankCardNext;

    @BindView(R.id.btn_valid_code)
    ValidCodeButton btnValidCode;
    @BindView(R.id.ll_step_1_bank_info)
    LinearLayout llStep1BankInfo;
    @BindView(R.id.ll_step_2_phone_valid)
    LinearLayout llStep2PhoneValid;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    private static final int STEP_1_BANK_INFO = 1;
    private static final int STEP_2_PHONE_VALID = 2;

    private int currentStep = STEP_1_BANK_INFO;
    /**
     * mVerifyCode is the code delivered through onSuccess; verifyCode is what the user typed, read
     * when step two is validated.
     */
    private String mVerifyCode = "";
    private String verifyCode = "";
    /**
     * Card passed in under the extra bank_info, used only to prefill step one; null means the form
     * starts empty.
     */
    BankCardInfo bankCardInfo;
    /**
     * cardType is the bank number sent to addBankInfo, set either from the prefilled card or from
     * a bank chosen through updateBankInfo.
     */
    String cardType = "";
    String cardName = "";
    String cardId = "";
    /**
     * True while finish may close the activity; showStep for step two clears it so back returns to
     * step one, and finish or a saved card sets it again.
     */
    boolean isFinish = true;
    @Inject
    BankCardAddPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        // Binding comes before initView, which writes to the bound views; the bus is registered so
        // updateBankInfo can receive the bank choice.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        registerBus();
        initView();
    }

    private void initView() {
        topbar.setTitleText(R.string.title_add_bank_card)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        btnValidCode.init();
        // Read before showStep so step one can copy the card's values into the fields.
        bankCardInfo = getIntent().getParcelableExtra("bank_info");
        showStep(STEP_1_BANK_INFO);
    }

    private void showStep(int step) {
        switch (step) {
            case STEP_1_BANK_INFO:
                if (bankCardInfo != null) {
                    etBankCardCode.setText(bankCardInfo.bankAccount);
                    etBankCardOwner.setText(bankCardInfo.userName);
                    etIdentityId.setText(bankCardInfo.cardNo);
                    etBankBranch.setText(bankCardInfo.bankBranch);
                    cardType = bankCardInfo.cardType;
                    // The bank label is looked up from cardType in the CARD_TYPE group rather than
                    // carried in the parcel.
                    tvBankChoose.setText(DbHelper.getInstance().getParentName(cardType,
                            "CARD_TYPE"));
                }
                tvIntroduction.setText(getResources().getString(R.string.person_info_introduction));
                CommonUtil.showAndHideViews(llStep1BankInfo, llStep2PhoneValid);
                btnBankCardNext.setText(getResources().getString(R.string.btn_next_step));
                currentStep = STEP_1_BANK_INFO;
                setBtnBankCardNextSelect(true);
                break;
            case STEP_2_PHONE_VALID:
                tvIntroduction.setText(getResources().getString(R.string.bank_card_info_introduction));
                CommonUtil.showAndHideViews(llStep2PhoneValid, llStep1BankInfo);
                btnBankCardNext.setText(getResources().getString(R.string.btn_finish));
                currentStep = STEP_2_PHONE_VALID;
                // Step two clears the agreement mark and disables the finish button, so the user
                // has to tap the agreement again before submitting.
                setBtnBankCardNextSelect(false);
                isFinish = false;
                break;
        }
    }

    private boolean isContentComplete() {
        // Checks the fields of the current step in order and toasts for the first empty one; with
        // owner and card number both empty, for example, only the owner message shows.
        switch (currentStep) {
            case STEP_1_BANK_INFO:
                if (!CommonUtil.isNotEmpty(tvBankChoose)) {
                    showToast(R.string.toast_bank_choose);
                } else if (!CommonUtil.isNotEmpty(etBankCardOwner)) {
                    showToast(R.string.toast_bank_card_owner);
                } else if (!CommonUtil.isNotEmpty(etIdentityId)) {
                    showToast(R.string.toast_identity_id);
                } else if (!CommonUtil.isNotEmpty(etBankCardCode)) {
                    showToast(R.string.toast_bank_card_code);
                } else if (!CommonUtil.isNotEmpty(etBankBranch)) {
                    showToast(R.string.toast_bank_branch);
                } else {
                    return true;
                }
                return false;
            // Step two never returns true: once every check passes it calls addBankInfo and waits
            // for addBankCardOnSuccess to close the screen, so the next-button handler never calls
            // showStep again.
            case STEP_2_PHONE_VALID:
                verifyCode = etValidCode.getText().toString();
                if (!CommonUtil.isNotEmpty(etBankCardPhoneNumber)) {
                    showToast(R.string.toast_bank_card_phone_number);
                } else if (!CommonUtil.isNotEmpty(etValidCode)) {
                    showToast(R.string.toast_valid_code);
                } else if (!mVerifyCode.equals(verifyCode)) {
                    showToast("验证码不正确，请重新获取");
                } else if(!tvAgreement.isSelected()) {
                    showToast(R.string.toast_agreement);
                }else {
                    // Owner, identity and card number are trimmed, but phone and branch are sent
                    // as typed.
                    presenter.addBankInfo(etBankCardOwner.getText().toString().trim(),etIdentityId.getText().toString().trim(),
                            etBankCardCode.getText().toString().trim(),cardType,
                            etBankCardPhoneNumber.getText().toString(),etBankBranch.getText().toString());
                }
                return false;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate and onSuccess started: the presenter link, the code button started
        // in onSuccess and the bus registration.
        presenter.detachView();
        btnValidCode.stop();
        unRegisterBus();
    }

    @OnClick({R.id.tv_bank_choose, R.id.btn_valid_code, R.id.btn_bank_card_next, R.id.tv_agreement, R.id.tv_user_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_protocol:
                // The agreement page is opened by formatting commonType into the web-view URL
                // built by FileUtil.
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/detail?commonType=%s"), "6"), getString(R.string.user_bank_agreement)));
                break;
            case R.id.tv_bank_choose:
                showActivity(BankInfoListActivity.class);
                break;
            case R.id.tv_agreement:
                // Tapping the agreement flips its selected state and enables or disables the next
                // button to match.
                setBtnBankCardNextSelect(!tvAgreement.isSelected());
                break;
            case R.id.btn_valid_code:
                getVerifyCode();
                break;
            case R.id.btn_bank_card_next:
                if (isContentComplete()) {
                    showStep(STEP_2_PHONE_VALID);
                }
                break;
        }
    }

    private void setBtnBankCardNextSelect(boolean isSelect) {
        tvAgreement.setSelected(isSelect);
        btnBankCardNext.setEnabled(isSelect);
        btnBankCardNext.setSelected(isSelect);
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // A code is requested only for a non-empty phone that passes StringUtil.isPhone; otherwise
        // a toast says which check failed.
        if (!CommonUtil.isNotEmpty(etBankCardPhoneNumber)) {
            showToast(R.string.toast_bank_card_phone_number);
        }else if(!StringUtil.isPhone(etBankCardPhoneNumber.getText().toString().trim())) {
            showToast("手机格式不正确，请重新输入");
        }else {
            presenter.getVerifyCodefo(etBankCardPhoneNumber.getText().toString().trim(), "3");
        }

    }


    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }


    @Subscribe
    public void updateBankInfo(final Event<BankInfoUiModel> event) {
        // Only the event_bank_selected key is handled: the bank name fills the chooser and its
        // number becomes cardType; other keys are ignored.
        switch (event.key) {
            case "event_bank_selected":
                tvBankChoose.setText(event.value.getBankName());
                cardType = event.value.getBankNum();
                break;
        }
    }

    @Override
    public void onSuccess(String value) {
        // Starts the code button and stores the received code, which step two compares against the
        // typed code.
        btnValidCode.start();
        mVerifyCode = value;
    }

    @Override
    public void addBankCardOnSuccess(BankCardInfo bankCardInfo) {
        // Refreshes the stored user, tells other screens through the refresh_bind_bank_info event,
        // and sets isFinish first so the finish call below really closes the activity.
        app.setUser(app.getLoginUser());
        EventBus.getDefault().post(new Event<>("refresh_bind_bank_info", bankCardInfo));
        isFinish = true;
        finish();
    }

    @Override
    public void addBankCardPicSuccess(User user) {

    }

    @Override
    public void finish() {
        // In step two, the top bar's back button and any other finish call return to step one and
        // keep the typed values instead of closing; this mirrors the step-one branch of showStep
        // but does not prefill from bankCardInfo again.
        if (isFinish) {
            super.finish();
        }else{
            isFinish = true;
            tvIntroduction.setText(getResources().getString(R.string.person_info_introduction));
            CommonUtil.showAndHideViews(llStep1BankInfo, llStep2PhoneValid);
            btnBankCardNext.setText(getResources().getString(R.string.btn_next_step));
            currentStep = STEP_1_BANK_INFO;
            setBtnBankCardNextSelect(true);
        }

    }

    @Override
    public void onSuccessSmsSecret(ResultBase resultBase) {
    }
}
