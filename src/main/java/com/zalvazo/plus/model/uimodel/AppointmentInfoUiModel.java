/*
 * Read-only view contract for one appointment entry, giving building, appointment number, customer
 * name and phone as strings.
 */
package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

public interface AppointmentInfoUiModel extends BaseViewModel {

    String getBuilding();

    /**
     * 预约号
     *
     * @return
     */
    String getMakeNum();

    /**
     * 客户名
     *
     * @return
     */
    String getCustomerName();

    /**
     * 电话号码
     *
     * @return
     */
    String getPhoneNumber();

}
