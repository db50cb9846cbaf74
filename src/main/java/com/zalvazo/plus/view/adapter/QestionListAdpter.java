/*
 * Lists questions in a ListView and numbers each one from 1 in front of its text. getView inflates
 * a row once, keeps its views in a ViewHolder stored as the row's tag, and rewrites the text from
 * the entry at that position on every bind.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.QestionInfo;
import com.zalvazo.plus.util.StringUtil;

import java.util.List;

public class QestionListAdpter extends BaseAdapter {

    List<QestionInfo> listInfoList;
    private LayoutInflater inflater;
    Context context;

    public QestionListAdpter(Context context,List<QestionInfo> listInfoList) {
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

        View rowView = convertView;
        ViewHolder holder = null;
        // A recycled row reuses the holder stored in its tag instead of repeating findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.layout_qestion_list_item, null);
            holder.qestion = (TextView) rowView.findViewById(R.id.qestion);
            holder.rl_qestion = (RelativeLayout) rowView.findViewById(R.id.rl_qestion);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        final QestionInfo listInfo = listInfoList.get(position);

        final String qestion = listInfo.content;
        // The number is the position plus one, so position 2 with content "Why?" shows "3.Why?".
        // When StringUtil.isNotEmpty rejects the content, the text is cleared so a recycled row
        // does not keep its earlier question.
        if (StringUtil.isNotEmpty(qestion)){
            holder.qestion.setText((position+1)+"."+qestion);
        } else {
            holder.qestion.setText("");
        }

        return rowView;
    }

    /**
     * Holds the row's views between binds.
     */
    class ViewHolder {
        TextView qestion;
        RelativeLayout rl_qestion;
    }
}
