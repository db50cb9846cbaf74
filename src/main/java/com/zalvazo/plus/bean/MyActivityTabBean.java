package com.zalvazo.plus.bean;

/**
 * className：MyActivityTabBean
 * A tab of "my activities": its title and the sign-up status value it filters by ("" = all).
 */

public class MyActivityTabBean {
    public String title;
    public String value;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
