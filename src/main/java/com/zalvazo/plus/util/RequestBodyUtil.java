package com.zalvazo.plus.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Parts of multipart requests (@PartMap).
 */
public class RequestBodyUtil {

    /** A text part. */
    public static RequestBody convertToRequestBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), CommonUtil.getString(text));
    }

    /** An image file part. */
    public static RequestBody convertToRequestBodyMap(File file) {
        return RequestBody.create(MediaType.parse("image/jpeg"), file);
    }
}
