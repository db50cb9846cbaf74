/*
 * Shows the room-type entries passed in through the "paths" extra, or an empty view when there are
 * none. Tapping an entry opens PhotoViewForAllListActivity with the full list and the tapped
 * position, guarded by CommonUtil.isFastClick. The top bar's back button closes the screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.RoomTypeAllListInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.adapter.ApartmentListAdpter;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
* Discription: 户型列表
*/

public class ApartmentListActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    /**
     * This empty list is replaced in onCreate by the extra, which is null when "paths" is absent;
     * initView handles both null and empty.
     */
    List<RoomTypeAllListInfo> listTHouseHuXingInfos = new ArrayList<>();

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.empty)
    LinearLayout empty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_apartment_list);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        listTHouseHuXingInfos = intent.getParcelableArrayListExtra("paths");
        initView();
    }

    private void initView() {
        topbar.setTitleText("户型").
                setBackBtnEnable(true).
                setBackBtnClick().
                setTopBarClickListener(this);
        // Exactly one of the list and the empty view is visible: a non-empty list gets the
        // adapter, while null or size 0 shows the empty layout.
        if (listTHouseHuXingInfos != null && listTHouseHuXingInfos.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            ApartmentListAdpter apartmentListAdpter = new ApartmentListAdpter(this);
            apartmentListAdpter.setData(listTHouseHuXingInfos);
            listView.setAdapter(apartmentListAdpter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!CommonUtil.isFastClick()){
                        Intent intent = new Intent(ApartmentListActivity.this,PhotoViewForAllListActivity.class);
                        // The whole list is forwarded rather than only the tapped item. The cast
                        // holds because the list came from getParcelableArrayListExtra, which
                        // returns an ArrayList.
                        intent.putParcelableArrayListExtra("RoomTypeAllListInfo", (ArrayList<? extends Parcelable>) listTHouseHuXingInfos);
                        // The position is sent as a String (the third row gives "2"), so the
                        // receiver has to read it with getStringExtra and parse it.
                        intent.putExtra("position",position+"");
                        startActivity(intent);
                    }
                }
            });

        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        int id = v.getId();
        // Only the back button is handled; taps on other top bar views are ignored.
        if (id == R.id.img_btn_left) {
            finish();
        }
    }
}
