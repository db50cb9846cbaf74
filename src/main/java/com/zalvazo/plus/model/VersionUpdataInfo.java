/*
 * Plain holder of version update fields: url, type, ids and version code.
 */
package com.zalvazo.plus.model;

public class VersionUpdataInfo {

    public String url;
    public int type;
    public int versionUpdateId;
    public String versionUpdateNum;
    public int versionCode;

}
