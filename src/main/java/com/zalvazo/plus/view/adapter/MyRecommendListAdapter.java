/*
 * Shows recommended people in a list and highlights in red the first occurrence of a search term
 * in each row's name and status. setData stores the new list and the term, turning a null term
 * into no term, then refreshes. convert builds a SpannableString for each of the two texts and
 * colours the matching range.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.RecommendInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyRecommendListAdapter<T extends RecommendInfoUiModel> extends CommonAdapter<T> {
    private int type;
    /**
     * The term to highlight. It is never null after setData, so the indexOf calls in convert never
     * receive null.
     */
    private String name = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MyRecommendListAdapter(Context context, int layoutId, List<T> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    /**
     * 更新数据，刷新页面
     * @param datas
     * @param sName 要高亮显示的文字
     */

    public void setData(List<T> datas, String sName) {
        this.mDatas = datas;
        name = sName == null ? "" : sName;
        notifyDataSetChanged();
    }

    // 设置宽度、高度
    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // 自适应做法2
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder holder, final T model, int position) {
        TextView tvRecommendName = holder.getView(R.id.tv_recommend_name);
        TextView tvGender = holder.getView(R.id.tv_gender);
        TextView tvRecommendStatus = holder.getView(R.id.tv_recommend_status);
        TextView tvFavorite = holder.getView(R.id.tv_favorite);
        String sRecommendName = model.getRecommendName();
        // For example, the term "ab" in "xxabx" gives index 2, so the span covers characters 2 to
        // 4. A miss gives -1 and the text stays plain.
        int iNameIndex = sRecommendName.indexOf(name);
        SpannableString ssRecommendName = new SpannableString(sRecommendName);

        if (iNameIndex != -1) {
            // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span's start but
            // not at its end. Because indexOf returns the first hit, only the first match is
            // coloured.
            ssRecommendName.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_red))
                    , iNameIndex, iNameIndex + name.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        tvRecommendName.setText(ssRecommendName);
        tvGender.setText(model.getGender());
        // The status is converted with toString, so the term is matched against its text form
        // under the same first-occurrence rule as the name.
        String sRecommendStatus = model.getRecommendStatus().toString();
        int iStatusIndex = sRecommendStatus.indexOf(name);
        SpannableString ssRecommendStatus = new SpannableString(sRecommendStatus);

        if (iStatusIndex != -1) {
            ssRecommendStatus.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_red))
                    , iStatusIndex, iStatusIndex + name.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvRecommendStatus.setText(ssRecommendStatus);
        tvFavorite.setText(model.getFavorite());
        holder.setText(R.id.tv_time, model.getTime());
    }
}
