/*
 * Binds RenChouUiModel rows in a list, writing the house name, time, money and count into their
 * views through CommonAdapter's holder. setData swaps the list reference and addData appends to
 * the current list, and both refresh all rows.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.RenChouUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class RenChouAdapter<T extends RenChouUiModel> extends CommonAdapter<T> {
    public RenChouAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public void setData(List<T> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list is current, so that list must be non-null and modifiable, and
     * the argument must not be null.
     */
    public void addData(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        holder.setText(R.id.tv_house_name,t.getHouseName());
        holder.setText(R.id.tv_time,t.getTime());
        holder.setText(R.id.tv_money,t.getMoney());
        holder.setText(R.id.tv_renchou_num,t.getRenChouNum());
    }
}
