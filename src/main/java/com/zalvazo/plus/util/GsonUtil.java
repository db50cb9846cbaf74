/*
 * Converts between objects and JSON with one shared Gson instance. parseJson and parseList first
 * reject input that StringUtil.isNotEmpty refuses: null, blank, or the text "null". They then
 * catch any RuntimeException from parsing, log it through LogX and fall back to null or to the
 * list built so far.
 */
package com.zalvazo.plus.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to and from objects. Empty or invalid JSON gives null (an empty list for parseList).
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String parseObject(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parseJson(String json, Class<T> cls) {
        if (!StringUtil.isNotEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            LogX.e("GsonUtil", "parseJson", e);
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (!StringUtil.isNotEmpty(json)) {
            return list;
        }
        try {
            // The whole text must be a JSON array, or getAsJsonArray throws before any element is
            // read. If one element fails to convert, the elements converted before it stay in the
            // returned list.
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (RuntimeException e) {
            LogX.e("GsonUtil", "parseList", e);
        }
        return list;
    }
}
