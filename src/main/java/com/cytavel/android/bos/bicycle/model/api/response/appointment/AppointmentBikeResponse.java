/*
 * Binds the generic BaseApiResponse envelope to AppointmentBikeResult, giving JSON mapping a
 * concrete payload type.
 */
package com.cytavel.android.bos.bicycle.model.api.response.appointment;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class AppointmentBikeResponse extends BaseApiResponse<AppointmentBikeResult> {
}
