/*
 * Shows a Baidu map of entries passed in the launching Intent, in one of three modes chosen by an
 * int extra. The plain mode draws the markers and fits the camera around them at once. The
 * location mode starts a LocationHelper and draws only after the first fix, once that position has
 * been appended to the list. The info-window mode zooms to the first entry, shows a popup with its
 * address and phone, and appends the device position as a hidden second entry so the navigation
 * link can route from it. Tapping a marker reopens the popup using the model stored in that
 * marker's extra Bundle.
 */
package com.zalvazo.plus.view.ui.main;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.uimodel.MapViewDetailModel;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.LocationHelper;
import com.zalvazo.plus.util.NoDoubleClicksListener;
import com.zhy.autolayout.AutoFrameLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Implements BDLocationListener for the LocationHelper callback and OnClickListener for the
 * popup's phone and navigation texts.
 */
public class MapViewDetailActivity extends AutoLayoutActivity implements BDLocationListener, View.OnClickListener {

    MapView mapview;

    ImageButton imgBtnBack;

    private BaiduMap mBaiduMap;
    private LocationHelper locationHelper;


    /**
     * Page-mode values read from the mapview_page_type extra; any other value falls to the default
     * branch in initView, which draws nothing.
     */
    public static final int TYPE_NO_LOCATION = 12;//地图不定位
    public static final int TYPE_WITH_LOCATON = 13;//地图定位

    public static final int TYPE_WITH_INFO_WINDOW = 15;//地图显示infowindow

    /**
     * Comes from the mapview_maker_list extra; it can be null when the extra is absent, and it
     * grows by one entry after a location fix.
     */
    private ArrayList<MapViewDetailModel> mapMakers;

    private int pageType;

    private static final String EXTRA_INFO = "extra_info";

    private InfoWindow mInfoWindow;

    /**
     * Inflated popup layout; it stays null except in TYPE_WITH_INFO_WINDOW, so popups appear only
     * in that mode.
     */
    private AutoFrameLayout infoWindow;

    //商户地址
    TextView tvShopAddress;

    //导航

    TextView tvNavigation;

    //商户电话

    TextView tvPhoneNumber;

    private MapStatusUpdate msUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview_detail);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // MapView has its own lifecycle hooks, and forwarding pause, resume and destroy keeps its
        // rendering in step with the activity.
        mapview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the location and info-window modes create the helper, so it can be null here.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        mapview.onDestroy();
    }

    private void initView() {
        // A missing extra falls back to the plain, no-location mode.
        pageType = getIntent().getIntExtra("mapview_page_type", TYPE_NO_LOCATION);
        mapMakers = getIntent().getParcelableArrayListExtra("mapview_maker_list");
        mapview = (MapView) getView(R.id.mapview);
        imgBtnBack = (ImageButton) getView(R.id.img_btn_back);
        imgBtnBack.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                finish();
            }
        });
        mBaiduMap = mapview.getMap();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             *
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers added with a Bundle carry a model, so tapping a plain marker does
                // nothing except consume the event.
                MapViewDetailModel viewDetailModel = null;
                if (marker.getExtraInfo() != null) {
                    viewDetailModel = (MapViewDetailModel) marker.getExtraInfo().getParcelable(EXTRA_INFO);
                }
                if (viewDetailModel != null) {
                    if (viewDetailModel.isShowInfoWindow && infoWindow != null) {
                        LatLng ll = marker.getPosition();
                        // Reuses the single inflated popup view, anchored at the tapped marker
                        // with a -30 vertical offset.
                        mInfoWindow = new InfoWindow(infoWindow, ll, -30);
                        mBaiduMap.showInfoWindow(mInfoWindow);
                    }
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });

        switch (pageType) {
            case TYPE_WITH_INFO_WINDOW:
                initInfoWindowView();
                // The popup text comes from the first entry, which is also the point initMap zooms
                // to in this mode, so the list needs at least one entry.
                MapViewDetailModel model = mapMakers.get(0);
                tvShopAddress.setText(model.address);
                tvPhoneNumber.setText(model.phoneNumber);
                initMap();
                initLocation();
                break;
            // No initMap here: the markers are drawn in onReceiveLocation once the device position
            // has been added.
            case TYPE_WITH_LOCATON:
                initLocation();
                break;
            case TYPE_NO_LOCATION:
                initMap();
                break;
            default:
                break;
        }
        // Runs for every page type and anchors the window on the first marker when its view exists.
        showLocationInfoWindow();
    }

    private void setInfoWindowListener() {
        tvPhoneNumber.setOnClickListener(this);
        tvNavigation.setOnClickListener(this);
    }

    private void initLocation() {
        locationHelper = new LocationHelper(this, 15);
        locationHelper.setLocationListener(this);
        // The loading dialog shown here is dismissed in onReceiveLocation.
        showLoading("正在定位,请稍后");
        locationHelper.start();
    }

    private void initInfoWindowView() {
        // The views are looked up in the separately inflated layout rather than the activity's
        // content view.
        infoWindow = (AutoFrameLayout) getViewFromLayout(R.layout.layout_map_info_window);
        tvShopAddress = (TextView) infoWindow.findViewById(R.id.tv_shop_address);
        tvNavigation = (TextView) infoWindow.findViewById(R.id.tv_navigation);
        tvPhoneNumber = (TextView) infoWindow.findViewById(R.id.tv_phone_number);
        // setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
        // turned on again on the next line.
        tvPhoneNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPhoneNumber.getPaint().setAntiAlias(true);//抗锯齿
        infoWindow.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                // Tapping the popup itself closes it.
                mBaiduMap.hideInfoWindow();
            }
        });
        setInfoWindowListener();
    }

    private void initMap() {

        if (mapMakers != null) {
            if (pageType == TYPE_NO_LOCATION || pageType == TYPE_WITH_LOCATON) {
                // Fits the camera to every entry with isShowInMap; for example, two such shops
                // give a bounds box spanning both. The other branch centres on the first entry at
                // zoom level 17 instead.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MapViewDetailModel span : mapMakers) {
                    if (span.isShowInMap) {
                        builder.include(span.latLng);
                    }
                }
                msUpdate = MapStatusUpdateFactory
                        .newLatLngBounds(builder.build());

            } else {
                msUpdate = MapStatusUpdateFactory.newLatLngZoom(mapMakers.get(0).latLng, 17);
            }
            mBaiduMap.animateMapStatus(msUpdate);
            //安装Marker
            for (MapViewDetailModel model : mapMakers) {
                // Entries with isShowInMap false get no marker, and only entries that want a popup
                // get the Bundle the marker-click listener reads back under EXTRA_INFO.
                if (model.isShowInMap) {
                    if (!model.isShowInfoWindow) {
                        addOverLayIntoMapView(model.makerDrawable, model.latLng);
                    } else {
                        //由于模型是Parcelable，Bundle可以传递它
                        Bundle bundleInfo = new Bundle();
                        bundleInfo.putParcelable(EXTRA_INFO, model);
                        addOverLayIntoMapView(model.makerDrawable, model.latLng, bundleInfo);
                    }
                }
            }
        }
    }

    /**
     * @param resId  资源文件
     * @param latLng 经纬度坐标
     */
    private void addOverLayIntoMapView(@DrawableRes int resId, LatLng latLng) {
        // Both overloads use zIndex 12, so all markers sit at the same level.
        MarkerOptions option = new MarkerOptions()
                .icon(getMakerRes(resId))
                .zIndex(12)
                .position(latLng);
        mBaiduMap.addOverlay(option);
    }

    private void addOverLayIntoMapView(@DrawableRes int resId, LatLng latLng, Bundle bundleInfo) {
        MarkerOptions option = new MarkerOptions()
                .icon(getMakerRes(resId))
                .zIndex(12)
                .position(latLng);
        option.extraInfo(bundleInfo);
        mBaiduMap.addOverlay(option);
    }


    private BitmapDescriptor getMakerRes(int res) {
        return BitmapDescriptorFactory.fromResource(res);
    }


    /**
     * Opens Baidu Map driving directions from sourceModel to destModel using their coordinates and
     * URI-encoded addresses; when that package is not installed, only a toast is shown.
     */
    private void openBaiduApp(MapViewDetailModel sourceModel, MapViewDetailModel destModel) {

        Intent i1 = new Intent();
        boolean baidumapInstalled = CommonUtil.isInstalled(mContext, "com.baidu.BaiduMap");
        if (baidumapInstalled) {
            try {
                String uriString = "intent://map/direction?origin=latlng:" + sourceModel.latLng.latitude + "," + sourceModel.latLng.longitude + "|name:" + Uri.encode(sourceModel.address) + "&" +
                        "destination=latlng:" + destModel.latLng.latitude + "," + destModel.latLng.longitude + "|name:" + Uri.encode(destModel.address) +
                        "&mode=driving&src=Name|AppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";

                // parseUri turns the intent: URI into an Intent aimed at the Baidu Map package
                // with the bdapp scheme.
                i1 = Intent.parseUri(uriString, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            startActivity(i1);
        } else {
            CommonUtil.showToast("未安装百度地图");
        }
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        disMissLoading();
        // Both branches build the same model from the fix; only the info-window mode hides it,
        // because there the point serves as the navigation origin rather than as a marker.
        if (pageType == TYPE_WITH_LOCATON) {
            MapViewDetailModel model =
                    new MapViewDetailModel(location.getLatitude(), location.getLongitude(), R.drawable.icon_logistics_position_point);
            if (mapMakers != null) {
                mapMakers.add(model);
            }
        } else if (pageType == TYPE_WITH_INFO_WINDOW) {
            MapViewDetailModel model =
                    new MapViewDetailModel(location.getLatitude(), location.getLongitude(), R.drawable.icon_logistics_position_point);
            model.isShowInMap = false;
            if (mapMakers != null) {
                mapMakers.add(model);
            }
        }
        // The helper is stopped after the first callback. The location page is then drawn with the
        // new entry; the info-window page already drew its markers in initView.
        locationHelper.stop();
        if (pageType != TYPE_WITH_INFO_WINDOW) {
            initMap();
        }
    }

    /**
     * 显示默认infoWindow
     */
    private void showLocationInfoWindow() {
        if (infoWindow != null && mapMakers != null && mapMakers.size() > 0) {
            // Uses the same -30 offset as a marker tap, so the default popup and a tapped one sit
            // alike.
            mInfoWindow = new InfoWindow(infoWindow, mapMakers.get(0).latLng, -30);
            mBaiduMap.showInfoWindow(mInfoWindow);
        }
    }

    @Override
    public void onClick(View view) {
        /**此处点击事件*/
        switch (view.getId()) {
            case R.id.tv_navigation:
                // With one entry passed in, the first fix makes the size two: index 1 is the
                // device position and index 0 the shop, so the route runs from the device to the
                // shop. Before the fix arrives, the tap does nothing.
                if (mapMakers.size() == 2) {
                    //需要集合里是两个点
                    openBaiduApp(mapMakers.get(1), mapMakers.get(0));
                }

                break;
            case R.id.tv_phone_number:
                // Dials the phone number of the first entry, the same one shown in the popup.
                CommonUtil.showDial(mapMakers.get(0).phoneNumber);
                break;
            default:
                break;
        }
    }
}
