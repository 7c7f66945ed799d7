/*
 * Lombok bean whose annotation lets Jackson skip unknown JSON fields instead of failing; leftTime
 * defaults to 0 if the field is absent.
 */
package com.cytavel.android.bos.bicycle.model.api.response.appointment;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AppointmentBikeResult {
    private long leftTime;

    public boolean canEqual(Object o) {
        return o instanceof AppointmentBikeResult;
    }
}
