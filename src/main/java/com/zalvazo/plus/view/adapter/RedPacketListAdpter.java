/*
 * Lists red packet trading records in a ListView, showing the type description, the amount with
 * two decimals and the time. The adapter owns its list: setData replaces the contents and addData
 * appends to them, and each notifies the view while holding the adapter lock. getView recycles
 * rows through a ViewHolder stored in the row's tag.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.RedPacketRecordListInfo;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListAdpter extends BaseAdapter {

    List<RedPacketRecordListInfo> listInfoList = new ArrayList<>();
    private LayoutInflater inflater;

    public RedPacketListAdpter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input leaves the list cleared, so the ListView shows no rows.
     */
    public void setData(List<RedPacketRecordListInfo> info) {
        synchronized (this) {
            listInfoList.clear();
            if (info != null && info.size() > 0) {
                listInfoList.addAll(info);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty batch adds nothing but still triggers a refresh.
     */
    public void addData(List<RedPacketRecordListInfo> info) {
        synchronized (this) {

            if (info != null && info.size() > 0) {
                listInfoList.addAll(info);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Returns the list size, and an empty list gives 0 through the guard.
        return (listInfoList != null && listInfoList.size() > 0) ? listInfoList.size() : 0;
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_red_packet_list_item, null);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.time = (TextView) convertView.findViewById(R.id.trading_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // tradingType must not be null, because its desc is read directly.
        holder.type.setText(listInfoList.get(position).tradingType.desc);
        // %.2f rounds to two places in the default locale, so 3.456 shows as 3.46, and a locale
        // that uses a comma as decimal separator shows 3,46.
        String str = String.format("%.2f", listInfoList.get(position).amount);
        holder.amount.setText(str);
        holder.time.setText(listInfoList.get(position).createTime);

        return convertView;
    }

    class ViewHolder {
        TextView type;
        TextView amount;
        TextView time;
    }

    class EmptyHolder {
        TextView empty;
    }

}
