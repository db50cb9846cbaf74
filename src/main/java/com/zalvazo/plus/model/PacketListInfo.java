package com.zalvazo.plus.model;

/**
 * An element of RedPacketListInfo.list; no field of it is read.
 */
public class PacketListInfo {
}
