package com.zalvazo.plus.model.params;

/**
 * Body of the room lock request; orderType 2 is a lock.
 */
public class LockParams {
    private int orderType;
    private String roomNum;
    private String userNum;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
