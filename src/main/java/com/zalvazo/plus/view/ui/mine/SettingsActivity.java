/*
 * Runs the settings screen. It shows or hides the pay-password rows from the logged-in user's
 * password status, and it shows and clears the cache size through a Handler. It also takes sticky
 * version events, storing an update record that the version row later turns into a download
 * dialog. Every bound row's click lands in one onClick switch, which opens another screen, starts
 * the update, or asks for confirmation before clearing cache or logging out. Views must be bound
 * before initView runs, and the bus registration made in onCreate is undone in onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.VersionUpdateInfo;
import com.zalvazo.plus.util.BaseDialog;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.DataCleanManager;
import com.zalvazo.plus.util.PrefUtility;
import com.zalvazo.plus.view.ui.login.AlterPasswordActivity;
import com.zalvazo.plus.view.ui.login.ForgetPasswordActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SettingsActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar) TopBar topbar;
    /**
     * REQUEST_CODE tags the ForgetPasswordActivity request made by payPassword;
     * REQUEST_CODE_FOR_SETPAD tags the pay-password setup request that onActivityResult checks.
     */
    public static final int REQUEST_CODE = 1001;
    public static final int REQUEST_CODE_FOR_SETPAD = 1002;
    @BindView(R.id.clean_cach) RelativeLayout           tvClean;
    @BindView(R.id.tv_about)   TextView                 tvAbout;
    @BindView(R.id.bt_quit)    Button                   btQuit;
    @BindView(R.id.cash_size)  TextView                 casgSize;
    @BindView(R.id.rl_set_psd) RelativeLayout           setPsd;
    @BindView(R.id.have_psd)   LinearLayout             havePsd;
    @BindView(R.id.rl_change_psd) RelativeLayout        changePsd;
    @BindView(R.id.rl_forget_psd) RelativeLayout        forgetPsd;
    @BindView(R.id.dot)     ImageView dot;
    @BindView(R.id.cach)    RelativeLayout cach;
    @BindView(R.id.cash_s)  TextView       cash_s;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setttings);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding has to precede initView, which writes to topbar, setPsd and havePsd; before
        // binding those fields are null.
        ButterKnife.bind(this);
        registerBus();
        initView();
    }
    /**
     * Reacts only to result code 3 arriving for REQUEST_CODE_FOR_SETPAD. It hides the set row and
     * shows the change/forget group, the same layout initView picks when passwordStatus is 1. Any
     * other result or request leaves the rows unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 3:
                if (requestCode == REQUEST_CODE_FOR_SETPAD) {
                    setPsd.setVisibility(View.GONE);
                    havePsd.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    /**
     * Makes this activity the top bar's click listener and picks which pay-password rows show,
     * then queues message 0 so the Handler fills in the cache size. A status value of 1 shows only
     * the change/forget group and any other value shows only the set row. A null status leaves
     * both rows as the layout declares them.
     */
    private void initView() {
        topbar.setTitleText(R.string.title_settings)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        if(null != app.getLoginUser().passwordStatus){
            if(app.getLoginUser().passwordStatus.value == 1){
                setPsd.setVisibility(View.GONE);
                havePsd.setVisibility(View.VISIBLE);
            }else{
                setPsd.setVisibility(View.VISIBLE);
                havePsd.setVisibility(View.GONE);
            }
        }
        // Posting instead of calling getCashSize here runs the size lookup on a later pass of the
        // message loop, and lets the Handler's catch absorb anything it throws.
        handler.sendEmptyMessage(0);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Built with the no-argument constructor during instance setup, so it is bound to the looper
     * of the thread that creates the activity, and both messages run there. Message 0 only
     * refreshes the size text. Message 1, posted by the clear-cache dialog, clears all cache and
     * then refreshes the size. Exceptions from the lookup are printed and otherwise dropped.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    try {
                        getCashSize();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    DataCleanManager.clearAllCache(SettingsActivity.this);
                    try {
                        getCashSize();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Asks DataCleanManager for the total cache size as display text; a null or empty answer
     * leaves the previous text in cash_s as it was.
     */
    private void getCashSize() throws Exception {
        String cach = DataCleanManager.getTotalCacheSize(this);
        if(!TextUtils.isEmpty(cach)){
            cash_s.setText(cach);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
      switch (v.getId()){
            case R.id.img_btn_left:
               finish();
                break;
            default:
                break;
       }
    }

    @OnClick({R.id.ll_modify, R.id.clean_cach, R.id.tv_feedback, R.id.tv_about, R.id.rl_set_psd, R.id.bt_quit,R.id.rl_change_psd,R.id.rl_forget_psd,R.id.cach})
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.ll_modify://账户与安全
               showAccountAndSecurityActivity();
           break;
           // Despite its id, the clean_cach row starts the version update, and it does nothing
           // until versionUpdateCallback has stored a non-null info. The builder downloads from
           // info.url with force-redownload set. It replaces the library dialog with a BaseDialog
           // that shows "V" plus info.versionCode and info.content, with its cancel button made
           // visible. excuteMission then starts the flow on this activity.
           case R.id.clean_cach://版本更新
               if(null != info){
                   DownloadBuilder builder = AllenVersionChecker.getInstance()
                           .downloadOnly(UIData.create().setDownloadUrl(info.url));
                   builder.setForceRedownload(true);
                   builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                       @Override
                       public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                           BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
                           TextView textView = baseDialog.findViewById(R.id.version_code);
                           TextView tvMsg = baseDialog.findViewById(R.id.tv_msg2);
                           TextView cancel = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
                           cancel.setVisibility(View.VISIBLE);
                           textView.setText("V"+info.versionCode);
                           tvMsg.setText(info.content);
                           return baseDialog;
                       }
                   });
                   builder.excuteMission(this);

               }
           break;
           case R.id.tv_feedback://意见反馈
               showActivity(OpinionFeedBackActivity.class);
           break;
            case R.id.tv_about://关于
                showActivity(AboutActivity.class);
             break;
           case R.id.rl_set_psd://设置支付密码
               // Started for a result so that onActivityResult can swap the rows when the setup
               // screen answers with result code 3.
               Intent add = new Intent(mContext,SettingPayPsdActivity.class);
               startActivityForResult(add,REQUEST_CODE_FOR_SETPAD);
               break;
           case R.id.bt_quit://退出
              quit();
           break;
           case R.id.rl_change_psd://修改密码
               showActivity(ChangePayPsdActivity.class);
               break;
           case R.id.rl_forget_psd://忘记密码
               showActivity(ForgetPayPsdActivity.class);
               break;
           // The cach row is the cache-clearing entry, and it always asks for confirmation first.
           case R.id.cach:
               showCleanDialog(this);
               break;
       }
    }
    /**
     * Builds a confirmation dialog from a custom layout. Confirming posts message 1 so the Handler
     * clears and re-measures the cache, then dismisses; cancelling only dismisses. The window is
     * sized after show() to 320 dp, converted to pixels by CommonUtil.dp2px, with its height
     * wrapping the content.
     */
    public void showCleanDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_activity_dialog_item, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Button yes = (Button) view.findViewById(R.id.yes);
        Button no = (Button) view.findViewById(R.id.no);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("确定要清除缓存数据吗？");
        yes.setText("确定");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(1);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(CommonUtil.dp2px(context, 320), LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    /**
     * 显示修改 密码 Activity type = "alter_password", 或者 alter_pay_password
     *
     * @param type 修改类型
     */
    private void showAlterPasswordActivity(String type) {
        Intent intent = new Intent(mContext, AlterPasswordActivity.class);
        intent.putExtra("alter_password_type", type);
        showActivity(intent);
    }

    private void showAccountAndSecurityActivity() {
        Intent intent = new Intent(mContext, AccountAndSecurityActivity.class);
        showActivity(intent);
    }
    /**
     * 支付密码：没有设置支付密码，跳转到设置支付密码页面，
     * 否则跳转到修改页面
     */
    private void payPassword() {
        // Does nothing when no user is logged in. A non-empty payPassword opens the alter screen
        // with type "alter_pay_password"; otherwise ForgetPasswordActivity opens for a result
        // under REQUEST_CODE, titled with the set-password string.
        if (app.getLoginUser() != null) {
            if (CommonUtil.isNotEmpty(app.getLoginUser().payPassword)) {
                showAlterPasswordActivity("alter_pay_password");
            } else {
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                intent.putExtra("title", getString(R.string.set_password));
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }

    /**
     * Shows a logout confirmation with the same 320 dp sizing as showCleanDialog. Confirming runs
     * a fixed sequence: it marks the user logged out in preferences, starts LoginActivity with
     * START_MAIN_AVTIVITY, calls app.exitApp and starts the chat SDK logout. It then deletes
     * cached users, sets the five stored bank-card fields to empty strings, finishes this screen
     * and dismisses the dialog.
     */
    private void quit() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_dialog_item, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Button yes = (Button) view.findViewById(R.id.yes);
        Button no = (Button) view.findViewById(R.id.no);
        TextView title = (TextView) view.findViewById(R.id.title);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置用户未登录
                PrefUtility.put("is_login", false);

                // 显示登录页面
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("start_type", LoginActivity.START_MAIN_AVTIVITY);
                startActivity(intent);
                app.exitApp();
                // signOut returns before the SDK logout completes, and its outcome is only logged.
                signOut();
                UserCacheManager.delAll();
                CacheHelper.getInstance().setBankCard("");
                CacheHelper.getInstance().setbankCity("");
                CacheHelper.getInstance().setOpenBank("");
                CacheHelper.getInstance().setOpenBankAdrress("");
                CacheHelper.getInstance().setCardTypeNum("");
                finish();
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(CommonUtil.dp2px(this, 320), LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate, so a destroyed screen stops receiving events.
        unRegisterBus();
    }
    /**
     * Written only by versionUpdateCallback; while it is null, tapping the version row has no
     * effect.
     */
    VersionUpdateInfo info = null;

    /**
     * Java erasure makes both subscribers accept any Event, so each one checks the key before
     * using the value. Sticky delivery means an event posted before this screen registered still
     * reaches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void versionUpdateCallback(Event<VersionUpdateInfo> event) {

        if ("version_update_info".equals(event.key)) {
            info = event.value;
            if(null != info){
                // The label that sits next to the version row shows the new version, and the dot
                // badge appears.
                casgSize.setText("有新版本：v"+info.versionCode);
                dot.setVisibility(View.VISIBLE);
            }
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void noVersionUpdateCallback(Event<String> event) {

        // Shows the installed versionName in the same label and hides the dot. If the package
        // lookup fails, the label keeps its old text, but the dot is still hidden.
        if ("no_version_update_info".equals(event.key)) {
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(
                        this.getPackageName(), 0);
                String version = packageInfo.versionName;
                casgSize.setText("当前版本：v"+version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            dot.setVisibility(View.GONE);
        }
    }
    private void signOut() {
        // 调用sdk的登出方法
        EMClient.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onSuccess() {
                // 登出成功
                Log.i("devtag", "logout success");
            }
            @Override
            public void onProgress(int progress, String status) {
            }
            @Override
            public void onError(int code, String error) {
                // 登出失败
                Log.i("devtag", "logout error " + code + " - " + error);
            }
        });
    }
}
