/*
 * Lists question entries and opens one in ProblemAnserActivity when it is tapped. onCreate binds
 * views, injects and attaches the presenter, sets up the title bar and calls the presenter.
 * onSuccessGetQestion stores the list, builds the adapter and switches between the list and the
 * empty text. The click listener reads the stored list, so it relies on that being the list the
 * adapter was built from.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.QestionInfo;
import com.zalvazo.plus.presenter.GetQestionPresenter;
import com.zalvazo.plus.view.adapter.QestionListAdpter;
import com.zalvazo.plus.view.mvpview.GetQestionMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *常见问题界面
 */
public class CommonProblemActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener,GetQestionMvpView{
    @Inject GetQestionPresenter presenter;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView ;
    @BindView(R.id.empty)
    TextView empty ;

    /**
     * Starts empty and is replaced, not appended to, by each result. It becomes null when a null
     * result arrives.
     */
    List<QestionInfo> infoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_problem_activity);
        StatusBarCompat.setStatusBarColor(this, -1);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);


        topbar.setTitleText("常见问题").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        presenter.getBannerInfo();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CommonProblemActivity.this,ProblemAnserActivity.class);
                // Position i indexes infoList, which holds the adapter's list. The entry's content
                // travels as the extra "qestion" and its id as "id".
                intent.putExtra("qestion",infoList.get(i).content);
                intent.putExtra("id",infoList.get(i).id);
                startActivity(intent);
            }
        });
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
    public void onSuccessGetQestion(List<QestionInfo> list) {
        this.infoList = list ;
        // A null or empty list hides the list view and shows the empty text, without replacing the
        // previous adapter.
        if (list!=null&&list.size()>0) {
            listView.setAdapter(new QestionListAdpter(CommonProblemActivity.this, list));
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
