/*
 * Paging request parameters extended with an optional consumption-type filter, held either as an
 * Integer code or as a string.
 */
package com.zalvazo.plus.model.params;

public class RecordListParams extends PageParamsBase {
    /**
     * 消费类型
     * 1：跟进费、2：奖励费、3：保证金、4：充值
     */
    public static final int CONSUM_TYPE_RAISE = 1;
    public static final int CONSUM_TYPE_REWARD = 2;
    public static final int CONSUM_TYPE_DEPOSIT = 3;
    public static final int CONSUM_TYPE_INTEGRAL = 4;

    /**
     * This field is a boxed Integer so the filter can stay null. An int would default to 0, which
     * is not one of the four listed codes.
     */
    private Integer consumType;
    private String consumTypeString;

    public Integer getConsumType() {
        return consumType;
    }

    public void setConsumType(Integer consumType) {
        this.consumType = consumType;
    }

    public String getConsumTypeString() {
        return consumTypeString;
    }

    public void setConsumTypeString(String consumTypeString) {
        this.consumTypeString = consumTypeString;
    }
}
