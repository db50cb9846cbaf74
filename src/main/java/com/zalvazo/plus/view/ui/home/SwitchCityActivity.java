/*
 * Lets the user pick a city and returns its name and code to the caller. initView fills the list
 * from the local database, sorted by the presenter, with a header row that shows the city reported
 * by the location service; a presenter callback can also replace the list and cache it. Location
 * starts only after the permissions are granted, or at once below API 23, and it stops after the
 * first fix or when the screen is destroyed. Tapping the header or a city row finishes with
 * RESULT_OK and the extras selected_city and selected_city_code.
 */
package com.zalvazo.plus.view.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.presenter.SwitchCityPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.LocationHelper;
import com.zalvazo.plus.view.adapter.ClientCityAdapter;
import com.zalvazo.plus.view.mvpview.SwitchCityMvpView;
import com.zalvazo.plus.view.widget.EaseSidebar;
import com.zalvazo.plus.view.widget.TopBar;
import com.ruanyun.imagepicker.PermissionsManager;
import com.ruanyun.imagepicker.PermissionsResultAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwitchCityActivity extends AutoLayoutActivity implements BDLocationListener, TopBar.onTopBarClickListener, SwitchCityMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.sidebar)
    EaseSidebar sidebar;
    @BindView(R.id.floating_header)
    TextView floatingHeader;

    ClientCityAdapter adapter;
    View headView;
    TextView locationCity;
    List<CityInfo> citys;
    LocationHelper locationHelper;
    /**
     * Both location permissions are requested together on API 23 and above.
     */
    String[] JURISDICTION_STR = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Inject
    SwitchCityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView and ButterKnife.bind come first so the bound views exist before initView
        // uses them.
        setContentView(R.layout.ease_widget_city_list);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
        // Runs after initView so that locationHelper already exists when initLocation uses it.
        requestJurisdiction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // locationHelper is created in initView, so it is set here whenever onCreate has
        // completed.
        locationHelper.stop();
    }

    private void initView() {
        topbar.setTitleText(getString(R.string.title_select_city))
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        list = (ListView) getView(R.id.list);
        adapter = new ClientCityAdapter(mContext, new ArrayList<>());
        list.setAdapter(adapter);
        sidebar.setListView(list);
        locationHelper = new LocationHelper(App.getInstance(), 3);
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_item_list_location_city, null, false);
        locationCity = (TextView) headView.findViewById(R.id.tv_city_content);
        // The header makes the location row position 0, which is why list rows are read at
        // position - 1.
        list.addHeaderView(headView);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    String city = locationCity.getText().toString();
                    // Header taps do nothing while its text still equals the in_location string;
                    // otherwise the shown city's code is looked up by name in the database.
                    if (!city.equals(getString(R.string.in_location))) {
                        String cityCode =  DbHelper.getInstance().getCityAreaCode(city);
                        finishData(city, cityCode);
                    }
                } else {
                    // position 0 is the header, so adapter items are shifted by one
                    if (((CityInfo) adapter.getItem(position - 1)).itemType == 2) {
                        finishData(((CityInfo) adapter.getItem(position - 1)).cityName,
                                ((CityInfo) adapter.getItem(position - 1)).cityCode);
                    }
                }
            }
        });
        // Two-step read: entries are first fetched for a fixed code, then each entry's cityCode is
        // queried and all results are concatenated. For example, two first-step entries with three
        // and four children give seven cities.
        List<CityInfo> citys1 =  DbHelper.getInstance().getCityInfoList("000000");
        List<CityInfo> citys2 = new ArrayList<>();
        for (CityInfo item : citys1){
            citys2.addAll(DbHelper.getInstance().getCityInfoList(item.cityCode));
        }
        // An empty result leaves the adapter on its initial empty list, and sortUserList is not
        // called.
        if(citys2.size() > 0)
            adapter.setData(presenter.sortUserList(citys2));
    }

    private void finishData(String city, String cityCode) {
        Intent intent = new Intent();
        intent.putExtra("selected_city", city);
        intent.putExtra("selected_city_code", cityCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initLocation() {
        locationHelper.setLocationListener(this);
        locationHelper.start();
    }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // The header is updated through runOnUiThread, which posts the work when called off the UI
        // thread; stopping there keeps only the first fix.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                locationCity.setText(bdLocation.getCity());
                locationHelper.stop();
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
    public void getCityOnSuccess(List<CityInfo> citys) {
        this.citys = citys;
        // Stores the list in the shared cache and replaces whatever the adapter was showing,
        // including the database list set in initView.
        CacheHelper.getInstance().setCitys(citys);
        adapter.setData(citys);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so PermissionsManager can call onGranted or onDenied on the
        // pending action.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    private void requestJurisdiction() {
        // Runtime permissions exist only from API 23; older devices grant them at install, so
        // location starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, JURISDICTION_STR, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    initLocation();
                }

                @Override
                public void onDenied(String permission) {
                    // On denial location never starts, so the header text is never set from a fix.
                    CommonUtil.showToast("获取定位权限被拒绝");
                }
            });
        } else {
            initLocation();
        }
    }
}
