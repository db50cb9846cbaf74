/*
 * Holds a file path and an image list string; toString prints both quoted, e.g.
 * ImageJson{filePath='a', imgList='b'}.
 */
package com.zalvazo.plus.model;

public class ImageJson {
    public String filePath;
    public String imgList;

    @Override
    public String toString() {
        return "ImageJson{filePath='" + this.filePath + '\'' + ", imgList='" + this.imgList + '\'' + '}';
    }
}
