package com.zalvazo.plus.model.params;

/**
 * Body of the paged collection list.
 */
public class CollectionParams extends PageParamsBase {
}
