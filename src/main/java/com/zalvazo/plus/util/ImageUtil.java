/*
 * Starts Glide loads of a URL into an ImageView. The shorter overloads pass through to the
 * five-argument one, so every option is set in one place.
 */
package com.zalvazo.plus.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide.
 */
public class ImageUtil {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
        // One resource serves as both the placeholder and the error image.
        loadImage(context, imageView, url, placeholderRes, placeholderRes);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
