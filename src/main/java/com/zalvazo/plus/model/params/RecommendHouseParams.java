package com.zalvazo.plus.model.params;

/**
 * Body of the paged recommended-house list.
 */
public class RecommendHouseParams extends PageParamsBase {
}
