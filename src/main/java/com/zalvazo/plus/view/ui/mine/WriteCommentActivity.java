/*
 * Lets the user rate and review a project whose id and name arrive as the "projectId" and
 * "projectName" extras. The rating bar keeps star up to date, and the text box is capped at
 * mMaxLength characters with a live "count/max" label. Submit reads the logged-in user's profile
 * fields and sends them with the text and the rating through the presenter. The presenter reports
 * back through onSuccessAddComment, which checks for a "true" result and shows a dialog, or
 * through onFail, which handles token expiry.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.GetAddCommentPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.mvpview.GetAddCommentMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.Locale;

import javax.inject.Inject;

public class WriteCommentActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener,
        View.OnClickListener, TextWatcher, GetAddCommentMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.rating_bar)
    RatingBar bar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.sumbit)
    TextView sumbit;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Used by both the length filter and the counter label, so the label's maximum always matches
     * the real limit.
     */
    private int mMaxLength = 300;//最大输入长度

    String projectName = "";
    String projectId = "";
    /**
     * Sent as 5 if the rating bar never reports a change.
     */
    int star = 5;

    @Inject
    GetAddCommentPresenter getAddCommentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        getAddCommentPresenter.attachView(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        topbar.setTitleText("写点评")
                .setBackBtnEnable(true)
                .addViewToTopbar(topbar.getTvTitleRight(), topbar.getLayoutParamsImgRight())
                .setBackBtnClick()
                .setTopBarClickListener(this);
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                //直接强制转为int值
                star = (int) v;
            }
        });


        sumbit.setOnClickListener(this);
        etContent.addTextChangedListener(this);
        // The filter stops input at 300 characters, so the counter never goes past "300/300".
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        // Shows "0/300" before any text is typed.
        tvCount.setText(String.format(Locale.getDefault(), "%d/%d", 0, mMaxLength));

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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sumbit:
                User user = App.getInstance().getLoginUser();
                String fullName = user.fullName;
                String nickName = user.nickName;
                String loginName = user.loginName;
                String idCard = user.idCard;
                String avatar = user.avatar;
                String context = etContent.getText().toString().trim();
                // Because the text was trimmed, input made only of whitespace counts as empty and
                // blocks the submit.
                if (TextUtils.isEmpty(context)) {
                    showToast("请填写反馈内容");
                    return;
                }
                // The arguments go in this order: token, project name, project id, the user's name
                // fields, id card and avatar, then the text and the star count.
                getAddCommentPresenter.getAddComment(CacheHelper.getInstance().getToken(), projectName, projectId, fullName, nickName, loginName, idCard, avatar, context, star);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, so typing "abc" shows "3/300".
        tvCount.setText(String.format(Locale.getDefault(), "%d/%d", editable.length(), mMaxLength));
    }

    @Override
    public void onSuccessAddComment(ResultBase base) {
        // Comparing the string form means both a Boolean true and the text "true" count as
        // success; any other data counts as failure.
        boolean booleanValue = base.data.toString().equals("true");
        if (booleanValue == true) {
            // The keyboard is hidden before the success dialog appears so it does not cover the
            // dialog.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAddCommentDialog(this);
        } else {
            showToast("点评失败，请重试！");
        }
    }

    @Override
    public void onFail(int errorCode) {
        // Only 401 is handled, by going to login and closing this screen; other codes do nothing
        // here.
        if (errorCode == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * 点评成功提示框
     *
     * @param context
     */
    public void showAddCommentDialog(Context context) {
        // Inflates the success layout into an AlertDialog. Only the "no" button gets a listener,
        // and it both dismisses the dialog and closes the activity.
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_add_comment_dialog_item, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        Button yesButton = view.findViewById(R.id.yes);
        Button noButton = view.findViewById(R.id.no);
        TextView title = view.findViewById(R.id.title);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // Fixes the width at 320 dp converted to pixels and lets the height wrap its content.
        dialogWindow.setLayout(CommonUtil.dp2px(context, 320.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        getAddCommentPresenter.detachView();
    }
}
