/*
 * Feeds a list view with a flat list of CityInfo rows, where heading rows (itemType CLASSIFY)
 * carry a letter and the other rows carry a city name, and it exposes the headings as sections for
 * fast scrolling. setData copies the rows and, in one pass, rebuilds two parallel lists: the
 * heading texts and the row positions of those headings. getSections, getPositionForSection and
 * getSectionForPosition read only those two lists, so they match the rows only while data comes in
 * through setData.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.CityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表：字母分类行（CityInfo.CLASSIFY，cityName 为字母）和城市行（CityInfo.CONTENT）
 * The letter rows are the sections EaseSidebar jumps to.
 */
public class ClientCityAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * The list object belongs to the adapter and setData clears and refills it, so later changes
     * to the caller's list do not change the rows shown.
     */
    List<CityInfo> listInfoList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Parallel to sectionPositions: entry k of each describes the k-th heading row. For example,
     * rows [A, Anqing, B, Beijing] give sections [A, B] and positions [0, 2].
     */
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();

    public ClientCityAdapter(Context context, List<CityInfo> listInfoList) {
        this.inflater = LayoutInflater.from(context);
        setData(listInfoList);
    }

    /**
     * Replaces all rows with a copy of the list; null leaves it empty.
     */
    public void setData(List<CityInfo> listInfoList) {
        synchronized (this) {
            this.listInfoList.clear();
            if (listInfoList != null) {
                this.listInfoList.addAll(listInfoList);
            }
            sections.clear();
            sectionPositions.clear();
            // Headings are collected in row order, so sectionPositions is always ascending, which
            // the loop in getSectionForPosition relies on.
            for (int i = 0; i < this.listInfoList.size(); i++) {
                CityInfo info = this.listInfoList.get(i);
                if (info.itemType == CityInfo.CLASSIFY) {
                    sections.add(info.cityName);
                    sectionPositions.add(i);
                }
            }
            notifyDataSetChanged();
        }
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
    public boolean isEnabled(int position) {
        // Letter rows are headings, not choices.
        return listInfoList.get(position).itemType == CityInfo.CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_client_city, parent, false);
            holder.classify = (TextView) convertView.findViewById(R.id.tv_classify);
            holder.cityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityInfo info = listInfoList.get(position);
        boolean isClassify = info.itemType == CityInfo.CLASSIFY;
        // One layout serves both row kinds and only one of the two text views is shown. Both get
        // the text because a recycled view may have last shown the other kind.
        holder.classify.setVisibility(isClassify ? View.VISIBLE : View.GONE);
        holder.cityName.setVisibility(isClassify ? View.GONE : View.VISIBLE);
        holder.classify.setText(info.cityName);
        holder.cityName.setText(info.cityName);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // With no headings there is nothing to jump to, so the top row is returned.
        if (sectionPositions.isEmpty()) {
            return 0;
        }
        // An out-of-range index is clamped to the first or last heading. With positions [0, 2],
        // index 5 gives row 2 and index -1 gives row 0.
        return sectionPositions.get(Math.max(0, Math.min(sectionIndex, sectionPositions.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        // Keeps the last heading whose position is at or before the row. With positions [0, 2],
        // row 3 gives section 1. A row before the first heading, or an empty list, gives 0.
        for (int i = 0; i < sectionPositions.size() && sectionPositions.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    class ViewHolder {
        TextView classify;
        TextView cityName;
    }
}
