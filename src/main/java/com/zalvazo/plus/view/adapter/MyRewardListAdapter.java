/*
 * Fills list rows of rewards with the customer name, building and reward text through the
 * CommonAdapter base, which calls convert for each row it shows. setData swaps in the caller's
 * list without copying it and refreshes the view. onViewHolderCreated lets AutoUtils adapt each
 * new row's dimensions before the row is first filled.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.RewardInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyRewardListAdapter<T extends RewardInfoUiModel> extends CommonAdapter<T> {

    public MyRewardListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    /**
     *  更新数据，刷新页面
     * @param datas
     */

    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    // 设置宽度、高度
    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // 自适应做法2
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, final T model, int position) {
        // The views are fetched through the holder on every bind. No click handling is set on
        // these rows.
        TextView tvCustomerName = holder.getView(R.id.tv_customer_name);
        TextView tvBuilding = holder.getView(R.id.tv_building);
        TextView tvReward = holder.getView(R.id.tv_reward);

        tvCustomerName.setText(model.getCustomerName());
        tvBuilding.setText(model.getBuilding());
        tvReward.setText(model.getReward());
    }

}
