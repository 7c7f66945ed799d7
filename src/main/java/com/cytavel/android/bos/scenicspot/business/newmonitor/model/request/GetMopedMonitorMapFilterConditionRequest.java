/*
 * Requests filter conditions through maint.evBosData.getEvCondition, with the response typed as
 * GetMopedMonitorMapFilterConditionResponse. The conditionType value is the only field this class
 * adds.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetMopedMonitorMapFilterConditionResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetMopedMonitorMapFilterConditionRequest extends BaseApiRequest<GetMopedMonitorMapFilterConditionResponse> {

    /**
     * This is a primitive int, so it is 0 unless set and never null.
     */
    private int conditionType;

    public GetMopedMonitorMapFilterConditionRequest() {
        super("maint.evBosData.getEvCondition");
    }

    @Override
    public Class<GetMopedMonitorMapFilterConditionResponse> getResponseClazz() {
        return GetMopedMonitorMapFilterConditionResponse.class;
    }
}
