/*
 * Lists news items, with each row showing a main photo loaded through ImageUtil, a title, a time
 * and a view count. setData swaps in the caller's list by reference and rebinds, and AutoUtils
 * rescales each new row once when it is created.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.TodayBigNewsUiModel;
import com.zalvazo.plus.util.ImageUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Description: 今日大家说
 */

public class TodayBigNewsAdapter<T extends TodayBigNewsUiModel> extends CommonAdapter<T> {

    public TodayBigNewsAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public void setData(List<T> selectListImpls) {

        mDatas = selectListImpls;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, T data, int position) {

        ImageView ivMainPhoto = holder.getView(R.id.iv_main_photo);
        // default_img is passed for both drawable arguments of the load call.
        ImageUtil.loadImage(mContext,ivMainPhoto,data.getMainPhoto(),R.drawable.default_img,R.drawable.default_img);
        holder.setText(R.id.tv_title,data.getTitle());
        holder.setText(R.id.tv_time,data.getTime());
        // The count gets a fixed suffix, so 35 becomes "35人浏览".
        holder.setText(R.id.tv_browse_count,data.getBrowseCount() + "人浏览");
    }
}
