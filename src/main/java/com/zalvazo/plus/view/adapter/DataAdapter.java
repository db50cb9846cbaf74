/*
 * Binds red packet records into RecyclerView rows, each showing a trading type, an amount and a
 * time. setData replaces the backing list and addData appends to it, both under the adapter's lock
 * and followed by notifyDataSetChanged. The RecyclerView then calls onCreateViewHolder for new
 * rows and onBindViewHolder to fill each row from the record at its position.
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.DataViewHolder> {
    private Context mContext;
    /**
     * A copy-on-write list, so reads during binding see a consistent snapshot while setData or
     * addData change it.
     */
    List<RedPacketRecordListInfo> listInfoList = new CopyOnWriteArrayList<>();

    public DataAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 刷新列表数据
     */
    public void setData(List<RedPacketRecordListInfo> list) {
        // A null or empty argument still clears the list, so setData with nothing leaves zero
        // rows. The notify call comes after the lock is released.
        synchronized (this) {
            listInfoList.clear();
            if (list != null && list.size() > 0) {
                listInfoList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新列表数据
     */
    public void addData(List<RedPacketRecordListInfo> list) {
        synchronized (this) {
            // Only non-empty lists are appended, but the adapter is notified either way.
            if (list != null && list.size() > 0) {
                listInfoList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }


    //相当于getView中if部分，创建viewHolder
    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false applies the parent's layout
        // params, and leaves attaching to the RecyclerView.
        return new DataViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.layout_red_packet_list_item, parent, false));
    }

    //用viewHolder设置每个item内容
    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // The type shows the desc of tradingType. The amount is shown with two decimals, for
        // example 12 becomes "12.00".
        holder.type.setText(listInfoList.get(position).tradingType.desc);
        String money = String.format("%.2f", Float.valueOf(listInfoList.get(position).amount));
        holder.amount.setText(money);
        holder.time.setText(listInfoList.get(position).createTime);
    }

    //相当于getCount
    @Override
    public int getItemCount() {
        // listInfoList is set at construction and never reassigned in this class, so in practice
        // the count is its size.
        return (null == listInfoList ? 0 : listInfoList.size());
    }


    //相当于getView中的ViewHolder类
    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView type, amount, time;

        /**
         * The time field is looked up by the trading_time id, not by a time id.
         */
        public DataViewHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.type);
            amount = (TextView) itemView.findViewById(R.id.amount);
            time = (TextView) itemView.findViewById(R.id.trading_time);

        }
    }
}
