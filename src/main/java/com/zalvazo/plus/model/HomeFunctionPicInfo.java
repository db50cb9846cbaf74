/*
 * Declares an empty model type with no fields or methods.
 */
package com.zalvazo.plus.model;

public class HomeFunctionPicInfo {
}
