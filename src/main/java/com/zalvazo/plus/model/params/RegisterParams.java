package com.zalvazo.plus.model.params;

/**
 * Body of the old registration (app/external/{loginName}/user/add); registration now posts a
 * JSON RequestBody instead, so it carries nothing.
 */
public class RegisterParams {
}
