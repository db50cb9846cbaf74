/*
 * Lets the user pick one housing item and returns it to the caller. onCreate builds the screen in
 * code: a top bar inflated from a layout, with a ListView below it in a vertical AutoLinearLayout.
 * Dagger then injects the presenter, which is attached before initView asks it for the house list.
 * Items passed in the intent show at once, and onHouseListLoaded appends the loaded houses. A tap
 * finishes with RESULT_OK and the chosen item under SELECTED_INFO, and a RESULT_OK from a child
 * started with REQUEST_CODE is passed straight back.
 */
package com.zalvazo.plus.view.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.presenter.SelectHousePresenter;
import com.zalvazo.plus.view.adapter.SelectAdapter;
import com.zalvazo.plus.view.mvpview.AreaHouseMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.ruanyun.imagepicker.bean.SelectListImpl;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewSelectHouseActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, AreaHouseMvpView {
    /**
     * Intent extra keys shared with callers: they supply the title, list, icon id and flag, and
     * SELECTED_INFO carries the chosen item back.
     */
    public static final String TITLE = "title";
    public static final String SELECT_LIST = "select_list";
    public static final String SELECTED_INFO = "selected_info";
    public static final String DRAWABLES_LEFT_ID = "drawables_left_id";
    public static final String IS_HOUSE_SELECT = "is_house_select";

    /**
     * Request code matched in onActivityResult when a nested selection's result is forwarded.
     */
    public static final int REQUEST_CODE = 1001;
    private List<SelectListImpl> itemList;
    private String title;
    private TopBar topbar;
    private ListView list;
    private SelectAdapter adapter;
    private AutoLinearLayout llParent;
    String areaName = "";
    int drawablesLeftId;
    boolean isHouseSelect;

    @Inject
    SelectHousePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_topbar_has_line, null,false);
        topbar = (TopBar)view.findViewById(R.id.topbar);
        list = new ListView(mContext);
        list.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        list.setBackgroundColor(getResources().getColor(R.color.white));
        llParent = new AutoLinearLayout(mContext);
        llParent.setOrientation(LinearLayout.VERTICAL);
        llParent.addView(view);
        llParent.addView(list);
        llParent.setBackgroundColor(getResources().getColor(R.color.bg_white));
        setContentView(llParent);
        // Injection has to come before attachView; presenter stays null until
        // getComponent().inject fills it.
        getComponent().inject(this);
        presenter.attachView(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        initView();
    }

    @Override
    protected void onDestroy() {
        // presenter is null if onCreate never reached injection, so the check avoids detaching a
        // missing presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE is forwarded: the child's data becomes this
        // activity's result and the chooser closes, passing the result on to the original caller.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }

    }

    private void initView() {
        title = getIntent().getStringExtra(TITLE);
        itemList = getIntent().getParcelableArrayListExtra(SELECT_LIST);
        // The icon id is -1 when the caller passes none; the adapter gets the value unchanged.
        drawablesLeftId = getIntent().getIntExtra(DRAWABLES_LEFT_ID, -1);
        isHouseSelect = getIntent().getBooleanExtra(IS_HOUSE_SELECT, false);
        // A missing list becomes an empty one, so the adapter and the later addAll always have a
        // list to work on.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        topbar.setTitleText("选择楼盘")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        adapter = new SelectAdapter(mContext, R.layout.item_list_select, itemList, drawablesLeftId);
        list.setAdapter(adapter);
        list.setDividerHeight(1);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes itemList, the same list the adapter was built with.
                SelectListImpl selectList = itemList.get(position);

                // The launching intent is reused as the result, so the caller gets its own extras
                // back along with SELECTED_INFO.
                Intent intent = getIntent();
                intent.putExtra(SELECTED_INFO, selectList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // The houses are not returned here; they are delivered through onHouseListLoaded.
        presenter.getHouseList(null);
    }

    @Override
    public void onTopBarViewClick(View v) {
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void onHouseListLoaded(List<HousingInfo> models) {
        // A null or empty result leaves the list unchanged; otherwise houses are appended after
        // the items from the intent, so 2 passed-in items plus 3 loaded houses give 5 rows.
        if (models != null && models.size() > 0) {
            itemList.addAll(models);
            adapter.setData(itemList);
        }
    }
}
