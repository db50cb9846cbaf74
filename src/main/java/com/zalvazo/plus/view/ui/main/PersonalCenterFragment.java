/*
 * Fills the personal page header from App's login state and sends taps on its entries to other
 * screens, with most entries gated on being logged in. A scan follows a fixed order: the camera
 * permission is checked, then location and the scanner start, then onActivityResult passes the
 * code, user id, device id and latest coordinates to the presenter. The presenter answers through
 * onSuccessGetInspectTicket or onFailGetInspectTicket. onReceiveLocation writes the shared
 * latitude and longitude strings and stops after one fix. The presenter is attached in
 * onActivityCreated and detached in onDestroy.
 */
package com.zalvazo.plus.view.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.model.SignInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.InspectTicketPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.LocationHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.InspectTicketMvpView;
import com.zalvazo.plus.view.ui.home.MessageNoticeActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.mine.CommonProblemActivity;
import com.zalvazo.plus.view.ui.mine.MyBonusActivity;
import com.zalvazo.plus.view.ui.mine.MyCollectionActivity;
import com.zalvazo.plus.view.ui.mine.MyCustomerActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity;
import com.zalvazo.plus.view.ui.mine.MyRewardNewActivity;
import com.zalvazo.plus.view.ui.mine.MyWalletActivity;
import com.zalvazo.plus.view.ui.mine.PersonInfoActivity;
import com.zalvazo.plus.view.ui.mine.ScanResultActivity;
import com.zalvazo.plus.view.ui.mine.SettingsActivity;
import com.zalvazo.plus.view.widget.TranslucentScrollView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * 我的: the user's header and the entries to the personal screens. Entries that need an account
 * open the login screen for a logged-out user. The scan entry checks an activity ticket: the
 * scanned code goes to InspectTicketPresenter with the last location fix, and the answer opens
 * the activity page or ScanResultActivity.
 */
public class PersonalCenterFragment extends BaseFragment implements InspectTicketMvpView, BDLocationListener {
    /**
     * Request code for the scanner activity; onActivityResult ignores every other code.
     */
    private static final int REQUEST_CODE_SCAN = 5;
    /**
     * Request code for the camera permission; only this code makes onRequestPermissionsResult run
     * goScan again.
     */
    private static final int REQUEST_CAMERA = 1;

    @BindView(R.id.sv_personal_center2)
    TranslucentScrollView scrollView;
    @BindView(R.id.civ_avatar2)
    CircleImageView circleImageView;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.code_rl)
    RelativeLayout codeRl;
    @BindView(R.id.customer_rl)
    RelativeLayout customerRl;
    @BindView(R.id.bonus_rl)
    RelativeLayout bonusRl;
    @BindView(R.id.calculator_rl)
    RelativeLayout calculatorRl;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.problem_rl)
    RelativeLayout problemRl;
    @BindView(R.id.set_rl)
    RelativeLayout setRl;
    @BindView(R.id.red_wallet)
    TextView red_wallet;
    @BindView(R.id.my_bonus)
    TextView my_bonus;
    @BindView(R.id.my_invatation)
    TextView my_invatation;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.stage)
    ImageView stage;

    /**
     * Set by getFragmentComponent().inject in onActivityCreated and null before that, which is why
     * onDestroy checks it.
     */
    @Inject
    InspectTicketPresenter inspectTicketPresenter;

    /**
     * Created in onActivityCreated and started only by goScan. It is stopped after the first fix
     * or in onDestroy.
     */
    LocationHelper locationHelper;
    /**
     * Empty until the first fix; the ticket is then sent without a position.
     */
    String latitude = "";
    /**
     * Both fields hold the last fix as text made from BDLocation's doubles. They are never reset,
     * so a later scan sends the previous fix if no new one has arrived.
     */
    String longitude = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContentView is the base class's field, and ButterKnife binds the @BindView fields and
        // the @OnClick method against it.
        mContentView = inflater.inflate(R.layout.fragment_personal_center, container, false);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // BaseFragment injects only app; the presenter needs this fragment's own injection.
        getFragmentComponent().inject(this);
        // The view is attached here, before any tap can start a scan, so the presenter has a view
        // when a result arrives.
        inspectTicketPresenter.attachView(this);
        locationHelper = new LocationHelper(App.getInstance(), 3);
        // This fragment is the listener, so each fix arrives in onReceiveLocation.
        locationHelper.setLocationListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile screens change the user, so the header is read again on every return.
        updateHeader();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again with show() gets no onResume, so the header is also refreshed
        // here.
        if (!hidden) {
            updateHeader();
        }
    }

    private void updateHeader() {
        // When logged in, the nickname is shown if it is not empty, otherwise the full name. For
        // example, nickName "" and fullName "X" shows "X".
        if (app.isLogin()) {
            User user = app.getLoginUser();
            tv_name2.setText(StringUtil.isNotEmpty(user.nickName) ? user.nickName : user.fullName);
            phoneNum.setText(user.loginName);
            stage.setVisibility(View.VISIBLE);
            // Glide shows icon_person while the image loads and when the load fails, and ties the
            // request to this fragment's lifecycle.
            Glide.with(this).load(FileUtil.getImageUrl(user.avatar))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_person).error(R.drawable.icon_person))
                    .into(circleImageView);
        } else {
            // When logged out, every header view is reset, because the header may still show the
            // previous user.
            tv_name2.setText(R.string.personal_login_register);
            phoneNum.setText("");
            stage.setVisibility(View.GONE);
            circleImageView.setImageResource(R.drawable.icon_person);
        }
    }

    @OnClick({R.id.civ_avatar2, R.id.tv_name2, R.id.rl_message, R.id.code_rl, R.id.customer_rl, R.id.bonus_rl,
            R.id.calculator_rl, R.id.collection_rl, R.id.problem_rl, R.id.set_rl, R.id.red_wallet, R.id.my_bonus,
            R.id.my_invatation})
    public void onClick(View view) {
        // The calculator and common-problem entries are open to everyone and return early; the
        // calculator opens as a titled web page.
        switch (view.getId()) {
            case R.id.calculator_rl:
                showActivity(CommonUtil.getWebIntent(mContext, FileUtil.getWbeViewUrl("app/external/calculator"),
                        getString(R.string.personal_calculator)));
                return;
            case R.id.problem_rl:
                showActivity(CommonProblemActivity.class);
                return;
        }
        // Every other entry belongs to an account (settings reads the user as it opens).
        if (!app.isLogin()) {
            showActivity(LoginActivity.class);
            return;
        }
        // Reached only when logged in; the avatar and the name both open the same profile screen.
        switch (view.getId()) {
            case R.id.civ_avatar2:
            case R.id.tv_name2:
                showActivity(PersonInfoActivity.class);
                break;
            case R.id.rl_message:
                showActivity(MessageNoticeActivity.class);
                break;
            case R.id.code_rl:
                // The scan entry goes through the permission check in goScan instead of opening
                // the scanner directly.
                goScan();
                break;
            case R.id.customer_rl:
                showActivity(MyCustomerActivity.class);
                break;
            case R.id.bonus_rl:
                showActivity(MyRewardNewActivity.class);
                break;
            case R.id.collection_rl:
                showActivity(MyCollectionActivity.class);
                break;
            case R.id.red_wallet:
                showActivity(MyWalletActivity.class);
                break;
            case R.id.my_bonus:
                showActivity(MyBonusActivity.class);
                break;
            case R.id.my_invatation:
                showActivity(MyInvitationActivity.class);
                break;
            case R.id.set_rl:
                showActivity(SettingsActivity.class);
                break;
        }
    }

    /**
     * Location starts with the scan, so a fix is usually there when the code comes back.
     */
    private void goScan() {
        // Without the camera permission nothing starts; the scan resumes from
        // onRequestPermissionsResult if the user grants it.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            locationHelper.start();
            // The scanned code comes back to onActivityResult under REQUEST_CODE_SCAN.
            startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_SCAN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults array, as from an interrupted request, counts as a refusal and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calling goScan again checks the permission once more, then starts location and
                // the scanner.
                goScan();
            } else {
                showToast("你拒绝了权限申请，无法打开相机扫码哟！");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result intent sends nothing to the presenter.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // The scanner returns the code under "codedContent", as ScanResultActivity reads it.
            String content = data.getStringExtra("codedContent");
            // Same arguments as ScanResultActivity's rescan.
            inspectTicketPresenter.inspectTicket(content, app.getLoginUser().userId, CommonUtil.getUniquePsuedoID(),
                    latitude, longitude);
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Concatenating a double with "" gives its text, so 30.5 becomes "30.5".
        latitude = bdLocation.getLatitude() + "";
        longitude = bdLocation.getLongitude() + "";
        // One fix is enough for a ticket check.
        locationHelper.stop();
    }

    @Override
    public void onSuccessGetInspectTicket(SignInfo signInfo) {
        // A null answer is ignored, and the user stays on this page.
        if (signInfo == null) {
            return;
        }
        // Any code other than 200, or a 200 with null data, shows the server's message on the
        // result screen instead.
        if (200 == signInfo.code && signInfo.data != null) {
            // data is the activity page of the checked ticket.
            showActivity(CommonUtil.getWebIntent(getActivity(), signInfo.data + "", "活动现场"));
        } else {
            showScanResult(signInfo.message);
        }
    }

    @Override
    public void onFailGetInspectTicket(String msg) {
        // The failure text goes to the same result screen as a non-200 answer.
        showScanResult(msg);
    }

    /**
     * ScanResultActivity shows the answer and can scan again.
     */
    private void showScanResult(String msg) {
        Intent intent = new Intent(mContext, ScanResultActivity.class);
        // Any screen that reads this message has to ask for this exact key string.
        intent.putExtra("reslut", msg);
        showActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location in case a scan started it and no fix arrived; the helper is null if the
        // fragment never reached onActivityCreated.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        if (inspectTicketPresenter != null) {
            // Detached here to match the attachView call in onActivityCreated.
            inspectTicketPresenter.detachView();
        }
    }
}
