package com.zalvazo.plus.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.model.NewHouseDetailInfo;
import com.zalvazo.plus.model.PictureListInfo;
import com.zalvazo.plus.view.ui.HouseDetailActivity;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.home.NewSelectHouseActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;
import com.zalvazo.plus.view.ui.mine.SettingPayPsdActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * App-wide helpers: toasts, strings, checks and the intents of shared screens. setAppContext must
 * run first (App.onCreate).
 */
public class CommonUtil {

    private static App appContext;
    private static long lastClickTime;

    public static void setAppContext(App app) {
        appContext = app;
    }

    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(getString(resId));
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    /** The text, or "" for null. */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    public static boolean isNotEmpty(String str) {
        return StringUtil.isNotEmpty(str);
    }

    /** Whether the field holds text other than blanks. */
    public static boolean isNotEmpty(TextView textView) {
        return textView != null && isNotEmpty(textView.getText().toString());
    }

    /** True for a second tap within 500 ms of the last one. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < NoDoubleClicksListener.MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }

    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("-?\\d+(\\.\\d+)?", str.trim());
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A device id built from build properties, stable for a device without any permission. */
    public static String getUniquePsuedoID() {
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(devIDShort.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static void showAndHideViews(View show, View hide) {
        show.setVisibility(View.VISIBLE);
        hide.setVisibility(View.GONE);
    }

    public static Intent getWebIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        return intent;
    }

    /** The ad page finishes after starting it, so the web page is told where to go back. */
    public static Intent getWebIntentFromAdActivity(Activity activity, String url, String title, int fromAd) {
        Intent intent = getWebIntent(activity, url, title);
        intent.putExtra(WebViewActivity.EXTRA_FROM_AD, fromAd);
        return intent;
    }

    public static void showBannerWebView(Activity activity, PictureListInfo info) {
        activity.startActivity(getWebIntent(activity, info.link, info.bannerName));
    }

    /** The VR (panorama) page of a project picture. */
    public static void showPicWebView(Activity activity, PictureListInfo info, NewHouseDetailInfo houseDetailInfo) {
        activity.startActivity(getWebIntent(activity, info.link,
                houseDetailInfo == null ? info.bannerName : houseDetailInfo.projectName));
    }

    public static Intent getHouseDetailsIntent(Context context, HouseListInfo info) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("house_info", info);
        return intent;
    }

    public static Intent getNewSelectHouseIntent(Context context) {
        Intent intent = new Intent(context, NewSelectHouseActivity.class);
        intent.putExtra(NewSelectHouseActivity.TITLE, "选择楼盘");
        intent.putExtra(NewSelectHouseActivity.IS_HOUSE_SELECT, true);
        return intent;
    }

    public static void showAddRecommendActivity(Context context, String houseNum, String houseName) {
        Intent intent = new Intent(context, AddRecommendActivity.class);
        intent.putExtra("house_num", houseNum);
        intent.putExtra("house_name", houseName);
        context.startActivity(intent);
    }

    public static void showDial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /** Asks to set the pay password first; yes opens SettingPayPsdActivity. */
    public static void showPerfectPayPasswordInfoDialog(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_item, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.title)).setText("您还未设置支付密码，是否现在去设置？");
        Button yes = (Button) view.findViewById(R.id.yes);
        yes.setText("去设置");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, SettingPayPsdActivity.class));
            }
        });
        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(dp2px(activity, 320), LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
