/*
 * Shows the answer text for one question. onCreate binds the views, injects and attaches the
 * presenter, and asks it for the answer by the "id" extra. The presenter reports back through
 * onSuccessGetQestionAnser, which shows either the text or the empty view, and onDestroy detaches
 * the presenter again.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.QestionInfo;
import com.zalvazo.plus.presenter.GetQestionAnserPresenter;
import com.zalvazo.plus.view.mvpview.GetQestionAnserMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class ProblemAnserActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, GetQestionAnserMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.content)
    TextView content;
    @Inject
    GetQestionAnserPresenter presenter;
    @BindView(R.id.empty)
    TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_problem_anser_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Must come before attachView: the presenter field stays null until injection.
        getComponent().inject(this);
        presenter.attachView(this);
        Intent intent = getIntent();
        String qestion = intent.getStringExtra("qestion");
        String id = intent.getStringExtra("id");
        topbar.setTitleText("问题详情").setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        // id is passed on as read and is null if the extra is missing.
        presenter.getQestionAnserInfo(id);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            //监听TopBar左按钮
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessGetQestionAnser(QestionInfo qestionInfo) {
        // A null result hides the text and shows the empty view; otherwise the text is shown and
        // the empty view hidden.
        if (qestionInfo != null) {
            content.setText(qestionInfo.content);
            content.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
