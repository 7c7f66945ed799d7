/*
 * Binds BaseApiResponse to AppointmentCheckResult so the payload maps to a concrete type.
 */
package com.cytavel.android.bos.bicycle.model.api.response.appointment;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class AppointmentCheckResponse extends BaseApiResponse<AppointmentCheckResult> {
}
