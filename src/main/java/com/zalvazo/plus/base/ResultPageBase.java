/*
 * Response wrapper with a text message, an integer result and a typed payload in obj.
 */
package com.zalvazo.plus.base;

public class ResultPageBase<T> {
    public String msg;
    public int result;
    public T obj;
}
