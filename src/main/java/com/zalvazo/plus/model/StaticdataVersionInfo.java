/*
 * Plain holder for one dictionary version string; unlike its neighbours, it is not Parcelable.
 */
package com.zalvazo.plus.model;

public class StaticdataVersionInfo {

    public String dictionaryVersion;
}
