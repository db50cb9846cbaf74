/*
 * Shows building trend entries (title, time, content) in a RecyclerView and folds long content to
 * MAX_LINES, with a toggle that opens or closes it. Open states live in a SparseBooleanArray keyed
 * by each entry's id rather than its position, so they survive rebinding and appended pages.
 * setData clears the states; addData keeps them. Binding sets the line limit and the toggle text
 * from the stored state. For folded rows, a check posted to run after layout decides whether the
 * toggle is needed, and a tap on the toggle flips the state and rebinds only that row.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.BuildingTrendListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：长文本可展开/收起
 * A text longer than MAX_LINES is cut to MAX_LINES with a 全文 toggle; the toggle shows 收起 while
 * the text is open. The open state is kept by the item id, which the screen numbers from 0.
 */
public class ExpandFoldTextAdapter extends RecyclerView.Adapter<ExpandFoldTextAdapter.TextViewHolder> {

    private static final int MAX_LINES = 4;

    private Context mContext;
    private List<BuildingTrendListInfo> listInfoList = new ArrayList<>();
    /**
     * Missing keys read as false, so every entry starts folded.
     */
    private SparseBooleanArray expanded = new SparseBooleanArray();

    public ExpandFoldTextAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces all rows and closes every text; null leaves the list empty.
     */
    public void setData(List<BuildingTrendListInfo> list) {
        synchronized (this) {
            listInfoList.clear();
            expanded.clear();
            if (list != null) {
                listInfoList.addAll(list);
            }
        }
        // The refresh runs after the lock is released, once the list is fully replaced.
        notifyDataSetChanged();
    }

    public void addData(List<BuildingTrendListInfo> list) {
        synchronized (this) {
            if (list != null) {
                listInfoList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_expand_fold_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TextViewHolder holder, int position) {
        final BuildingTrendListInfo info = listInfoList.get(position);
        holder.title.setText(info.trendName);
        holder.time.setText(info.createTime);
        holder.content.setText(info.trendContent);
        // Entries that share an id also share one open state.
        final boolean open = expanded.get(info.id);
        holder.content.setMaxLines(open ? Integer.MAX_VALUE : MAX_LINES);
        holder.toggle.setText(open ? "收起" : "全文");
        // A folded row hides the toggle until the posted check below runs. An open row always
        // shows it so that it can be closed.
        holder.toggle.setVisibility(open ? View.VISIBLE : View.GONE);
        if (!open) {
            // The line count is known only after layout, so the toggle is shown then.
            holder.content.post(new Runnable() {
                @Override
                public void run() {
                    int lines = holder.content.getLineCount();
                    // The text counts as cut when it lays out to more than MAX_LINES lines, or
                    // when its last laid-out line reports ellipsized characters. For example, 4
                    // lines whose last line has an ellipsis count of 12 are cut.
                    boolean cut = lines > MAX_LINES || (lines > 0 && holder.content.getLayout() != null
                            && holder.content.getLayout().getEllipsisCount(lines - 1) > 0);
                    holder.toggle.setVisibility(cut ? View.VISIBLE : View.GONE);
                }
            });
        }
        holder.toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open is the state captured at bind time, so its opposite is stored, and the
                // rebind below reads the new value.
                expanded.put(info.id, !open);
                // getAdapterPosition gives the row's current index, which can differ from the
                // position bound earlier if rows were inserted since.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listInfoList.size();
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, content, toggle;

        TextViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_trend_title);
            time = itemView.findViewById(R.id.tv_trend_time);
            content = itemView.findViewById(R.id.tv_trend_content);
            toggle = itemView.findViewById(R.id.tv_expand_fold);
        }
    }
}
