/*
 * Fills list rows of friends with name and phone number through the CommonAdapter base, which
 * calls convert once for each row it shows. setData swaps in the caller's list as is and refreshes
 * the view.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.FriendInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyFriendListAdapter<T extends FriendInfoUiModel> extends CommonAdapter<T> {

    public MyFriendListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    /**
     * 更新数据，刷新页面
     *
     * @param datas
     */

    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    // 设置宽度、高度
    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        // The base call runs first. AutoUtils.auto then adjusts the dimensions of each newly
        // created row view once, before convert fills it, rather than on every bind.
        super.onViewHolderCreated(holder, itemView);
        // 自适应做法2
        AutoUtils.auto(holder.getConvertView());
    }


    @Override
    protected void convert(ViewHolder holder, final T model, int position) {
        // The row's views are looked up through the holder on each bind, then filled with the
        // model's name and phone number.
        TextView tvFriendName = holder.getView(R.id.tv_friend_name);
        TextView tvPhoneNumber = holder.getView(R.id.tv_phone_number);

        ImageView ivCallPhone = holder.getView(R.id.iv_call_phone);

        tvFriendName.setText(model.getFriendName());
        tvPhoneNumber.setText(model.getPhoneNumber());

        ivCallPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }

        });

    }


}
