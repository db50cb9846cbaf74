/*
 * Adapts a list of ResultsListInfo records into rows of a commission list, one row per record,
 * using the ViewHolder pattern so each inflated row looks up its seven TextViews once and reuses
 * them. The ListView calls getCount and getView, and each getView call fills the row's fields from
 * the record at that position.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ResultsListInfo;

import java.util.List;

/**
 * 客户佣金列表
 * VIEWHOLDER模式
 */
public class CustomerDetailCommisionListAdpter extends BaseAdapter {

    private LayoutInflater inflater;//得到一个LayoutInfalter对象用来导入布局
    /**
     * Kept as the caller's list object, so getCount and getView always read whatever that list
     * currently holds.
     */
    List<ResultsListInfo> listInfoList;
    Context context;


    public CustomerDetailCommisionListAdpter(Context context, List<ResultsListInfo> listInfoList) {
        this.inflater = LayoutInflater.from(context);
        this.listInfoList = listInfoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listInfoList.size();
    }

    @Override
    public Object getItem(int position) {

        return listInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row: inflate one and store its view
        // lookups in a holder set as the row's tag. Otherwise the holder is read back from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.layout_customer_detail_commision_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.all_price = (TextView) convertView.findViewById(R.id.all_price);
            holder.bonus_rate = (TextView) convertView.findViewById(R.id.bonus_rate);
            holder.bonus_real = (TextView) convertView.findViewById(R.id.bonus_real);
            holder.tax = (TextView) convertView.findViewById(R.id.tax);
            holder.real_get = (TextView) convertView.findViewById(R.id.real_get);
            holder.state = (TextView) convertView.findViewById(R.id.state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the row's views as they were, with nothing set.
        if (listInfoList.get(position) != null) {
            ResultsListInfo mData = listInfoList.get(position);
            if (mData != null) {
                holder.name.setText(mData.roomInfo);
                // Monetary values are shown with two decimals, for example 1234.5 becomes
                // "1234.50".
                holder.all_price.setText(String.format("%.2f", Float.valueOf(mData.contractPrice)));
                // The rate gets a percent sign after formatting, so 3 shows as "3.00%".
                holder.bonus_rate.setText(String.format("%.2f", Float.valueOf(mData.rewardPercent)) + "%");
                holder.bonus_real.setText(String.format("%.2f", Float.valueOf(mData.rewardAmount)));
                holder.tax.setText(String.format("%.2f", Float.valueOf(mData.taxAmount)));
                holder.real_get.setText(String.format("%.2f", Float.valueOf(mData.actualAmount)));
                holder.state.setText(mData.grantStatus);
            }

        }
        return convertView;
    }

    /**
     * 存放控件
     */
    class ViewHolder {
        /**
         * Filled once when a row is inflated and then reached through the row's tag.
         */
        TextView name, state;
        TextView all_price, bonus_rate, bonus_real, tax, real_get;
    }
}
