// Stand-in for com.ruanyun.imagepicker's SelectListImpl (not public anywhere): an item of a selection
// list, with its code, its parent's name and code, its children and a selected flag; passed in intents.
package com.ruanyun.imagepicker.bean;

import android.os.Parcelable;

import java.util.List;

public interface SelectListImpl extends Parcelable {
    String getName();

    String getCode();

    String getSuperiorName();

    String getSuperiorCode();

    List<? extends SelectListImpl> getChild();

    boolean isSelect();

    void setSelect(boolean select);
}
