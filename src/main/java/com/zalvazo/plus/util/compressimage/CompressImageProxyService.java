package com.zalvazo.plus.util.compressimage;

/**
 * Image compression service handed to the presenters that upload photos (a singleton from
 * ApplicationModule); none of them calls it yet.
 */
public class CompressImageProxyService {
}
