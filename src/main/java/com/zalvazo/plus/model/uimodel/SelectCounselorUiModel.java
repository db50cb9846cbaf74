/*
 * View contract exposing a counselor name and counselor number as strings.
 */
package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

public interface SelectCounselorUiModel extends BaseViewModel {

    /**
     * 置业顾问名称
     *
     * @return
     */
    String getCounselorName();

    /**
     * 置业顾问编号
     *
     * @return
     */
    String getCounselorNum();

}
