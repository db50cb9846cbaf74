package com.zalvazo.plus.model.params;

/**
 * Body of the paged recommendation list.
 */
public class GetPromotionListParams extends PageParamsBase {
}
