/*
 * Shows one level of a selection tree as a plain list and walks the user down it, one activity
 * instance per level. Tapping a row that has children starts another instance for those children.
 * Tapping a leaf either returns it as the result, when the level was opened in house-select mode,
 * or asks the presenter for the houses under that area, whose reply opens a further house-select
 * level. Every level is started for a result with REQUEST_CODE, and onActivityResult passes any
 * RESULT_OK straight back up and finishes, so a pick at the deepest level unwinds the whole stack
 * to the first caller.
 */
package com.zalvazo.plus.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ruanyun.imagepicker.Util;
import com.ruanyun.imagepicker.bean.SelectListImpl;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectHouseActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, AreaHouseMvpView {
    /**
     * Request code used for every nested level; onActivityResult forwards only results that carry
     * it.
     */
    public static final int REQUEST_CODE = 1001;
    public static final String DRAWABLES_LEFT_ID = "drawables_left_id";
    public static final String IS_HOUSE_SELECT = "is_house_select";
    /**
     * Key under which the chosen leaf is put on the returned intent.
     */
    public static final String SELECTED_INFO = "selected_info";
    public static final String TITLE = "title";
    public static final String SELECT_LIST = "select_list";

    private String title;

    private TopBar topbar;
    private ListView list;
    private SelectAdapter adapter;
    private List<SelectListImpl> itemList;

    /**
     * Icon resource handed to the adapter and forwarded unchanged to every deeper level; -1 when
     * the extra is absent.
     */
    int drawablesLeftId;
    /**
     * True only for levels opened by onHouseListLoaded; it decides whether a leaf tap ends the
     * selection.
     */
    boolean isHouseSelect;
    @Inject
    SelectHousePresenter presenter;
    String areaName = "";

    private AutoLinearLayout llParent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no layout file: a vertical container built here holds this inflated top bar at
        // a fixed 52dp height above a list created in code.
        View topBar = LayoutInflater.from(mContext).inflate(R.layout.layout_top_bar, null, false);
        topbar = (TopBar) topBar.findViewById(R.id.topbar);

        list = new ListView(mContext);
        llParent = new AutoLinearLayout(mContext);
        llParent.setOrientation(LinearLayout.VERTICAL);
        llParent.addView(topBar, ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2px(mContext, 52));
        llParent.addView(list);

        setContentView(llParent);
        // Injection and attachView must run before initView, because leaf taps set up there call
        // the presenter.
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A nested level finished with a selection, so its intent is forwarded unchanged and the
        // result keeps rising; a cancelled child leaves this level open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void initView() {
        title = getIntent().getStringExtra(TITLE);
        itemList = getIntent().getParcelableArrayListExtra(SELECT_LIST);
        drawablesLeftId = getIntent().getIntExtra(DRAWABLES_LEFT_ID, -1);
        isHouseSelect = getIntent().getBooleanExtra(IS_HOUSE_SELECT, false);
        // A missing list extra becomes an empty list, so the adapter is never given null.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        // With no title extra, as on the first level, a fixed city name is shown instead.
        topbar.setTitleText(title != null ? title : "滁州市")
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        adapter = new SelectAdapter(mContext, R.layout.item_list_select, itemList, drawablesLeftId);
        list.setAdapter(adapter);
        list.setDividerHeight(1);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into itemList because this list has no header views.
                SelectListImpl model = itemList.get(position);
                List child = model.getChild();
                // Rows with a non-empty child list drill down; rows whose children are null or
                // empty are treated as leaves.
                if (child != null && child.size() > 0) {
                    Intent intent = new Intent(mContext, SelectHouseActivity.class);
                    intent.putExtra(SelectHouseActivity.TITLE, model.getName());
                    intent.putExtra(SelectHouseActivity.DRAWABLES_LEFT_ID, drawablesLeftId);
                    // The children travel as a parcelable list extra, and the next level reads
                    // them back from its intent in initView.
                    intent.putParcelableArrayListExtra(SELECT_LIST, (ArrayList) child);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    if (isHouseSelect) {
                        // Reuses the intent this level was started with, so the result carries its
                        // original extras alongside the selected item.
                        Intent intent = getIntent();
                        intent.putExtra(SELECTED_INFO, model);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Kept so onHouseListLoaded can title the next screen after the tapped area.
                        areaName = model.getName();
                        presenter.getHouseList(model.getCode());
                    }
                }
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
    public void onHouseListLoaded(List<HousingInfo> houseList) {
        // A null or empty house list opens nothing and leaves the user on this level.
        if (houseList != null && houseList.size() > 0) {
            Intent intent = new Intent(mContext, SelectHouseActivity.class);
            intent.putExtra(SelectHouseActivity.TITLE, areaName);
            intent.putExtra(SelectHouseActivity.DRAWABLES_LEFT_ID, drawablesLeftId);
            // Marks the next level as house-select, so its leaf taps return a result instead of
            // loading again.
            intent.putExtra(IS_HOUSE_SELECT, true);
            intent.putParcelableArrayListExtra(SELECT_LIST, (ArrayList) houseList);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
