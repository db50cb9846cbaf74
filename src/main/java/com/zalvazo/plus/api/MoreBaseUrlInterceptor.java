/*
 * Lets a request choose its server through a url_name header. The header is removed, and the URL's
 * scheme, host and port are replaced by those of the chosen base while the path and query stay.
 * Requests without the header pass through unchanged.
 */
package com.zalvazo.plus.api;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        HttpUrl oldHttpUrl =oldRequest.url();

        Log.d("MoreBaseUrlInterceptor", oldHttpUrl.toString());

        Request.Builder builder = oldRequest.newBuilder();
        HttpUrl newBaseUrl;

        List<String> headerValues = oldRequest.headers("url_name");
        // Only the first url_name value is used. The values "user", "hongbao" and "zhibo" map to
        // API_URL, API_URL_HONGBAO and API_URL_ZHIBO.
        if (headerValues != null && headerValues.size() > 0) {
            //如果有这个header，先将配置的header删除，因此header仅用作app和okhttp之间使用
            builder.removeHeader("url_name");

            //匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);
            newBaseUrl = null;
            if ("user".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(ApiManger.API_URL);
            } else if ("hongbao".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(ApiManger.API_URL_HONGBAO);
            }else if ("zhibo".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(ApiManger.API_URL_ZHIBO);
            }
        } else {
            return chain.proceed(oldRequest);
        }

        //重建新的HttpUrl，需要重新设置的url部分
        HttpUrl newHttpUrl = oldHttpUrl.newBuilder()
                .scheme(newBaseUrl.scheme())//http协议如：http或者https
                .host(newBaseUrl.host())
                .port(newBaseUrl.port())
                .build();

        // Any path in the chosen base is not applied. For example, a request for /list with header
        // zhibo keeps /list and takes only that base's scheme, host and port.
        return chain.proceed(builder.url(newHttpUrl).build());
    }
}
