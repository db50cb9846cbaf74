/*
 * Runs the wallet withdrawal screen. The user types an amount, it is checked against the current
 * balance, and once a payment password is entered the presenter submits the withdrawal. onCreate
 * binds the views, injects and attaches the presenter, and registers on the event bus before
 * building the UI and requesting bank and personal-center data. Those replies arrive through the
 * two @Subscribe methods, which fill in the card label and myMoney. On success a refresh event is
 * posted, the balance is requested again and the screen closes; onDestroy detaches the presenter
 * and unregisters from the bus.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.PersonalCenterInfo;
import com.zalvazo.plus.model.WithdrawalsInfo;
import com.zalvazo.plus.presenter.WithdrawsPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.WithdrawsMvpView;
import com.zalvazo.plus.view.ui.login.ForgetPasswordActivity;
import com.zalvazo.plus.view.widget.EditInputFilter;
import com.zalvazo.plus.view.widget.InputPasswordPopWindow;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 提现页面
 */
public class WithdrawActivity extends AutoLayoutActivity implements
        TopBar.onTopBarClickListener, WithdrawsMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.tv_withdraw_amount)
    EditText tvWithdrawAmount;
    @BindView(R.id.bt_withdraw)
    Button btWithdraw;
    private InputPasswordPopWindow mPassWordPopWindow;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * The balance truncated to cents. It stays null until the personal-center event arrives, and
     * onClick does nothing while it is null.
     */
    private BigDecimal myMoney;
    @Inject
    WithdrawsPresenter presenter;
    /**
     * Single-element filter array that initView installs on the amount field.
     */
    private InputFilter[] filter = {new EditInputFilter()};
    BigDecimal factorage;
    BigDecimal exchangeRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection has to come before attachView. The bus is registered before initView and
        // getBankInfo request the data that its subscribers receive.
        getComponent().inject(this);
        registerBus();
        presenter.attachView(this);
        initView();
        CacheHelper.getInstance().getBankInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unRegisterBus();
    }

    private void initView() {
        topbar.setTitleText(R.string.title_withdraw)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        String workText = DbHelper.getInstance().getParentName("WORK_DAY");
        String rateStrText = DbHelper.getInstance().getItemCode("RATE");
        // An empty rate code falls back to "0", so the tip still shows a rate and the BigDecimal
        // below can parse it.
        if(!CommonUtil.isNotEmpty(rateStrText)){
            rateStrText = "0";
        }
        String withdraw_tips = getString(R.string.withdraw_tips,
                workText, rateStrText + "%");
        SpannableString spanString = new SpannableString(withdraw_tips);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
        // Colors the last rateStrText.length() + 1 characters, which is the length of the rate
        // text plus the appended percent sign; with a rate of "0.6", the final four characters
        // turn red.
        spanString.setSpan(span, withdraw_tips.length() - rateStrText.length() - 1, withdraw_tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRate.setText(spanString);
        // Stored at four decimals, rounding half up, so "0.6" becomes 0.6000.
        exchangeRate = new BigDecimal(rateStrText).setScale(4,BigDecimal.ROUND_HALF_UP);

        CacheHelper.getInstance().getPersonalCenter(app.getCurrentUserNum());

        // Built once here and reused for every withdrawal attempt.
        mPassWordPopWindow = new InputPasswordPopWindow(mContext, "输入支付密码") {
            @Override
            public void passwordInputAccomplish(String password) {
                // Sends the trimmed text exactly as typed, not the cent-rounded value that onClick
                // compared with the balance.
                presenter.withdraw(app.getCurrentUserNum(), tvWithdrawAmount.getText().toString().trim(), password);
            }

            @Override
            public void forgetPassWord() {
                Intent intent = new Intent(WithdrawActivity.this.mContext, ForgetPasswordActivity.class);
                intent.putExtra("title", getString(R.string.set_password));
                showActivity(intent);
            }
        };

        // The button starts disabled, and the watcher below re-evaluates it after each edit.
        setBtWithdrawSelect(false);
        tvWithdrawAmount.setFilters(filter);
        tvWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = tvWithdrawAmount.getText().toString().trim();
                // Empty text or a value of zero or less disables the button; for example, "0.00"
                // disables it and "0.01" enables it.
                if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
                    setBtWithdrawSelect(false);
                } else {
                    setBtWithdrawSelect(true);
                }
            }
        });

    }

    @Subscribe
    public void updateBankInfo(Event<BankCardInfo> bankCardInfoInfo) {
        // Events with other keys are ignored, and the label changes only for account numbers
        // longer than five characters.
        if ("refresh_bind_bank_info".equals(bankCardInfoInfo.key)) {
            String bankno = bankCardInfoInfo.value.bankAccount;
            if (CommonUtil.isNotEmpty(bankno) && bankno.length() > 5) {
                // Keeps the last four characters, so "12345678" gives "5678", shown after the card
                // type name looked up under CARD_TYPE.
                bankno = bankno.substring(bankno.length() - 4, bankno.length());
                String cardAcount = bankCardInfoInfo.value.cardType;
                cardAcount = DbHelper.getInstance().getParentName(cardAcount, "CARD_TYPE");
                tvBankCard.setText(String.format("%s(%s)", cardAcount, bankno));
            }
        }
    }

    private void setBtWithdrawSelect(boolean isSelect) {
        // Selected and enabled always change together, so the button's selected look and its
        // clickability stay in step.
        btWithdraw.setSelected(isSelect);
        btWithdraw.setEnabled(isSelect);
    }

    @Subscribe
    public void showView(Event<PersonalCenterInfo> event) {
        if (event.key.equals("update_personal_center")) {
            // The balance is truncated to cents, e.g. 12.345 becomes 12.34.
            myMoney = BigDecimal.valueOf(event.value.accountBalance).setScale(2, BigDecimal.ROUND_DOWN);
            SpannableString spanString = new SpannableString(String.format("当前钱包余额 %s", myMoney));
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
            // The prefix before the amount is seven characters including the space, so the red
            // span covers only the balance.
            spanString.setSpan(span, 7, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalance.setText(spanString);
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @OnClick(R.id.bt_withdraw)
    public void onClick() {
        // The checks run in order: amount present, balance known, amount not above the balance,
        // then login and pay-password state.
        if (!StringUtil.isNotEmpty(tvWithdrawAmount.getText().toString().trim())) {
            showToast("请输入金额");
            return;
        }
        if(myMoney==null){
            return;
        }
        WithdrawActivity.closeKeyboard(mContext,tvWithdrawAmount);
        // Rounded half-up to cents so both compare at cent scale, e.g. 10.005 becomes
        // 10.01. An amount equal to the balance passes.
        BigDecimal putMoney=new BigDecimal(tvWithdrawAmount.getText().toString().trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        if(myMoney.compareTo(putMoney)==-1){
            CommonUtil.showToast("余额不足");
            return;
        }
        // With a pay password set, the password popup opens under the button. Without one, the
        // user is sent to ForgetPasswordActivity with a set-pay-password title. With no logged-in
        // user, only a toast appears.
        if (app.getLoginUser() != null) {
            if (CommonUtil.isNotEmpty(app.getLoginUser().payPassword)) {
                mPassWordPopWindow.showBottom(btWithdraw);
            }else{
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                intent.putExtra("title", getString(R.string.set_pay_password));
                startActivity(intent);
            }
        } else {
            CommonUtil.showToast("请重新登录");
        }
    }


    /**
     * 关闭键盘事件
     */
    public static void closeKeyboard(Context context, View focusView) {
        // Hides the soft keyboard attached to focusView's window; the 0 passes no extra hide
        // flags.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }


    /**
     * 提现成功，刷新提现列表和个人中心
     */
    @Override
    public void withdrawsSuccess(WithdrawalsInfo withdrawalsInfo) {
        // Only the key of the posted event carries meaning, since its value is empty; the
        // personal-center data is requested again before this screen closes.
        EventBus.getDefault().post(new Event<>("refresh_withdraw_list", ""));
        CacheHelper.getInstance().getPersonalCenter(app.getCurrentUserNum());
        finish();
    }

}
