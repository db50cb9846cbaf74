/*
 * Holds one dictionary entry as plain fields with getters and setters. The full constructor fills
 * all five fields in one step, while the empty one leaves them to be set afterwards.
 */
package com.zalvazo.plus.model;

/**
 * A dictionary entry (item code and name under a parent code such as "CARD_TYPE"), fetched from
 * the server and stored by ParentCodeInfoDao.
 */
public class ParentCodeInfo {

    /**
     * id is a primitive long, so an entry with no assigned id reads as 0 rather than null.
     */
    public long id;
    public String parentName;
    public String parentCode;
    public String itemCode;
    public String itemName;

    /**
     * The arguments run id, parentName, parentCode, itemCode, itemName. Swapping two of the String
     * arguments still compiles, and the fields then silently hold the wrong values.
     */
    public ParentCodeInfo(long id, String parentName, String parentCode, String itemCode,
                          String itemName) {
        this.id = id;
        this.parentName = parentName;
        this.parentCode = parentCode;
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    /**
     * This leaves id at 0 and every String null until the setters run.
     */
    public ParentCodeInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
