/*
 * Renders SelectListImpl entries as TextViews. Each shows the entry's name, mirrors its selected
 * flag and carries a gray arrow on the right plus an optional left icon. The left icon's resource
 * id is fixed at construction, and -1 means no icon.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.ruanyun.imagepicker.bean.SelectListImpl;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectAdapter extends CommonAdapter<SelectListImpl> {

    int drawableLeftId;

    public SelectAdapter(Context context, int layoutId, List<SelectListImpl> datas, int drawableLeftId) {
        super(context, layoutId, datas);
        this.drawableLeftId = drawableLeftId;
    }

    /**
     * Swaps in the caller's list by reference rather than copying it, then rebinds all rows.
     */
    public void setData(List<SelectListImpl> selectListImpls) {

        mDatas = selectListImpls;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, SelectListImpl data, int position) {
        TextView tvSelect = holder.getView(R.id.tv_select);
        tvSelect.setText(data.getName());
        // The selected state lets a state-based text color or background reflect the entry's flag.
        tvSelect.setSelected(data.isSelect());
        Drawable arrowDrawable = mContext.getResources().getDrawable(R.drawable.icon_arrow_gray);
        // setCompoundDrawables draws each drawable at its bounds, so these are set to the
        // intrinsic size; without them the icons would have no size.
        arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());

        if (drawableLeftId != -1) {
            Drawable leftDrawable = mContext.getResources().getDrawable(drawableLeftId);
            leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
            tvSelect.setCompoundDrawables(leftDrawable, null, arrowDrawable, null);
        } else {
            tvSelect.setCompoundDrawables(null, null, arrowDrawable, null);
        }

    }
}
