// Stand-in for com.zhy base-adapter's abslistview CommonAdapter (not served by any registry): a
// ListView/GridView adapter that inflates layoutId once per row and calls convert for each item.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ViewHolder(itemView);
            onViewHolderCreated(holder, itemView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** Called once for each newly inflated row, before its first convert. */
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);
}
