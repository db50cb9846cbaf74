package com.zalvazo.plus.model.params;

/**
 * Body of the paged points-exchange list.
 */
public class IntegralListParems extends PageParamsBase {
}
