/*
 * Turns an Rx error into a short user-facing message based on its exception type. It logs the
 * error and the message, then hands the message to onFail, which subclasses override.
 */
package com.zalvazo.plus.api;

import com.zalvazo.plus.util.LogX;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

public class ApiFailAction implements Action1<Throwable> {

    @Override
    public void call(Throwable error) {
        String errorMsg;
        // IOException is checked first, so network failures take precedence; an HttpException then
        // yields the server's status message.
        if(error instanceof IOException){
            errorMsg = "检查网络连接";
        }else if(error instanceof HttpException){
            errorMsg = ((HttpException)error).message();
        }else if(error instanceof IllegalStateException){
            errorMsg = "json解析错误";
        }else{
            errorMsg = "未知错误";
        }
        LogX.e("retrofit","错误：",error);
        LogX.e("retrofit", errorMsg);
        onFail(errorMsg);

    }
    public void onFail(String error) {

    }
}
