package com.zalvazo.plus.util;

/**
 * Page effect of the activity popup pager: the card effect of CardTransformer (the page in the
 * centre is scaled up).
 */
public class PopupActivityTransformer extends CardTransformer {
}
