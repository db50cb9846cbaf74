/*
 * Lists bonus names, one per row in item_bonus_payment. setData copies the given names into the
 * adapter's own list and refreshes it.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发放中的奖金列表，每行一个名字
 */
public class BonusPaymentListAdpter extends BaseAdapter {
    List<String> listInfoList = new ArrayList<>();
    private LayoutInflater inflater;

    public BonusPaymentListAdpter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows; null leaves the list empty.
     */
    public void setData(List<String> listInfoList) {
        // Clears before adding, so calling twice with the same list does not double the rows.
        synchronized (this) {
            this.listInfoList.clear();
            if (listInfoList != null) {
                this.listInfoList.addAll(listInfoList);
            }
            notifyDataSetChanged();
        }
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
        // Only the view is recycled; there is no holder, so findViewById runs on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bonus_payment, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_bonus_name)).setText(listInfoList.get(position));
        return convertView;
    }
}
