package com.zalvazo.plus.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method and URL) and its reply (code, time taken and up to 64 KB of the body)
 * under the tag "retrofit". The body is only peeked, so the converter still reads all of it.
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_LOGGED_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d("retrofit", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        Log.d("retrofit", "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms) "
                + response.peekBody(MAX_LOGGED_BODY).string());
        return response;
    }
}
