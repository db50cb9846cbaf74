package com.zalvazo.plus.model;

/**
 * 金额与积分类
 */
public class PersonalCenterInfo {

/** 账户余额*/
  public double accountBalance;
  /** 我发布的信息条数*/
  public int makeCount;
  /** 推荐条数*/
  public int promotCount;
  /** 成交推荐条数*/
  public int promotDealCount;
  /** 积分余额*/
  public int scoreBalance;
  /** 成交金额*/
  public double turnoverAmount;
}
