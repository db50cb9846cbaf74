/*
 * Shows a scanned code's text, starts getting a location fix as soon as the screen opens, and lets
 * the user scan again to send a code for ticket inspection. onCreate binds views, injects the
 * presenter and attaches this screen as its view, then initView asks for location permission; the
 * location listener fills latitude and longitude. A rescan passes the camera permission check and
 * opens the capture screen. Its result reaches onActivityResult, which passes the content, user
 * id, device id and position to the presenter. The presenter answers through
 * onSuccessGetInspectTicket or onFailGetInspectTicket, and onDestroy detaches it and stops
 * location updates.
 */
package com.zalvazo.plus.view.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.SignInfo;
import com.zalvazo.plus.presenter.InspectTicketPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.LocationHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.InspectTicketMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.ruanyun.imagepicker.PermissionsManager;
import com.ruanyun.imagepicker.PermissionsResultAction;
import com.yzq.zxinglibrary.android.CaptureActivity;

import javax.inject.Inject;

public class ScanResultActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener ,View.OnClickListener , BDLocationListener,InspectTicketMvpView {
    /**
     * Request code that pairs the capture screen launched in goScan with its result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 5;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.reslut_msg)
    TextView reslutMsg;
    @BindView(R.id.bt_rescan)
    Button btn;
    @Inject
    InspectTicketPresenter inspectTicketPresenter;
    /**
     * Coarse and fine location are requested together, and location starts only once both are
     * granted on Android 6.0 and later.
     */
    String[] JURISDICTION_STR = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    LocationHelper locationHelper;
    /**
     * Set by the first location callback. The second callback sees it and stops the helper, so
     * updates end after two fixes.
     */
    boolean isLocation;
    /**
     * Empty until a fix arrives, and onActivityResult sends nothing while either coordinate is
     * empty.
     */
    String latitude="";
    String longitude="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scan_reslut_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // The presenter field is null until this injection, so it must come before attachView.
        getComponent().inject(this);
        inspectTicketPresenter.attachView(this);
        initView();
    }

    public void initView(){
        // Text passed in under the extra key "reslut" by the screen that opened this one, shown as
        // it is.
        String resulut = getIntent().getStringExtra("reslut");
        topbar.setTitleText("扫码结果").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        reslutMsg.setText(resulut);
        btn.setOnClickListener(this);
        locationHelper = new LocationHelper(App.getInstance(), 3);
        // A rescan is sent only with a position, so the location starts with the screen.
        requestJurisdiction();
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_rescan:
                goScanAss();
                break;
        }
    }
    private void goScanAss() {
        // Camera permission is checked on each tap. When it is missing, it is requested with code
        // 1 and the scan continues from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else{
            goScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that the location request started in requestJurisdiction gets its onGranted
        // or onDenied callback.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults array, as for an interrupted request, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(this,"你拒绝了权限申请，无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void goScan(){
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data is handled; a cancelled scan leaves the screen
        // unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // Without a fix both coordinates are still empty, so the scan is dropped with no
                // request and no message.
                if(StringUtil.isNotEmpty(latitude)&& StringUtil.isNotEmpty(longitude))
                {
                    inspectTicketPresenter.inspectTicket(content,app.getLoginUser().userId,CommonUtil.getUniquePsuedoID(),latitude,longitude);
                }
            }
        }
    }
    private void requestJurisdiction() {
        // Before Android 6.0 permissions are granted at install, so location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, JURISDICTION_STR, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    initLocation();
                }

                @Override
                public void onDenied(String permission) {
                    // After a denial, location never starts, so later scans are not sent.
                    CommonUtil.showToast("获取定位权限被拒绝");

                }
            });
        } else {
            initLocation();
        }

    }

    private void initLocation() {
        locationHelper.setLocationListener(this);
        locationHelper.start();
    }
    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // The fields are written on the UI thread, the same thread that reads them in
        // onActivityResult.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isLocation) {
                    locationHelper.stop();
                } else {
                    isLocation = true;
                }
                // Concatenation turns each coordinate into a decimal string, for example 30.25
                // becomes "30.25".
                latitude = bdLocation.getLatitude()+"";
                longitude = bdLocation.getLongitude()+"";
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        inspectTicketPresenter.detachView();
        // Stopping here ends updates even if fewer than two fixes arrived.
        locationHelper.stop();
    }

    @Override
    public void onSuccessGetInspectTicket(SignInfo mInspectTicketBean) {
        // A 200 with data opens the page and closes this screen. A 200 without data does nothing.
        // Any other code shows the server's message.
        if(200 == mInspectTicketBean.code){
            if(mInspectTicketBean.data!=null) {
                startActivity(CommonUtil.getWebIntent(this, mInspectTicketBean.data + "", "活动现场"));
                finish();
            }
        }else {
              reslutMsg.setText(mInspectTicketBean.message);
        }
    }

    @Override
    public void onFailGetInspectTicket(String msg) {
        // The failure message replaces the scanned text in the same view.
        reslutMsg.setText(msg);
    }
}
