package com.zalvazo.plus.util;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file part of a multipart request; fileType TYPE_IMAGE (11) sends it as a JPEG image, any
 * other type as bytes.
 */
public class FileRequestBody extends RequestBody {

    public static final int TYPE_IMAGE = 11;

    private final RequestBody body;

    public FileRequestBody(int fileType, File file) {
        body = fileType == TYPE_IMAGE ? RequestBodyUtil.convertToRequestBodyMap(file)
                : RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
