package com.zalvazo.plus.model.params;

/**
 * Body of the paged 认筹 list.
 */
public class RenChouParams extends PageParamsBase {
}
