package com.zalvazo.plus.model;

/**
 * One step of a customer's follow-up trace.
 */
public class TraceInfo {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
