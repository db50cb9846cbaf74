/*
 * Shows red packet trading records in a RecyclerView, with an optional header above them and an
 * optional empty view shown in place of the records when there are none. getItemCount and
 * getItemViewType together define the positions: with a header, position 0 is the header and
 * records start at 1. onCreateViewHolder wraps the header or empty view as it is, or inflates a
 * record row for the other types.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.RedPacketRecordListInfo;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecyleAdpter extends RecyclerView.Adapter<RedPacketRecyleAdpter.MyViewHolder> {


    private final int ITEM_TYPE_HEADER = 0;
    private final int ITEM_TYPE_NRMAL = 1;
    private final int ITEM_TYPE_EMPTY = 3;
    List<RedPacketRecordListInfo> listInfoList = new ArrayList<>();
    private Context mContext;
    private View mHeaderView;
    private View mEmptyView;
    private View mFooterView;

    public RedPacketRecyleAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the records and notifies inside the adapter lock. Null or empty input leaves no
     * records, so the empty view appears if one is set.
     */
    public void setData(List<RedPacketRecordListInfo> info) {
        synchronized (this) {
            listInfoList.clear();
            if (info != null && info.size() > 0) {
                listInfoList.addAll(info);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty batch appends nothing but still refreshes every row.
     */
    public void addData(List<RedPacketRecordListInfo> info) {
        synchronized (this) {

            if (info != null && info.size() > 0) {
                listInfoList.addAll(info);
            }
            notifyDataSetChanged();

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_EMPTY:
                return new MyViewHolder(mEmptyView);
            case ITEM_TYPE_HEADER:
                return new MyViewHolder(mHeaderView);
            default:
                return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_red_packet_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Header and empty rows carry no record data, so there is nothing to bind for them.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE_HEADER:
                return;
            case ITEM_TYPE_EMPTY:
                return;
            default:
                // the header row shifts list positions by one
                int index = mHeaderView != null ? position - 1 : position;
                holder.type.setText(listInfoList.get(index).tradingType.desc);
                String str = String.format("%.2f", listInfoList.get(index).amount);
                holder.amount.setText(str);
                holder.time.setText(listInfoList.get(index).createTime);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 records with a header give 5. No records with both a header and an empty
        // view give 2, the header followed by the empty row. No records and no empty view give 0,
        // or 1 if there is a header.
        int count = (listInfoList.size());
        if (mEmptyView != null && count == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        // While the list is empty and an empty view is set, every position after the header is the
        // empty row.
        if (mEmptyView != null && listInfoList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }

        return ITEM_TYPE_NRMAL;
    }

    /**
     * Notifies a single insertion at 0 instead of a full refresh, so the rows already shown move
     * down by one.
     */
    public void setHeaderView(View view) {
        mHeaderView = view;
        //add to position 0
        notifyItemInserted(0);
    }

    /**
     * Uses a full refresh, because with an empty list the new empty view adds one row to the
     * count.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView type;
        TextView amount;
        TextView time;

        /**
         * Only record rows get their text views looked up. For the header or empty view the fields
         * stay null, and onBindViewHolder returns before reading them for those types.
         */
        public MyViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            } else if (view == mEmptyView) {
                return;
            } else if (view == mFooterView) {
                return;
            } else {
                type = (TextView) view.findViewById(R.id.type);
                amount = (TextView) view.findViewById(R.id.amount);
                time = (TextView) view.findViewById(R.id.trading_time);
            }
        }
    }

}
