package com.zalvazo.plus;

/**
 * Custom permission names, each prefixed with the package name com.zalvazo.plus.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zalvazo.plus.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.zalvazo.plus.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.zalvazo.plus.permission.MIPUSH_RECEIVE";
  }
}
