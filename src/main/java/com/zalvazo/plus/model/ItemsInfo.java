package com.zalvazo.plus.model;

/**
 * A live-stream entry of the "items" list.
 */
public class ItemsInfo {
    public String id;
    public String name;
    private String imgCover;
    private String createdAt;

    public String getImgCover() {
        return imgCover;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
