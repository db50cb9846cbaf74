package com.zalvazo.plus.model;

import android.os.Parcel;

/**
 * An element of RedPacketListInfo.list: one wallet record, as RedPacketRecordListInfo holds it.
 */
public class PacketListInfo extends RedPacketRecordListInfo {

    protected PacketListInfo(Parcel in) {
        super(in);
    }
}
