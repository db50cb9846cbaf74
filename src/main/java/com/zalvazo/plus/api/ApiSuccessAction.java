/*
 * Routes a parsed ResultBase by its code. Code 200 goes to onSuccess, any other code goes with its
 * message to onError, and a null response is dropped with no callback.
 */
package com.zalvazo.plus.api;

import com.zalvazo.plus.base.ResultBase;

import rx.functions.Action1;

public abstract class ApiSuccessAction<T extends ResultBase> implements Action1<T> {

    @Override
    public void call(T data) {
        if (data != null) {
            switch (data.code) {
                case 200:
                    onSuccess(data);
                    break;
                default:
                    onError(data.code, data.message);
                    break;
            }
        }
    }

    public void onError(int code, String errorMsg) {
    }

    public abstract void onSuccess(T data);

    public void onResponse(){
    }
}
