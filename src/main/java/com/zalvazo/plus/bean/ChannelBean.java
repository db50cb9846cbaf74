package com.zalvazo.plus.bean;

/**
 * className：ChannelBean
 * Element of HomeFragment's channel list, which is never filled.
 */

public class ChannelBean {
}
