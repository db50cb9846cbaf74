/*
 * Registers a user on a single screen. On start it asks GetUserTypeInfpPresenter for the user
 * types and fills the spinner with them. The code button first requests an SMS secret and then an
 * SMS code, using an MD5 value built from that secret and the phone. The submit button validates
 * the form and calls RegisterPresenter. The presenters report back through the MvpView callbacks
 * implemented here, and on registration success the session is cached, the IM login is started and
 * the screen closes.
 */
package com.zalvazo.plus.view.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.UserTypeInfo;
import com.zalvazo.plus.presenter.GetSmsSecretPresenter;
import com.zalvazo.plus.presenter.GetUserTypeInfpPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.RegisterPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.MD5;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetSmsSecretMvpView;
import com.zalvazo.plus.view.mvpview.GetUserTypeInfoMvpView;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.mvpview.RegisterMvpView;
import com.zalvazo.plus.view.ui.im.HxEaseuiHelper;
import com.zalvazo.plus.view.widget.ValidCodeButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ResiterNewActivity  extends AutoLayoutActivity implements GetVerifyCodeMvpView, RegisterMvpView, GetUserTypeInfoMvpView, GetSmsSecretMvpView {
    @Inject GetSmsSecretPresenter getSmsSecretPresenter;
    @Inject GetVerifyCodePresenter getVerifyCodePresenter;
    @Inject RegisterPresenter      registerPresenter;
    @Inject GetUserTypeInfpPresenter getUserTypeInfpPresenter;

    @BindView(R.id.iv_finish) ImageView      iv_finish;
    @BindView(R.id.user_agreement) TextView user_agreement;
    @BindView(R.id.edit_phone) EditText edit_phone;
    @BindView(R.id.edit_code) EditText edit_code;
    @BindView(R.id.edit_name) EditText edit_name;
    @BindView(R.id.edit_card) EditText edit_card;
    @BindView(R.id.bt_verify_code) ValidCodeButton   btVerifyCode;
    @BindView(R.id.agree) ImageView      agree;
    @BindView(R.id.spinner) Spinner        spinner;
    @BindView(R.id.btn_login)Button btn_login;


    /**
     * Set on each code or submit tap. onSuccessGetSmsSecret reads the value stored at the code
     * tap, so editing the phone field afterwards does not change where the code is requested.
     */
    String phone="";
    String verifyCode="";
    String name="";
    String idCard="";
    /**
     * User-type value sent on register; it stays 1 until the spinner listener reports a selected
     * item.
     */
    int spinnerSelect=1;
    /**
     * Starts ticked; the agree image toggles it, and submit is refused while it is false.
     */
    boolean isAgree=true;
    /**
     * Replaced by the list from the presenter and indexed by spinner position, so its order must
     * match the adapter's.
     */
    List<UserTypeInfo> userTypeInfoList=new ArrayList<>();


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new);
        ButterKnife.bind(this);
        // Injection comes before attachView because the presenters are null until then, and
        // initView sends the user-type request only after all four are attached.
        getComponent().inject(this);
        getVerifyCodePresenter.attachView(this);
        registerPresenter.attachView(this);
        getUserTypeInfpPresenter.attachView(this);
        getSmsSecretPresenter.attachView(this);
        initView();
    }
    public void initView() {
        getUserTypeInfpPresenter.getUserTypeInfo();
    }
    @OnClick({ R.id.iv_finish, R.id.bt_verify_code, R.id.user_agreement, R.id.agree,R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.agree:
                // The icon is swapped together with the flag, so what is shown matches what submit
                // checks.
                if(isAgree){
                    agree.setImageResource(R.drawable.icon_noselected);
                    isAgree=false;
                }else {
                    agree.setImageResource(R.drawable.agree);
                    isAgree=true;
                }
                break;
            case R.id.user_agreement:
                showActivity(CommonUtil.getWebIntent(mContext,"https://share.example/agreement", getString(R.string.register_agreement)));
                break;
            case R.id.bt_verify_code:
                // Only the phone is checked here; for example, "123" fails the format check and no
                // request is made.
                phone=edit_phone.getText().toString().trim();
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    showToast("手机号格式不正确，请重新输入");
                    return;
                }
                // Only the secret is requested at this point; the code request itself follows in
                // onSuccessGetSmsSecret.
                getSmsSecretPresenter.getSmsSecret();

                break;
            case R.id.btn_login:
                phone=edit_phone.getText().toString().trim();
                name=edit_name.getText().toString().trim();
                idCard=edit_card.getText().toString().trim();
                // Values are trimmed, so input made only of spaces counts as empty. The checks
                // then run in order, and the first failure shows its toast: code, phone presence,
                // phone format, name, ID card, agreement.
                verifyCode=edit_code.getText().toString().trim();
                if (!StringUtil.isNotEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    showToast("手机号格式不正确，请重新输入");
                    return;
                }
                if (!StringUtil.isNotEmpty(name)) {
                    showToast("请输入您的姓名");
                    return;
                }
                if (!StringUtil.isNotEmpty(idCard)) {
                    showToast("请输入您的身份证号码");
                    return;
                }
                if (!isAgree) {
                    showToast("请勾选用户协议");
                    return;
                }
                // The name and ID card go in as the third and fourth arguments, and spinnerSelect
                // goes in as the user type.
                registerPresenter.register(phone,verifyCode,name,idCard,spinnerSelect);
                break;
        }
    }
    private void getVerifyCode(){//获取验证码
       getVerifyCodePresenter.getVerifyCodefo(phone);
    }
    /**
     * Both this callback and onSuccessSmsSecret start the code button.
     */
    @Override public void onSuccess(String data) {
        btVerifyCode.start();
    }

    @Override
    public void onSuccessSmsSecret(ResultBase data){
        btVerifyCode.start();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        getVerifyCodePresenter.detachView();
        registerPresenter.detachView();
        getUserTypeInfpPresenter.detachView();
        getSmsSecretPresenter.detachView();
    }
    @Override
    public void onSuccessGetUserType(List<UserTypeInfo> data){
        // Clears the previous list object, then points the field at data, so the adapter list and
        // the item listener both work from the new data.
        userTypeInfoList.clear();
        userTypeInfoList=data;
        List<String> list=new ArrayList<>();
        for (int i = 0; i < userTypeInfoList.size(); i++) {
            list.add(userTypeInfoList.get(i).desc);
        }
        // Descriptions are added in list order, so spinner position i maps to
        // userTypeInfoList.get(i); for example, picking position 1 in a list whose second entry
        // has value 5 sets spinnerSelect to 5.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_layout, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerSelect=userTypeInfoList.get(position).value;
            }

            // Leaves spinnerSelect at its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Marks the user logged in and posts login_success before closing; no result code is set.
     */
    private void registerSucEvent() {
        CacheHelper.getInstance().setLoginStatus(true);
        EventBus.getDefault().post(new Event<>("login_success", ""));
        finish();
    }
    /**
     * Requires data.userInfo to be non-null. Stores the registration flags, login name, user and
     * token, logs the user in to the IM server, then marks the user logged in.
     */
    @Override public void registerSuccess(LoginInfo data){
        CacheHelper.getInstance().setFirstRegisterStatus(false);
        CacheHelper.getInstance().setRegisterStatus(true);
        CacheHelper.getInstance().setLastLoginName(data.userInfo.loginName);
        App.getInstance().setUser(data.userInfo);
        CacheHelper.getInstance().setToken(data.token);
        HxEaseuiHelper.getInstance().login(data.userInfo);
        // registerSucEvent runs last, so the login status and the event come after the user and
        // token are cached.
        registerSucEvent();
    }

    @Override
    public void onSuccessGetSmsSecret(ResultBase data) {
        // A null result starts no code request. Otherwise data.data is turned into a string and
        // hashed by md5Secret, and md5Second then combines the phone with that hash before it is
        // sent.
        if(data!=null){
            getVerifyCodePresenter.getRegisterSmsSecretVerifyCodefo(phone,MD5.md5Second(phone,MD5.md5Secret(data.data.toString())));
        }
    }
}
