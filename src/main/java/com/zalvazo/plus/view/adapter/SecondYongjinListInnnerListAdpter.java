/*
 * Shows second-level commission detail rows from a caller-supplied list of ListCutomerInfo, one
 * row per entry, with customer name, house name and commission. The list is held by reference, so
 * the caller's edits appear once the adapter is notified. Rows are recycled through a ViewHolder
 * tag.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ListCutomerInfo;

import java.util.List;

/**
 * 二级佣金 二级明细
 */
public class SecondYongjinListInnnerListAdpter extends BaseAdapter {

    Context context;
    /**
     * Stored as given, not copied; it must be non-null, because getCount calls size on it
     * directly.
     */
    List<ListCutomerInfo> listInfoList;
    private LayoutInflater inflater;

    public SecondYongjinListInnnerListAdpter(Context context, List<ListCutomerInfo> listInfoList) {
        inflater = LayoutInflater.from(context);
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
        ViewHolder holder = null;
        View rowView = convertView;
        // Inflate only when no row is offered for reuse; a reused row carries its holder as the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.layout_yongjin_inner_list_item, null);
            holder.name = (TextView) rowView.findViewById(R.id.name);
            holder.address = (TextView) rowView.findViewById(R.id.address);
            holder.total = (TextView) rowView.findViewById(R.id.total);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.name.setText(listInfoList.get(position).getCustomerName());
        holder.address.setText(listInfoList.get(position).getHouseName());
        // The commission is joined to the plus sign as is, with no decimal formatting.
        holder.total.setText("+" + listInfoList.get(position).getActualCommission());
        return rowView;

    }

    class ViewHolder {
        TextView name;
        TextView address;
        TextView total;
    }
}
