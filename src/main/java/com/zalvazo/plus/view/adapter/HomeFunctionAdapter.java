/*
 * Shows the home-screen function entries through a MultiItemTypeAdapter whose single delegate
 * accepts every item. The row position, not the bound HomeFunctionPicInfo, decides each row's
 * label, left icon and background color. Only positions 0 to 3 have an entry configured.
 * onViewHolderCreated runs AutoUtils.auto on each newly created row view.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.HomeFunctionPicInfo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeFunctionAdapter extends MultiItemTypeAdapter<HomeFunctionPicInfo> {
    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Runs once per created holder, not once per bind, so recycled rows are not adjusted
        // again.
        AutoUtils.auto(holder.getConvertView());
    }

    public HomeFunctionAdapter(Context context, List<HomeFunctionPicInfo> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<HomeFunctionPicInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_list_function_left;
            }

            @Override
            public boolean isForViewType(HomeFunctionPicInfo item, int position) {
                // Returning true for all items makes this delegate render every row with the same
                // layout.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, HomeFunctionPicInfo homeFunctionInfo, int position) {
                // Both helpers key off the adapter position, so reordering the data list does not
                // change what a given row shows.
                changeLabelBgColor(holder.getView(R.id.view_bg_color), position);
                setNameOrDrawable((TextView) holder.getView(R.id.tv_name), position);
            }
        });
    }

    private void setNameOrDrawable(TextView tv, int position){
        // Positions outside 0..3 keep these defaults: empty text, and icon id 0, which
        // setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
        String name = "";
        int icon=0;
        switch (position){
            case 0: {
                icon = R.drawable.icon_home_mytj;
                name=mContext.getResources().getString(R.string.my_recommend);

                break;
            }
            case 1: {
                icon = R.drawable.icon_home_mycustomer;
                name=mContext.getResources().getString(R.string.my_client);

                break;
            }
            case 2: {
                icon = R.drawable.icon_home_money;
                name=mContext.getResources().getString(R.string.my_brokerage);

                break;
            }
            case 3: {
                icon = R.drawable.icon_home_onlineinteraction;
                // Unlike the other entries, this label is a literal string, not a string resource.
                name="我要分享";
                break;
            }
        }
        tv.setText(name);
        tv.setCompoundDrawablesWithIntrinsicBounds(icon,0,0,0);
    }

    private void changeLabelBgColor(View viewLabel, int position){
        // The cast requires the background of view_bg_color to be a GradientDrawable; setColor
        // then recolors that drawable in place.
        GradientDrawable gradientDrawable=(GradientDrawable)viewLabel.getBackground();
        int roundColorRes=0;
        switch (position){
            case 0: {
                roundColorRes = R.color.my_referrals;
                break;
            }
            case 1: {
                roundColorRes = R.color.referrals_housing;
                break;
            }
            case 2: {
                roundColorRes = R.color.my_brokerage;
                break;
            }
            case 3: {
                roundColorRes = R.color.house_calculator;
                break;
            }
        }

        gradientDrawable.setColor(mContext.getResources().getColor(roundColorRes));
    }

}
