/*
 * Backs an expandable list of reward earnings. Each group is a MyRewardSecondCommission whose
 * header shows the parent customer's name and phone, and its children are the SecondCommission
 * entries in its lists field. setData and addData copy groups into the adapter's own list and
 * refresh. The other methods index first into the groups by groupPosition, then into that group's
 * lists by childPosition. Group and child rows are recycled through holders stored as view tags.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.MyRewardSecondCommission;
import com.zalvazo.plus.model.SecondCommission;
import com.zalvazo.plus.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细 ExpandableListView 方式
 */
public class SecondYjExpandableListviewAdptr extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Adapter-owned group list, filled only by copying in setData and addData.
     */
    List<MyRewardSecondCommission> secondCommissions = new ArrayList<MyRewardSecondCommission>();

    public SecondYjExpandableListviewAdptr(Context context) {
        this.context = context;
    }

    /**
     * Replaces all groups, and null leaves the list empty; the lock keeps the clear and add from
     * interleaving with addData.
     */
    public void setData(List<MyRewardSecondCommission> listInfoList) {
        synchronized (this) {
            this.secondCommissions.clear();
            if (null != listInfoList)
                this.secondCommissions.addAll(listInfoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends groups after the current ones; null appends nothing but still refreshes.
     */
    public void addData(List<MyRewardSecondCommission> listInfoList) {
        synchronized (this) {
            if (null != listInfoList)
                this.secondCommissions.addAll(listInfoList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return null != secondCommissions ? secondCommissions.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group counts as having no children; otherwise the count is the size of that
        // group's lists.
        return null != secondCommissions && null != secondCommissions.get(groupPosition) ? secondCommissions.get(groupPosition).lists.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return secondCommissions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return secondCommissions.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group; the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift when data is replaced or appended, so they are reported
        // as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView = convertView;
        GroupViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false reads the row root's layout attributes
            // without attaching it; the list attaches the row itself.
            rowView = LayoutInflater.from(context).inflate(R.layout.layout_add, parent, false);
            holder = new GroupViewHolder();
            holder.name = (TextView) rowView.findViewById(R.id.name);
            holder.tel = (TextView) rowView.findViewById(R.id.tel);
            holder.pull_down = (ImageView) rowView.findViewById(R.id.pull_down);
            rowView.setTag(holder);
        } else {
            holder = (GroupViewHolder) rowView.getTag();
        }
        holder.name.setText(secondCommissions.get(groupPosition).parentCustomerNames);
        holder.tel.setText(secondCommissions.get(groupPosition).parentPhone);
        // The arrow is set on every bind, because a recycled header may come from a group in the
        // other expanded state.
        if (isExpanded) {
            holder.pull_down.setImageResource(R.drawable.icon_up);

        } else {
            holder.pull_down.setImageResource(R.drawable.icon_pulldown);
        }
        return rowView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.layout_add2, parent, false);
            holder = new ChildViewHolder();
            holder.img = (ImageView) rowView.findViewById(R.id.img);
            holder.name = (TextView) rowView.findViewById(R.id.name);
            holder.address = (TextView) rowView.findViewById(R.id.address);
            holder.total = (TextView) rowView.findViewById(R.id.total);
            holder.state = (TextView) rowView.findViewById(R.id.state);
            rowView.setTag(holder);
        } else {
            holder = (ChildViewHolder) rowView.getTag();
        }
        // This row's entry; the amount and status lines below reach the same entry again through
        // both indexes.
        SecondCommission secondCommission = secondCommissions.get(groupPosition).lists.get(childPosition);
        // An empty name clears the TextView's text.
        if (StringUtil.isNotEmpty(secondCommission.customerNames)) {
            holder.name.setText(secondCommission.customerNames);
        } else {
            holder.name.setText("");
        }

        holder.address.setText(secondCommission.roomInfo);
        // Two decimals in the default locale with a leading plus, so 8 shows as "+8.00".
        String s = String.format("%.2f", Float.valueOf(secondCommissions.get(groupPosition).lists.get(childPosition).actualAmount));
        holder.total.setText("+" + s);
        holder.state.setText(secondCommissions.get(groupPosition).lists.get(childPosition).grantStatus);
        return rowView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reporting every child as selectable lets child rows respond to clicks.
        return true;
    }

    static class GroupViewHolder {
        TextView name;
        TextView tel;
        ImageView pull_down;
    }

    static class ChildViewHolder {
        ImageView img;
        TextView name;
        TextView address;
        TextView total;
        TextView state;
    }
}
