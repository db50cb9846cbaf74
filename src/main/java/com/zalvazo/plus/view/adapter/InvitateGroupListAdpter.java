/*
 * Flattens groups of invitees into one list, where each MyInvitateBean becomes a header row (its
 * timeGroup and sumMon) followed by one row per entry in its lists. getCount, getItem and
 * getItemViewType all walk the groups with a running offset, so they agree on which flat position
 * is a header and which is an entry. getView picks the layout by that type, and isEnabled makes
 * header rows unclickable. setData replaces the groups, while addData appends a further page and
 * joins it to the last group when the time groups match.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.bean.MyInvitateBean;
import com.zalvazo.plus.model.MyInviteInfo;
import com.zalvazo.plus.util.ImageUtil;
import com.zalvazo.plus.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InvitateGroupListAdpter extends BaseAdapter {

    /**
     * Each group here stands for lists.size() + 1 rows in the list view.
     */
    List<MyInvitateBean> customerInfoVOList = new ArrayList<MyInvitateBean>();
    private LayoutInflater inflater;
    private static final int TYPE_ITEM = 0 ;//当前下标为头部类型
    private static final int CONTENT_ITEM = 1 ;//当前下标为内容类型
    Context context;

    public InvitateGroupListAdpter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Null input simply empties the list; the copy keeps later changes to the caller's list out of
     * the adapter.
     */
    public void setData(List<MyInvitateBean> newData) {
        synchronized (this) {
            customerInfoVOList.clear();
            if (newData != null) {
                customerInfoVOList.addAll(newData);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Expects at least one existing group and a non-null page. Example: existing [A, B] with page
     * [B', C] gives [A, B+B', C], because B' shares B's timeGroup; with page [C, D] nothing merges
     * and the result is [A, B, C, D].
     */
    public void addData(List<MyInvitateBean> moreData) {
        synchronized (this) {
            List<MyInvitateBean> temList = new ArrayList<MyInvitateBean>();
            // Starts from every group but the last; the last one is either merged below or put
            // back afterwards.
            temList.addAll(customerInfoVOList.subList(0,customerInfoVOList.size()-1));
            boolean merged = false;
            for (int i = 0; i <moreData.size(); i++) {
                List<MyInviteInfo> list =customerInfoVOList.get(customerInfoVOList.size()-1).lists;
                if(customerInfoVOList.get(customerInfoVOList.size()-1).timeGroup.equals(moreData.get(i).timeGroup)){
                    MyInvitateBean bean = new MyInvitateBean();
                    bean.timeGroup = customerInfoVOList.get(customerInfoVOList.size()-1).timeGroup;
                    bean.sumMon = customerInfoVOList.get(customerInfoVOList.size()-1).sumMon;
                    // Appends into the old last group's own list object, so that list grows in
                    // place; the merged bean keeps the old sumMon rather than the page's.
                    list.addAll(moreData.get(i).lists);
                    bean.setLists(list);
                    temList.add(bean);
                    merged = true;
                }else {
                    temList.add(moreData.get(i));
                }

            }
            // 最后一组没有与新数据合并时保留原组
            if (!merged) {
                // Inserting at the old last index puts the untouched last group back ahead of the
                // new page's groups, in its original place.
                temList.add(customerInfoVOList.size()-1, customerInfoVOList.get(customerInfoVOList.size()-1));
            }
            customerInfoVOList.clear();
            customerInfoVOList.addAll(temList);
            notifyDataSetChanged();
        }
    }



    /**
     * One extra row per group for its header; groups of 2 and 3 entries give 3 + 4 = 7 rows.
     */
    public int getCount() {
        int sum = 0;
        if(customerInfoVOList != null){
	        for (MyInvitateBean customerInfoVO2 : customerInfoVOList) {
	            sum += customerInfoVO2.lists.size() + 1;
	        }
        }
        return sum;
    }

    /**
     * With groups of 2 and 3 entries, position 0 is the first header, 1–2 its entries, 3 the
     * second header and 4–6 its entries. Headers return the string "timeGroup,sumMon" and entries
     * return the MyInviteInfo, so callers must cast by row type.
     */
    public Object getItem(int position) {
        int sum = 0;
        for (MyInvitateBean customerInfoVo2 : customerInfoVOList) {
            if ((position - sum) < customerInfoVo2.lists.size() + 1) {
                if ((position - sum) == 0) {
                    return customerInfoVo2.timeGroup + "," +customerInfoVo2.sumMon;
                }
                return customerInfoVo2.lists.get(position - sum - 1);
            }
            sum += customerInfoVo2.lists.size() + 1;
        }
        return null;
    }

    /**
     * Only positions that land exactly on a group's header offset are headers; every other
     * position, including ones past the end, counts as content.
     */
    public int getItemViewType(int position) {
    	int sum = 0;
    	for (MyInvitateBean customerInfoVo2 : customerInfoVOList) {
    		if((position - sum) == 0){
    			return TYPE_ITEM;
    		}
    		sum += customerInfoVo2.lists.size() + 1;
    	}
        return CONTENT_ITEM;
    }
    public void remove(int position) {

        if (position < 0) {
            return;
        }
        notifyDataSetChanged();
    }



    /**
     * 获取不同布局的种类的总数
     */
    public int getViewTypeCount() {
        return 2;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hold;
        int type = getItemViewType(position);
        switch (type) {
        	case TYPE_ITEM:
        		if (convertView == null) {
                	convertView = inflater.inflate(R.layout.layout_my_customer_timestamp_item, null);
                }
        		// Header rows keep no holder, so these lookups run on each bind; the view comes
        		// back only for header positions because the view type count is 2.
        		RelativeLayout rl_timestamp =  convertView.findViewById(R.id.rl_timestamp);
        		TextView timestamp = convertView.findViewById(R.id.timestamp);
        		TextView sum = convertView.findViewById(R.id.sum);
        		String content = (String) getItem(position);
        		if(StringUtil.isNotEmpty(content)){
		        	// The first part is the time group and the second part is sumMon, shown as the
		        	// person count.
		        	String[] contents = content.split(",");
		        	timestamp.setText(contents[0]);
		        	sum.setText("共" + contents[1] + "人");
        		}
                break;
			case CONTENT_ITEM:
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.layout_my_invitation_item, null);
	                hold = new ViewHolder();
	                hold.name =  convertView.findViewById(R.id.name);
	                hold.civ_avatar =  convertView.findViewById(R.id.civ_avatar);
	                hold.phoneNum =  convertView.findViewById(R.id.phone_num);
	                hold.phone =  convertView.findViewById(R.id.phone);
	                hold.create_time =  convertView.findViewById(R.id.create_time);
	                hold.state =  convertView.findViewById(R.id.state);
	                convertView.setTag(hold);
                }else {
                    hold = (ViewHolder) convertView.getTag();
                }
				
				final MyInviteInfo baen = (MyInviteInfo) getItem(position);
				hold.name.setText(baen.fullName);
				String loginName = baen.loginName;
				// Keeps the first three and last characters from index 7; "13812345678" shows as
				// "138****5678". loginName needs at least 7 characters.
				String login1 = loginName.substring(0,3);
				String login2 = loginName.substring(7,loginName.length());
				hold.phoneNum.setText(login1+"****"+login2);
				hold.create_time.setText(baen.createTime);
				if(StringUtil.isNotEmpty(baen.flag)){
					hold.state.setText(baen.flag);
					hold.state.setVisibility(View.VISIBLE);
					if(baen.flag.equals("进行中")){
						hold.state.setTextColor(context.getResources().getColor(R.color.invitate_status_color_un));
					}else{
						hold.state.setTextColor(context.getResources().getColor(R.color.invitate_status_color_in));
					}
				}else{
					hold.state.setVisibility(View.GONE);
				}
				ImageUtil.loadImage(context, hold.civ_avatar, baen.avatar, R.drawable.my_head);
				
				// The listener is set again on every bind, so a recycled row dials the number of
				// the entry now shown. ACTION_DIAL only opens the dialer with the full loginName
				// filled in.
				hold.phone.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						 Uri data = Uri.parse("tel:" +baen.loginName);  
					     intent.setData(data);  
					     context.startActivity(intent);  
					}
				});
                break;
        }
        return convertView;

    }

    /**
     * 重写此方法标识不同的布局是否可以点击
     */
    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be tapped; entry rows can.
        return getItemViewType(position) == TYPE_ITEM ? false : true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView name;
        CircleImageView civ_avatar;
        TextView phoneNum;
        ImageView phone;
        TextView create_time;
        TextView state;
    }
}
