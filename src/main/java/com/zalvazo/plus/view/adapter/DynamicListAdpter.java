/*
 * Adapts a list of ListTNoticeInfos into news rows, each with a title and a body text. The body is
 * held in a LetterSpacingTextView. getView reuses each inflated row through its holder tag and
 * sets both texts from the item at that position.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ListTNoticeInfos;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.widget.LetterSpacingTextView;

import java.util.List;

/**
 * 政策新闻列表
 * VIEWHOLDER模式
 */
public class DynamicListAdpter extends BaseAdapter {

    private LayoutInflater inflater;//得到一个LayoutInfalter对象用来导入布局
    List<ListTNoticeInfos> listInfoList;
    Context context;


    public DynamicListAdpter(Context context, List<ListTNoticeInfos> listInfoList) {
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
                    R.layout.layout_dynamic_list_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            // The layout's content view must be a LetterSpacingTextView, or this cast fails when
            // the row is inflated.
            holder.content = (LetterSpacingTextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both values are read before any view is set, so the checks below decide between showing
        // the text and clearing the view.
        String title = listInfoList.get(position).title;
        String content = listInfoList.get(position).content;

        // A null or empty value clears the view, so a recycled row shows no stale text.
        if (StringUtil.isNotEmpty(title)) {
            holder.title.setText(title);
        } else {
            holder.title.setText("");
        }
        if (StringUtil.isNotEmpty(content)) {
            holder.content.setText("　　" + content);
        } else {
            holder.content.setText("");
        }


        return convertView;
    }

    /**
     * 存放控件
     */
    class ViewHolder {
        TextView title;
        LetterSpacingTextView content;
    }
}
