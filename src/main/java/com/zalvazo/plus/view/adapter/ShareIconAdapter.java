/*
 * Binds each IconInfo of the share list to a row, putting its title in tv_title and its icon
 * resource in iv_icon. AutoUtils rescales each newly created row once.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.IconInfo;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Description: 分享图标
 */

public class ShareIconAdapter extends CommonAdapter<IconInfo> {

    public ShareIconAdapter(Context context, int layoutId, List<IconInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IconInfo iconInfo, int position) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText(iconInfo.title);
        ImageView imageView = holder.getView(R.id.iv_icon);
        // icon holds a drawable resource id, not a loaded image.
        imageView.setImageResource(iconInfo.icon);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        // Runs once per created row, so the rescaling happens at creation and not on each rebind.
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }
}
