/*
 * Adapts a list of DealsListInfo records into collapsible rows of closed deals. Each row shows the
 * deal summary from dealOneVo and also builds a detail panel at bind time. The panel holds one
 * pair of lines per entry in lists when there are two or more entries, plus a bold line from
 * result. A per-position boolean array, shared between getView and the click listener it installs,
 * records which rows are expanded. Tapping the remark view flips that flag and calls
 * notifyDataSetChanged, so the next getView shows or hides the panel.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.DealOneVoInfo;
import com.zalvazo.plus.model.DealsListInfo;
import com.zalvazo.plus.model.ListsInfo;
import com.zalvazo.plus.util.StringUtil;

import java.util.List;

/**
 * 已成交列表
 * VIEWHOLDER模式
 */
public class CustomerDetailDealListAdpter extends BaseAdapter {

    private LayoutInflater inflater;//得到一个LayoutInfalter对象用来导入布局
    List<DealsListInfo> listInfoList;
    Context context;
    /**
     * One expand flag per position, sized from the list passed to the constructor. Every flag
     * starts false, so all rows open collapsed.
     */
    private boolean[] showControl;

    public CustomerDetailDealListAdpter(Context context, List<DealsListInfo> listInfoList) {
        this.inflater = LayoutInflater.from(context);
        this.listInfoList = listInfoList;
        this.context = context;
        showControl = new boolean[listInfoList.size()];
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.layout_customer_detail_deal_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.origin = (TextView) convertView.findViewById(R.id.origin);
            holder.area = (TextView) convertView.findViewById(R.id.area);
            holder.total_price = (TextView) convertView.findViewById(R.id.total_price);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.remark = (TextView) convertView.findViewById(R.id.remark);
            holder.rl_beizhu = (RelativeLayout) convertView.findViewById(R.id.rl_beizhu);
            holder.beizhu = (LinearLayout) convertView.findViewById(R.id.beizhu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The summary fields come from the dealOneVo object of the record. Area and price are
        // shown with two decimals and a unit suffix, for example 88 becomes "88.00㎡".
        DealOneVoInfo mData = listInfoList.get(position).dealOneVo;
        holder.name.setText(mData.roomInfo);
        holder.origin.setText(mData.customerNames);
        String area = String.format("%.2f", Float.valueOf(mData.roomArea));
        holder.area.setText(area + "㎡");
        String price = String.format("%.2f", Float.valueOf(mData.contractTotalPrice));
        holder.total_price.setText(price + "元");
        holder.time.setText(mData.contractTime);
        List<ListsInfo> mLists = listInfoList.get(position).lists;
        // A recycled row still holds the panel children added for its previous position. Clearing
        // them first stops lines from piling up each time the row is rebound.
        holder.beizhu.removeAllViews();
        // The loop only runs for two or more entries. A single entry adds nothing here and is
        // covered by the result block below. Each entry adds two TextViews, so three entries add
        // six children.
        if (mLists != null && mLists.size() > 0 && mLists.size() >= 2) {
            for (int i = 0; i < mLists.size(); i++) {
                TextView tv_commission = new TextView(context);
                tv_commission.setText(mLists.get(i).customerName + "  " + mLists.get(i).createTime);
                tv_commission.setGravity(Gravity.LEFT);
                tv_commission.setTextColor(context.getResources().getColor(R.color.deal_color_white));

                TextView tv_name = new TextView(context);
                // When customerNameP is empty, the second line shows a fixed placeholder instead
                // of the customerNameP and loginNameP pair.
                if (StringUtil.isNotEmpty(mLists.get(i).customerNameP)) {
                    tv_name.setText("(经纪人: " + mLists.get(i).customerNameP + "  " + mLists.get(i).loginNameP + ")");
                } else {
                    tv_name.setText("(无经纪人)");
                }
                tv_name.setGravity(Gravity.LEFT);
                tv_name.setTextColor(context.getResources().getColor(R.color.deal_color_white));

                //参数设置
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // The 15-pixel bottom margin goes only on the second line of each pair, which
                // spaces the pairs apart. The first line uses default layout params.
                params.bottomMargin = 15;
                holder.beizhu.addView(tv_commission);
                holder.beizhu.addView(tv_name, params);

            }
        }
        // When result is present, one bold line is appended after any entry lines. With exactly
        // one entry, the line has no customer name. With any other count, result.customerName is
        // put in front if it is non-empty. For example, three entries with a non-empty name give
        // six entry lines plus this line, seven children in all.
        ListsInfo mResult = listInfoList.get(position).result;
        if (mResult != null) {
            if (mLists != null && mLists.size() == 1) {
                TextView tv_commission = new TextView(context);
                tv_commission.setText("奖金归属于 (" + mResult.customerNameP + " " + mResult.loginNameP + ")");
                tv_commission.setTextColor(context.getResources().getColor(R.color.deal_color_white));
                tv_commission.setGravity(Gravity.LEFT);
                tv_commission.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.beizhu.addView(tv_commission);
            } else {
                if (StringUtil.isNotEmpty(mResult.customerName)) {
                    TextView tv_commission = new TextView(context);
                    tv_commission.setText(mResult.customerName + "最早注册，奖金归属于 (" + mResult.customerNameP + " " + mResult.loginNameP + ")");
                    tv_commission.setGravity(Gravity.LEFT);
                    tv_commission.setTextColor(context.getResources().getColor(R.color.deal_color_white));
                    tv_commission.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.beizhu.addView(tv_commission);
                } else {
                    TextView tv_commission = new TextView(context);
                    tv_commission.setText("奖金归属于 (" + mResult.customerNameP + " " + mResult.loginNameP + ")");
                    tv_commission.setGravity(Gravity.LEFT);
                    tv_commission.setTextColor(context.getResources().getColor(R.color.deal_color_white));
                    tv_commission.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.beizhu.addView(tv_commission);
                }
            }

        }
        holder.rl_beizhu.setVisibility(View.GONE);
        // The position is stored on the view, so the click listener reads the position this
        // recycled view was last bound to.
        holder.remark.setTag(position);

        //默认全部收起
        if (showControl[position]) {
            holder.remark.setText("收起");
            holder.rl_beizhu.setVisibility(View.VISIBLE);
        } else {
            holder.remark.setText("更多");
            holder.rl_beizhu.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on every bind. Flipping the flag alone changes
        // nothing on screen. notifyDataSetChanged makes the list call getView again, and the
        // branch above then applies the new state.
        holder.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                if (showControl[position]) {
                    //收起
                    showControl[position] = false;
                } else {
                    showControl[position] = true;
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * 存放控件
     */
    class ViewHolder {
        TextView name, area, total_price, time, origin, remark;
        RelativeLayout rl_beizhu;
        LinearLayout beizhu;
    }
}
