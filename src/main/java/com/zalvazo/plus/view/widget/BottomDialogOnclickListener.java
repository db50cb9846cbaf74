/*
 * Callback receiving confirmed text content and the BottomDialogView that produced it.
 */
package com.zalvazo.plus.view.widget;

public interface BottomDialogOnclickListener {
    void onPositiveClick(String content,BottomDialogView dialogView);
}
