/*
 * Lists counselors by name and highlights the one whose number equals operateNum. setSelectitem
 * changes operateNum, and clearData resets it along with the rows. Each bind also hides the
 * divider under the last row.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.SelectCounselorUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectCounselorAdapter<T extends SelectCounselorUiModel> extends CommonAdapter<T> {

    /**
     * Number of the highlighted counselor; the empty start value highlights no row unless some
     * counselor's number is empty.
     */
    String operateNum = "";

    public SelectCounselorAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    public void setData(List<T> selectListImpls) {

        mDatas = selectListImpls;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, T data, int position) {
        TextView select = holder.getView(R.id.tv_counselor_name);
        View divider = holder.getView(R.id.divider);

        // With 3 rows, only position 2 hides its divider.
        if (position == (this.getCount() - 1)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        select.setText(data.getCounselorName());
        if (data.getCounselorNum().equals(operateNum)) {
            select.setSelected(true);
        } else {
            select.setSelected(false);
        }

    }

    public void setSelectitem(String operateNum) {
        this.operateNum = operateNum;
        notifyDataSetChanged();
    }

    /**
     * Clears mDatas in place, which is the same list object passed to the constructor or setData,
     * so the caller's list is emptied too.
     */
    public void clearData() {
        mDatas.clear();
        operateNum = "";
        notifyDataSetChanged();
    }

}
