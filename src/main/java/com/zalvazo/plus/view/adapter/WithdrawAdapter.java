/*
 * Lists withdrawal records, binding each RewardInfoUiModel's name, remaining balance, time and
 * reward to four TextViews. setData replaces the shown list by reference with the caller's list
 * and rebinds every row.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.RewardInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Description:提现记录adapter
 */

public class WithdrawAdapter extends CommonAdapter<RewardInfoUiModel> {


    public WithdrawAdapter(Context context, int layoutId, List<RewardInfoUiModel> datas) {
        super(context, layoutId, datas);
    }

    public void setData(List<RewardInfoUiModel> selectListImpls) {

        mDatas = selectListImpls;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Rescales the row's dimensions with AutoUtils once, when the row is created, rather than
        // on each bind.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, RewardInfoUiModel data, int position) {
        holder.setText(R.id.tv_title,data.getName());
        holder.setText(R.id.tv_residue_integral,data.getResidueBalance());
        holder.setText(R.id.tv_time,data.getTime());
        holder.setText(R.id.tv_integral,data.getReward());
    }
}
