/*
 * Binds a list of bank items to the rows of a list view through CommonAdapter. convert fills each
 * row's bank name and picks the checked or unchecked green icon from the item's selected flag.
 * setData swaps in a new list and redraws.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.BankInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Bank list to pick from. Each row shows the bank name and a check mark on the selected bank.
 */
public class BankInfoListAdapter<T extends BankInfoUiModel> extends CommonAdapter<T> {

    public BankInfoListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    /**
     *  更新数据，刷新页面
     * @param datas
     */
    public void setData(List<T> datas) {
        // The adapter keeps the caller's list itself, so later edits to that list show at the next
        // redraw.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Scales the new row to the screen once, when its holder is created, not on every bind.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, T model, int position) {
        TextView tvBankName = holder.getView(R.id.tv_bank_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        tvBankName.setText(model.getBankName());
        // The check mark only follows the item's flag, so moving the selection means updating the
        // flags and then redrawing.
        ivSelect.setImageResource(model.isSelected() ? R.drawable.icon_green_selected : R.drawable.icon_green_select);
    }
}
