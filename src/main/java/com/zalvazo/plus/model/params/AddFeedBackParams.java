package com.zalvazo.plus.model.params;

/**
 * Body of app/feedBack/add; feedback is posted as multipart instead, so it carries nothing.
 */
public class AddFeedBackParams {
}
