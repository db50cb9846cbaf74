package com.zalvazo.plus.base;

import android.os.Parcelable;

/**
 * data wrapper in large UI
 */
public interface BaseViewModel<T> extends Parcelable {
    /**
     * Returns the model object this view item wraps.
     */
    T relatedModel();

    boolean isSelected();

    void setSelected(boolean selected);
}
