/*
 * Adapts groups of customer-progress records into rows. Each row shows a time-group label and a
 * sum, and has its own child ListView showing that group's timeline. The adapter owns its backing
 * list: setData replaces the contents and addData appends, both under the adapter's lock and both
 * followed by notifyDataSetChanged. getView then builds a CustomerDetailTraceAdpter for the group
 * at each position.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.bean.MyCustomerProgressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户列表
 * VIEWHOLDER模式
 */
public class CustomerProgressGroupListAdpter extends BaseAdapter {

    /**
     * Owned by the adapter. Incoming lists are copied in with addAll, so the caller's list object
     * is never kept.
     */
    List<MyCustomerProgressBean> customerInfoVOList = new ArrayList<>();
    Context context;
    private LayoutInflater inflater;//得到一个LayoutInfalter对象用来导入布局

    public CustomerProgressGroupListAdpter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * 刷新列表数据
     */
    public void setData(List<MyCustomerProgressBean> list) {
        // setData and addData lock on the same adapter instance, so a replace and an append never
        // interleave.
        synchronized (this) {
            // Clearing comes first, so a null argument leaves the list empty and the view shows no
            // rows.
            customerInfoVOList.clear();
            if (list != null) {
                customerInfoVOList.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     */
    public void addData(List<MyCustomerProgressBean> list) {
        synchronized (this) {
            if (list != null) {
                // A null argument appends nothing, but the list is still refreshed.
                customerInfoVOList.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return customerInfoVOList.size();
    }

    @Override
    public Object getItem(int position) {

        return customerInfoVOList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.layout_my_customer_detail_timestamp_item, null);
            holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
            holder.sum = (TextView) convertView.findViewById(R.id.sum);
            holder.child_listview = (ListView) convertView.findViewById(R.id.child_listview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The time-group label and the sum come straight from the group record.
        holder.timestamp.setText(customerInfoVOList.get(position).timeGroup);
        holder.sum.setText(customerInfoVOList.get(position).sumMon);

        // A fresh child adapter is made on every bind, so a recycled row's child ListView always
        // shows the lists of the group at its current position.
        CustomerDetailTraceAdpter mAdpter = new CustomerDetailTraceAdpter(context, customerInfoVOList.get(position).lists);
        holder.child_listview.setAdapter(mAdpter);

        return convertView;
    }

    /**
     * 存放控件
     */
    class ViewHolder {
        TextView timestamp, sum;
        ListView child_listview;
    }
}
