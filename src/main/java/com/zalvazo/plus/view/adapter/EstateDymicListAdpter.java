/*
 * Adapts a list of BuildingTrendForms into rows of estate updates. Each row shows trendName as the
 * title and trendContent as the body, and reuses its two TextViews through a holder stored as the
 * row's tag.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.BuildingTrendForms;

import java.util.List;

/**
 * 楼盘动态列表
 * VIEWHOLDER模式
 */
public class EstateDymicListAdpter extends BaseAdapter {

    private LayoutInflater inflater;//得到一个LayoutInfalter对象用来导入布局
    List<BuildingTrendForms> listInfoList;
    Context context;


    public EstateDymicListAdpter(Context context, List<BuildingTrendForms> listInfoList) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.layout_estate_dymic_list_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row always shows the record at its
        // current position.
        BuildingTrendForms buildingTrendForms = listInfoList.get(position);

        // The title comes from trendName and the body from trendContent, set without any check for
        // empty values.
        holder.title.setText(buildingTrendForms.trendName);
        holder.content.setText(buildingTrendForms.trendContent);


        return convertView;
    }

    /**
     * 存放控件
     */
    class ViewHolder {
        TextView title;
        TextView content;
    }
}
