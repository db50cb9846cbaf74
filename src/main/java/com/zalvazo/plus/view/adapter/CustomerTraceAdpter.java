/*
 * Adapts a list of TraceInfo items into the same timeline row layout used by the customer trace
 * view, reading fields through getTitle, getTime and getContent. getItemViewType marks the first,
 * last and middle positions. getView uses that, together with the list size, to hide the line
 * segment above the first dot and below the last one. It also hides the tag or content when their
 * text is an empty string.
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
import com.zalvazo.plus.model.TraceInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerTraceAdpter extends BaseAdapter {
    /**
     * Position classes from getItemViewType. getView checks only TYPE_TOP and handles the last row
     * by comparing with the list size.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_END = 2;
    private List<TraceInfo> list = new ArrayList<>();
    private Context context;

    public CustomerTraceAdpter(Context context, List<TraceInfo> list) {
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
     * Position 0 is TYPE_TOP even in a one-item list. With four items, positions 1 and 2 are
     * TYPE_NORMAL and 3 is TYPE_END.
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
        TraceInfo bean = (TraceInfo) getItem(position);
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
        // Hiding the upper segment on the first row makes the line start at the first dot.
        if (getItemViewType(position) == TYPE_TOP) {
            viewHodler.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.tvTopLine.setVisibility(View.VISIBLE);
        }
        // The lower segment is hidden only on the last row, so consecutive rows join into one
        // continuous line.
        if (list.size() == 1 || position == list.size() - 1) {
            viewHodler.tvButtomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.tvButtomLine.setVisibility(View.VISIBLE);
        }
        // An empty title hides the tag but keeps its space, because INVISIBLE still takes up
        // layout room.
        if (bean.getTitle().equals("")) {
            viewHodler.tag.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.tag.setVisibility(View.VISIBLE);
        }
        // Content follows the same rule as the tag: an exactly empty string hides it but keeps its
        // space.
        if (bean.getContent().equals("")) {
            viewHodler.content.setVisibility(View.INVISIBLE);
        } else {
            viewHodler.content.setVisibility(View.VISIBLE);
        }
        viewHodler.tag.setText(bean.getTitle());
        viewHodler.time.setText(bean.getTime());
        viewHodler.content.setText(bean.getContent());
        return convertView;
    }

    /**
     * Cached as each row's tag so that recycled rows reuse the looked-up views.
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
