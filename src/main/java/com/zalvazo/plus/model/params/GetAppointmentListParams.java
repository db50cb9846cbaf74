package com.zalvazo.plus.model.params;

/**
 * Body of the paged appointment list.
 */
public class GetAppointmentListParams extends PageParamsBase {
}
