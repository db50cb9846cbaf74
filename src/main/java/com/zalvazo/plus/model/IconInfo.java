/*
 * Pairs an icon value with a title and an optional rule; the two-argument constructor leaves rule
 * null.
 */
package com.zalvazo.plus.model;

public class IconInfo {
    public int icon;
    public String title;
    public String rule;

    public IconInfo(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public IconInfo(String title, String rule, int icon) {
        this.title = title;
        this.rule = rule;
        this.icon = icon;
    }
}
