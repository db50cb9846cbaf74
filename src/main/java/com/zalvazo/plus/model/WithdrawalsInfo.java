/*
 * Plain data holder for one withdrawal record. money and rateMoney use BigDecimal so amounts keep
 * exact decimal values instead of floating-point approximations.
 */
package com.zalvazo.plus.model;

import java.math.BigDecimal;

public class WithdrawalsInfo {

    public String accountNumber;
    public String cardholderName;
    public String createTime;
    public String handleNum;
    public String handleReason;
    public String handleTime;
    public BigDecimal money;
    public BigDecimal rateMoney;
    public int status;
    public String useApplicationNum;
    public int cardType;
    public String userNum;
}
