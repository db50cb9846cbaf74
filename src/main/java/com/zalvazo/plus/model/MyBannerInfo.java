/*
 * Wraps a list of banner entries in a single object.
 */
package com.zalvazo.plus.model;

import java.util.List;

public class MyBannerInfo {

    public List<BannerInfo> bannerInfos;
}
