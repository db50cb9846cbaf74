/*
 * Presenter contract in which attachView gives the presenter its view and detachView releases it.
 */
package com.zalvazo.plus.base;

public interface Presenter<V> {

    void attachView(V view);

    void detachView();
}
