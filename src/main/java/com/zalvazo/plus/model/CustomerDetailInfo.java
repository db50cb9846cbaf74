package com.zalvazo.plus.model;

import java.util.List;

/**
 * Groups a customer's records into six typed lists, from recognize through commission entries; it
 * is not Parcelable, and any list is null unless filled.
 */
public class CustomerDetailInfo {
    public List<RecognizeInfoModelListInfo> recognizeInfoModelList;
    public List<PreparationInfoModelListInfo> preparationInfoModelList;
    public List<SubscriptionInfoModelListInfo> subscriptionInfoModelList;
    public List<DealInfoModelListInfo> dealInfoModelList;
    public List<ContractInfoModelListInfo> contractInfoModelList;
    public List<CommissionInfoModelListInfo> commissionInfoModelList;

}
