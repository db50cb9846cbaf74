/*
 * Draws a vertical timeline of status steps, one row per RecommendDetailsInfoUiModel. convert
 * fills in the status, detail and time, and uses the views' selected state to style completed
 * steps. The icon for each row depends on whether the row is first, last or in between.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.RecommendDetailsInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RecommendDetailListAdapter<T extends RecommendDetailsInfoUiModel> extends CommonAdapter<T> {

    public RecommendDetailListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Swaps the base adapter's list reference instead of copying it, then redraws every row.
     */
    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(ViewHolder viewHoder,View convertView) {
        super.onViewHolderCreated(viewHoder,convertView);
        // AutoUtils.auto scales the new row's views once, when its holder is created, not on every
        // bind.
        AutoUtils.auto(viewHoder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, T model, int position) {
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        ImageView ivStatus = (ImageView) holder.getView(R.id.iv_status);
        TextView tvStatusDetail = (TextView) holder.getView(R.id.tv_status_detail);
        TextView tvStatusTime = (TextView) holder.getView(R.id.tv_status_time);
        LinearLayout llStatusDetail = (LinearLayout) holder.getView(R.id.ll_status_detail);
        tvStatus.setText(model.getStatus());
        tvStatusDetail.setText(model.getStatusDetail());
        tvStatus.setSelected(model.isComplete());
        tvStatusDetail.setSelected(model.isComplete());
        tvStatusTime.setText(model.getStatusTime());
        // The time appears only for completed steps, and GONE also removes the space it would
        // take.
        tvStatusTime.setVisibility(model.isComplete() ? View.VISIBLE : View.GONE);
        llStatusDetail.setSelected(model.isComplete());
        // With 3 steps, positions 0, 1 and 2 get the top, normal and bottom icons. With a single
        // step, position 0 is tested first and gets the top icon.
        ivStatus.setBackgroundResource(position == 0 ? R.drawable.icon_time_line_top :
                        (position == getCount() - 1 ? R.drawable.img_status_bottom_selector : R.drawable.img_status_normal_selector)

        );
        ivStatus.setSelected(model.isComplete());
    }

}
