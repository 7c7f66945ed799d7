/*
 * Asks for a bike's idle time by bike number under maint.schedule.getIdleTime.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.ElectricBikeScheduleGetIdleTimeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ElectricBikeScheduleGetIdleTimeRequest extends BaseApiRequest<ElectricBikeScheduleGetIdleTimeResponse> {

    private String bikeNo;

    public ElectricBikeScheduleGetIdleTimeRequest() {
        super("maint.schedule.getIdleTime");
    }

    /**
     * Returns the class matching the base request's type argument, so the declared response type
     * and this value agree.
     */
    @Override
    public Class<ElectricBikeScheduleGetIdleTimeResponse> getResponseClazz() {
        return ElectricBikeScheduleGetIdleTimeResponse.class;
    }
}
