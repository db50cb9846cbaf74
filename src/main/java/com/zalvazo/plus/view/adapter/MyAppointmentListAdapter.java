/*
 * Fills list rows of appointments with the customer name, phone number and building, and lets the
 * owner react when a row's cancel text is tapped. setData swaps in a new list and refreshes.
 * convert runs once per row, and its cancel handler passes the model's make number to the listener
 * registered through setOnCancelListener.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.uimodel.AppointmentInfoUiModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyAppointmentListAdapter<T extends AppointmentInfoUiModel> extends CommonAdapter<T> {
    OnCancelListener onCancelListener;

    public MyAppointmentListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    /**
     *  更新数据，刷新页面
     * @param datas
     */
    public void setData(List<T> datas) {
        // The given list is stored by reference rather than copied, so later changes made by the
        // caller show up on the next refresh.
        mDatas = datas;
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
        TextView tvCustomerName = holder.getView(R.id.tv_customer_name);
        TextView tvPhoneNumber = holder.getView(R.id.tv_phone_number);
        TextView tvBuilding = holder.getView(R.id.tv_building);
        TextView tvCancel = holder.getView(R.id.tv_cancel_appointment);

        tvCustomerName.setText(model.getCustomerName());
        tvPhoneNumber.setText(model.getPhoneNumber());
        tvBuilding.setText(model.getBuilding());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives the
                // event. With no listener set, the tap does nothing.
                if (onCancelListener != null ) {
                    onCancelListener.OnCancelListener(model.getMakeNum());
                }
            }
        });
    }

    /**
     * 取消点击事件接口
     */
    public interface OnCancelListener {

        void OnCancelListener(String makeNum);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }
}
