/*
 * Adapts a list of UserDetaiRoomVo records into a vertical timeline. Each row has a line segment
 * above and below a dot, a tag taken from logType.desc, a time and optional content.
 * getItemViewType classifies positions as first, last or middle, and getView uses that together
 * with the list size to hide the segments at the two ends, so the line joins up between rows only.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.UserDetaiRoomVo;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailTraceAdpter extends BaseAdapter {
    /**
     * Position classes returned by getItemViewType. Only TYPE_TOP is tested in getView.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_END = 2;
    private List<UserDetaiRoomVo> list = new ArrayList<>();
    private Context context;

    public CustomerDetailTraceAdpter(Context context, List<UserDetaiRoomVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position 0 is always TYPE_TOP, even when it is also the last item. The last position of a
     * longer list is TYPE_END, and everything between is TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == list.size() - 1) {
            return TYPE_END;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserDetaiRoomVo bean = (UserDetaiRoomVo) getItem(position);
        ViewHodler viewHodler = null;
        if (convertView != null) {//复用convertView
            viewHodler = (ViewHodler) convertView.getTag();
        } else {
            viewHodler = new ViewHodler();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_cutomer_trace, parent, false);
            viewHodler.tvTopLine = (TextView) convertView.findViewById(R.id.tvTopLine);
            viewHodler.tvButtomLine = (TextView) convertView.findViewById(R.id.tvButtomLine);
            viewHodler.dot = (ImageView) convertView.findViewById(R.id.dot);
            viewHodler.tag = (TextView) convertView.findViewById(R.id.tag);
            viewHodler.time = (TextView) convertView.findViewById(R.id.time);
            viewHodler.content = (TextView) convertView.findViewById(R.id.content);
            viewHodler.tag_rl = (RelativeLayout) convertView.findViewById(R.id.tag_rl);
            convertView.setTag(viewHodler);
        }
        // The first row has no segment above its dot, so the timeline starts at the first dot.
        if (getItemViewType(position) == TYPE_TOP) {
            viewHodler.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.tvTopLine.setVisibility(View.VISIBLE);
        }
        // The last row has no segment below. With three items, row 0 hides its top segment, row 1
        // shows both segments, and row 2 hides its bottom segment. A single item hides both.
        if (list.size() == 1 || position == list.size() - 1) {
            viewHodler.tvButtomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.tvButtomLine.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the content's space in the layout, so rows with and without content keep
        // the same height. Only an exactly empty string hides it.
        if (bean.content.equals("")) {
            viewHodler.content.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.content.setVisibility(View.VISIBLE);
        }
        viewHodler.tag.setText(bean.logType.desc);
        viewHodler.time.setText(bean.stageOrderCreateTime);
        viewHodler.content.setText(bean.content);
        return convertView;
    }

    /**
     * Cached as each row's tag so that recycled rows skip the findViewById lookups.
     */
    public class ViewHodler {
        TextView tvTopLine;
        TextView tvButtomLine;
        ImageView dot;
        TextView tag;
        TextView time;
        TextView content;
        RelativeLayout tag_rl;

    }
}
