/*
 * Holds one shared OkHttpClient, Retrofit and ApiService for the whole app in static fields,
 * created lazily. init must run before getApiService, because the service is built from the
 * Retrofit made in init. Base URLs come from system properties with fixed defaults, and
 * MoreBaseUrlInterceptor can redirect a request to another base.
 */
package com.zalvazo.plus.api;

import com.zalvazo.plus.api.converter.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiManger {

    public static final String API_URL = System.getProperty("api.url", "https://api.example");
    public static final String API_URL_HONGBAO = System.getProperty("api.url.hongbao", "http://192.168.1.85:8081");
    public static final String API_URL_ZHIBO = System.getProperty("api.url.zhibo", "http://shangzhibo.tv");
    /**
     * The connect timeout is 10,000 ms; READ_TIME_OUT, 20,000 ms, is used for both reads and
     * writes.
     */
    private static final long CONNECT_TIME_OUT = 10000;
    private static final long READ_TIME_OUT = 20000;
    public static final String IMG_URL = System.getProperty("img.url", "http://images.example/");

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static ApiService apiService;

    public ApiManger() {
        init();
    }

    public static void init() {
        if (okHttpClient == null) {
            // MoreBaseUrlInterceptor is added first, so LoggingInterceptor receives the request
            // after its host has been rewritten.
            okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new MoreBaseUrlInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .build();
        }
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient).build();
        }

    }

    public static ApiService getApiService() {
        // Created once from retrofit and cached; retrofit is null until init has run.
        if (apiService == null) {
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static OkHttpClient getOkHttpClient(){
        return okHttpClient;
    }





}
