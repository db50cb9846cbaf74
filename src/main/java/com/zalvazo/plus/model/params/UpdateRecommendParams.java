/*
 * Request parameters for updating a promotion: its number, a status code and text content.
 */
package com.zalvazo.plus.model.params;

public class UpdateRecommendParams {

    private String promotionNum;
    /**
     * This field is an Integer rather than an int, so the status can stay null when it is never
     * set, instead of defaulting to 0.
     */
    private Integer promotionStatus;
    private String content;

    public String getPromotionNum() {
        return promotionNum;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public Integer getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(Integer promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
