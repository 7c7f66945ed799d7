/*
 * Asks maint.evBosData.getZeroElecFilter for filter data, typed as FilterZeroBatteryEbikeResponse.
 * The class has no fields, so only the constructor and the response class matter.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.FilterZeroBatteryEbikeResponse;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class GetZeroBatteryBikesFilterRequest extends BaseApiRequest<FilterZeroBatteryEbikeResponse> {
    public GetZeroBatteryBikesFilterRequest() {
        super("maint.evBosData.getZeroElecFilter");
    }

    @Override
    public Class<FilterZeroBatteryEbikeResponse> getResponseClazz() {
        return FilterZeroBatteryEbikeResponse.class;
    }
}
