package com.zalvazo.plus.model.params;

/**
 * Body of the house collect request; collectionType 1 is a house.
 */
public class AddCollectionParams {
    private int collectionType;
    private String houseNum;
    private String userNum;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
