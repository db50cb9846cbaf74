/*
 * Plain holder for a notice's title, content, time and url strings.
 */
package com.zalvazo.plus.model;

public class MessageNoticeInfo {

    public String content;
    public String time;
    public String title;
    public String url;
}
