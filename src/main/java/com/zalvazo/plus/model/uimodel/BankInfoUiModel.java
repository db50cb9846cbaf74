/*
 * View contract exposing a bank name and a bank number as display strings.
 */
package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

public interface BankInfoUiModel extends BaseViewModel {
    /**
     * 银行名称
     *
     * @return
     */
    String getBankName();

    /**
     * 银行编号
     * 加密显示
     *
     * @return
     */
    String getBankNum();

}
