/*
 * Wraps the text part RequestBodyUtil builds, passing its content type, length and bytes straight
 * through.
 */
package com.zalvazo.plus.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A text part of a multipart request.
 */
public class TextRequestBody extends RequestBody {

    private final RequestBody body;

    public TextRequestBody(String text) {
        // The text goes through CommonUtil.getString before encoding.
        body = RequestBodyUtil.convertToRequestBody(text);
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
