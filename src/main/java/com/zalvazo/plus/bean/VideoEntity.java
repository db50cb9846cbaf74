/*
 * Plain holder for one video: id, title, file path, size, duration.
 */
package com.zalvazo.plus.bean;

/**
 * className：VideoEntity
 * description：视频bean
 */
public class VideoEntity {
    public int ID;
    public String title;
    public String filePath;
    public int size;
    public int duration;
}
