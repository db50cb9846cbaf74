package com.zalvazo.plus.model.params;

/**
 * Body of the paged app/... lists; pages count from 1.
 */
public class PageParamsBase {
    private int pageNum = 1;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
