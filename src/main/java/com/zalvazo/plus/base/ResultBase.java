/*
 * Generic response wrapper that holds a status code, a message and a typed data payload.
 */
package com.zalvazo.plus.base;

public class ResultBase<T> {

    public int code;
    public String message;
    public T data;

}
