/*
 * Collects a written feedback message and up to three pictures, then hands them to the injected
 * presenter. onCreate binds the views, builds the Dagger component, injects the presenter and
 * attaches this activity as its view. initView then wires the listeners and the loading dialog.
 * Tapping a picture slot sets that slot's flag and opens a bottom chooser; the TakePhoto base
 * class later calls takeSuccess, takeFail or takeCancel, and the flag decides which slot and
 * stored path the result fills. Submit reads the logged-in user, checks the text and passes any
 * chosen files to the presenter, which reports back through addFeedBackSuccess, error and the
 * loading callbacks.
 */
package com.zalvazo.plus.view.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.StringRes;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.di.component.ActivityComponent;
import com.zalvazo.plus.di.component.DaggerActivityComponent;
import com.zalvazo.plus.di.module.ActivityModule;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.OpinionFeedBackPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.OpinionFeedBackMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.BottomAnimDialog;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 意见反馈
 */

public class OpinionFeedBackActivity extends TakePhotoActivity implements TopBar.onTopBarClickListener, View.OnClickListener,
        OpinionFeedBackMvpView, TextWatcher {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sumbit)
    TextView sumbit;
    @BindView(R.id.img_f)
    ImageView imgF;
    @BindView(R.id.img_s)
    ImageView imgS;
    @BindView(R.id.img_t)
    ImageView imgT;
    /**
     * Set by activityComponent.inject in onCreate; package-visible so the injector can assign it
     * directly.
     */
    @Inject
    OpinionFeedBackPresenter mFeedBackPresenter;
    @BindView(R.id.add_tips)
    TextView addTips;

    private ActivityComponent activityComponent;
    /**
     * Character cap, used both as the input filter and as the counter's denominator, e.g.
     * "12/300".
     */
    private int mMaxLength = 300;
    /**
     * Marks which slot the pending pick belongs to; onClick leaves at most one true, and
     * takeSuccess clears it once used.
     */
    private boolean isCard1Click = false, isCard2Click = false, isCard3Click = false;
    String[] JURISDICTION_STR = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Loading dialog shown while the presenter works; it is created in initView and dismissed in
     * onDestroy.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_feedback);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        activityComponent = DaggerActivityComponent.builder().applicationComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Injection must come before attachView, since mFeedBackPresenter is null until then.
        activityComponent.inject(this);
        mFeedBackPresenter.attachView(this);
        initView();
    }


    private void initView() {
        topbar.setTitleText("意见反馈")
                .setBackBtnEnable(true)
                .addViewToTopbar(topbar.getTvTitleRight(), topbar.getLayoutParamsImgRight())
                .setBackBtnClick()
                .setTopBarClickListener(this);
        sumbit.setOnClickListener(this);
        etContent.addTextChangedListener(this);
        // The filter stops input past 300 characters, so the counter never passes 300/300.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        // afterTextChanged only runs on edits, so the counter is seeded with 0 here.
        tvCount.setText(String.format(Locale.getDefault(), "%d/%d", 0, mMaxLength));
        imgF.setOnClickListener(this);
        imgS.setOnClickListener(this);
        imgT.setOnClickListener(this);


        dialog = new Dialog(this);
        dialog.setContentView(R.layout.view_loading_dialog_new);
        // Only outside taps are blocked; the back key can still close it, since cancelable stays
        // at its default.
        dialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's link to this view, and dismisses the dialog so its window is not
        // left attached to a destroyed activity.
        mFeedBackPresenter.detachView();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Compressed image path per slot; an empty string means no picture, and onClick then passes
     * null for that file.
     */
    String picF = "", picS = "", picT = "";

    @Override
    public void addFeedBackSuccess(int code) {
        // Finishes on any result code; the code is only logged.
        Log.d("yyyyy", code + "-------");
        finish();
    }


    @Override
    public void error(int error) {
        // Only 401 is handled: the user is told to log in again, LoginActivity is started and this
        // screen closes; other codes are ignored here.
        if (error == 401) {
            showToast("token失效，请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void showToast(@StringRes int resId) {

    }

    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
    }

    @Override
    public void showLoadingView(String msg) {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void disMissLoadingView() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts characters as the field holds them after filtering, e.g. typing "hello" shows
        // 5/300.
        tvCount.setText(String.format(Locale.getDefault(), "%d/%d", editable.length(),
                mMaxLength));
    }

    @Override
    public void onClick(View view) {
        // A chooser closed without a pick, by 取消, the back key or a tap outside, leaves its
        // slot's flag set; each tap starts from none.
        isCard1Click = isCard2Click = isCard3Click = false;
        switch (view.getId()) {
            case R.id.img_f:
                isCard1Click = true;
                picSelect();
                break;
            case R.id.img_s:
                // picSelect only opens a dialog, so the flag set after it is already in place
                // before any pick result arrives.
                picSelect();
                isCard2Click = true;
                break;
            case R.id.img_t:
                picSelect();
                isCard3Click = true;
                break;
            case R.id.sumbit:

                // The submit path takes id, nick name and login name from the stored login user.
                User user = App.getInstance().getLoginUser();
                String userID = user.userId;
                String userName = user.nickName;
                String phone = user.loginName;

                String content = etContent.getText().toString().trim();
                // Text is trimmed first, so whitespace-only input counts as empty and nothing is
                // sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写反馈内容");
                    return;
                }
                // Slots left empty go to the presenter as null, e.g. one picture gives (file1,
                // null, null).
                File file1 = null, file2 = null, file3 = null;
                if (StringUtil.isNotEmpty(picF)) {
                    file1 = new File(picF);
                }
                if (StringUtil.isNotEmpty(picS)) {
                    file2 = new File(picS);
                }
                if (StringUtil.isNotEmpty(picT)) {
                    file3 = new File(picT);
                }
                mFeedBackPresenter.addFeedBack(file1, file2, file3, userID, userName, phone, 0, content);
                break;
        }
    }

    /**
     * Opens a bottom sheet: item 1 picks from documents, item 2 takes a photo, and item 3 only
     * closes the sheet.
     */
    public void picSelect() {
        final BottomAnimDialog dialog = new BottomAnimDialog(this, "从相册选择", "拍照", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                getCardPic(false);
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                getCardPic(true);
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
     * 选取图片
     *
     * @param fromCapture true 拍照，false 从相册选择
     */
    public void getCardPic(boolean fromCapture) {
        TakePhoto takePhoto = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(3800).setAspectY(5800);
        builder.setWithOwnCrop(true);

        Uri imageUri;
        // Each capture gets a new timestamped file under temp in external storage; the parent
        // folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        // Capture needs a content URI; the authority string must match the FileProvider configured
        // for the app, or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(
                getApplicationContext(),
                "com.zalvazo.plus.fileprovider",
                file);


        // Compression is set before either pick, so both paths yield a compressed copy;
        // enableReserveRaw keeps the original as well, which takeSuccess displays while the
        // compressed path is kept for upload.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(102400)
                .setMaxPixel(400)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);
        if (fromCapture) {
            takePhoto.onPickFromCapture(imageUri);
        } else {
            // imageUri is only used by the capture branch.
            takePhoto.onPickFromDocuments();
        }
    }

    /**
     * Clears all slot flags so a later result cannot land in an abandoned slot.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
        isCard1Click = false;
        isCard2Click = false;
        isCard3Click = false;
    }

    /**
     * Clears the flags as takeCancel does, then asks the user to try again.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        isCard1Click = false;
        isCard2Click = false;
        isCard3Click = false;
        Log.d("jjjjjj", msg);
        showToast("拍照或相册选择图片失败，请重试！");
    }

    /**
     * Each branch shows the original image in its slot, stores the compressed path for upload,
     * updates the tip and, for the first two slots, reveals the next one. Because onClick sets at
     * most one flag, at most one branch runs. Picking again for a filled slot replaces its path.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (isCard1Click) {
            Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(imgF);
            isCard1Click = false;
            picF = result.getImage().getCompressPath();
            addTips.setText("已添加1/3张图片");
            imgS.setVisibility(View.VISIBLE);
        }
        if (isCard2Click) {
            Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(imgS);
            isCard2Click = false;
            picS = result.getImage().getCompressPath();
            addTips.setText("已添加2/3张图片");
            imgT.setVisibility(View.VISIBLE);
        }
        if (isCard3Click) {
            Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(imgT);
            isCard3Click = false;
            picT = result.getImage().getCompressPath();
            addTips.setText("已添加3/3张图片");
        }

    }

}
