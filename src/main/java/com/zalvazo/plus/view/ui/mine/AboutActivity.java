/*
 * Shows the about screen. After inflating the layout and binding views, it sets a white status
 * bar, sets up the top bar with a fixed title and a back button, and writes the installed
 * package's version name into the version label. Only a click on the top bar's left button closes
 * the screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

public class AboutActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Registering this activity as the listener sends top bar clicks to onTopBarViewClick
        // below.
        topbar.setTitleText("关于我们").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // Flags 0 ask only for basic package info, which includes versionName. A versionName
            // of "1.2.0" is shown as the fixed prefix followed by "V1.2.0". If the lookup throws,
            // the label keeps the text the layout gives it.
            info = manager.getPackageInfo(getPackageName(), 0);
            String showVersion ="当前版本："+"V"+ info.versionName ;
            version.setText(showVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        // Other top bar views reach this method too, but they are ignored.
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
}
