/*
 * Flattens a list of time groups into one ListView sequence: each group gives a header row with
 * its timeGroup text, followed by one row per customer. getCount, getItem and getItemViewType all
 * walk the groups with the same running offset. A position that lands on a group's first slot is a
 * header; any other position maps to customer (relative position - 1) of that group. getView picks
 * one of two layouts by that type, and isEnabled turns headers off for clicks. setData replaces
 * the groups, addData appends to them, and both refresh the list.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.CustomerInfoModelListInfo;
import com.zalvazo.plus.model.CustomerInfoVOListInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdpter extends BaseAdapter {
	List<CustomerInfoVOListInfo> customerInfoVOList = new ArrayList<CustomerInfoVOListInfo>();
	private LayoutInflater inflater;
    Context context;

    public GroupListAdpter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }
    public void setData(List<CustomerInfoVOListInfo> customerInfoVOListInfo) {
		
		// Locks on the adapter, as addData does, so the clear and the copy are not interleaved
		// with an append; a null argument leaves the list empty.
		synchronized (this) {
			this.customerInfoVOList.clear();
			if(customerInfoVOListInfo != null){
				this.customerInfoVOList.addAll(customerInfoVOListInfo);
			}
			notifyDataSetChanged();
		}
	}

	public void addData(List<CustomerInfoVOListInfo> customerInfoVOListInfo) {

		synchronized (this) {
			if(null != customerInfoVOListInfo){
				this.customerInfoVOList.addAll(customerInfoVOListInfo);
			}
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		// Each group adds its customer count plus one header, e.g. groups of 2 and 3 customers
		// give 3 + 4 = 7 rows.
		int count = 0;
		if(customerInfoVOList != null){
			for(CustomerInfoVOListInfo info :customerInfoVOList){
				count += info.customerInfoModelList.size();
				count += 1;
			}
		}
		return count;// item的数目包括标题+客户数目
	}

	@Override
	public Object getItem(int postion) {
		int count = 0;
		for(CustomerInfoVOListInfo info :customerInfoVOList){
			int tempCount = 0;
			tempCount += info.customerInfoModelList.size();
			tempCount += 1;
			// With groups of 2 and 3 customers, position 5 skips the first group (count becomes
			// 3), leaving relative position 2 in the second group, which returns its customer at
			// index 1.
			int position = postion - count;// 相对于当前分组起始的位置
			if (position < tempCount) {//如果getItem(postion)中的postion 小于此分类的总数
				if (position == 0) { // 分组第一项为标题
					return info.timeGroup;
				} else {
					return info.customerInfoModelList.get(position - 1);// -1
																				// 表示減去
																				// 第一项(已经作为了标题 )
				}
			}
			count += tempCount;
		}
		// Reached only when the position lies past the last row.
		return null;
	}

	public int getItemViewType(int postion) {
		int type = CONTENT_ITEM;
		int count = 0;
		for(CustomerInfoVOListInfo info :customerInfoVOList){
			int tempCount = 0;
			tempCount += info.customerInfoModelList.size();
			tempCount += 1;
			// Only a group's first slot is a header; any other position stays CONTENT_ITEM.
			if((postion - count) == 0){
				type = TYPE_ITEM;
				break;
			}
			count += tempCount;
		}
		
		return type;
	}

	/**
	 * Two types let the ListView hand getView a recycled view of the matching layout, which the
	 * convertView branch below relies on.
	 */
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        View view = convertView;
        ViewHolder viewHolder = null;
        if (null == view) {
        	switch (type) {
    		case TYPE_ITEM:
    			view = inflater.inflate(R.layout.layout_my_customer_timestamp_item, null);
    			break;
    		case CONTENT_ITEM:
    			view = inflater.inflate(R.layout.layout_my_customer_customer_item, null);
    			viewHolder = new ViewHolder();
    			viewHolder.name = (TextView) view.findViewById(R.id.name);
    			viewHolder.gender = (TextView) view.findViewById(R.id.gender);
    			viewHolder.state = (TextView) view.findViewById(R.id.state);
    			viewHolder.tel = (TextView) view.findViewById(R.id.tel);
    			viewHolder.houseName = (TextView) view.findViewById(R.id.house_name);
    			viewHolder.time = (TextView) view.findViewById(R.id.time);
    			view.setTag(viewHolder);
    			break;
    		}
        }else {
        	switch (type) {
    		case TYPE_ITEM:
    			// Header rows carry no ViewHolder, so their text view is looked up again below on
    			// every bind.
    			break;
    		case CONTENT_ITEM:
    			viewHolder = (ViewHolder) view.getTag();
    			break;
    		}
        }
		
		switch (type) {
		case TYPE_ITEM:
			TextView timestamp = (TextView) view.findViewById(R.id.timestamp);
			timestamp.setText((String) getItem(position));
			break;
		case CONTENT_ITEM:
			// 复用view 时不能从setdata 中直接拿，需要用getItem 重新获取
			CustomerInfoModelListInfo info = (CustomerInfoModelListInfo) getItem(position);
			viewHolder.name.setText(info.customerName);
			viewHolder.gender.setText(info.userSex);
			viewHolder.tel.setText(info.linkTel);
			viewHolder.state.setText(info.customerStatus);
			viewHolder.houseName.setText(info.houseName);
			viewHolder.time.setText(info.createTime);
			break;
		}
		return view;

	}
	
	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != TYPE_ITEM;// 将标题栏的click 事件去掉
	}
	
	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	
	class ViewHolder {
		TextView name;
		TextView gender;
		TextView state;
		TextView tel;
		TextView houseName;
		TextView time;
	}
	/**
	 * Type ids must stay within 0..getViewTypeCount()-1, because the framework uses them as
	 * indexes into its recycle pools.
	 */
	private static final int TYPE_ITEM = 0;
	private static final int CONTENT_ITEM = 1;
}
