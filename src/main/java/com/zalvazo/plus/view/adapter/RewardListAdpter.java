/*
 * Backs a list of reward commission records. setData or addData copies records into the adapter's
 * own list and refreshes the view. getView then binds each record to a recycled row showing
 * customer names, room info, a signed two-decimal amount and the grant status, with the row's
 * TextViews cached once in a ViewHolder tag.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.MyRewardFristCommission;

import java.util.ArrayList;
import java.util.List;

public class RewardListAdpter extends BaseAdapter {

    Context context;
    /**
     * Adapter-owned list; elements are copied in, so later edits to the caller's list do not
     * change the rows.
     */
    List<MyRewardFristCommission> listInfoList = new ArrayList<MyRewardFristCommission>();
    private LayoutInflater inflater;

    public RewardListAdpter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Replaces all rows, and a null argument leaves the list empty; the lock keeps this
     * clear-then-add from interleaving with addData.
     */
    public void setData(List<MyRewardFristCommission> listInfoList) {
        synchronized (this) {
            this.listInfoList.clear();
            if (null != listInfoList)
                this.listInfoList.addAll(listInfoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current rows; null appends nothing but still refreshes.
     */
    public void addData(List<MyRewardFristCommission> listInfoList) {
        synchronized (this) {
            if (null != listInfoList)
                this.listInfoList.addAll(listInfoList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return null != listInfoList ? listInfoList.size() : 0;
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
        // Inflate only when there is no row to recycle; a reused row already carries its holder as
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.layout_reward_list_item, null);
            holder.name = (TextView) rowView.findViewById(R.id.name);
            holder.address = (TextView) rowView.findViewById(R.id.address);
            holder.total = (TextView) rowView.findViewById(R.id.total);
            holder.status = (TextView) rowView.findViewById(R.id.status);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.name.setText(listInfoList.get(position).customerNames);
        holder.address.setText(listInfoList.get(position).roomInfo);
        // Formats to two decimals in the default locale, so 12.5 shows as "+12.50".
        String s = String.format("%.2f", Float.valueOf(listInfoList.get(position).actualAmount));
        holder.total.setText("+" +s);
        holder.status.setText(listInfoList.get(position).grantStatus);
        return rowView;
    }

    class ViewHolder {
        TextView name;
        TextView address;
        TextView total;
        TextView status;
    }
}
