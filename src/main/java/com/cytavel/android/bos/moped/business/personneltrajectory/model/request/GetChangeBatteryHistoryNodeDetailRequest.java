/*
 * A request bean for one node of a battery-change record trace: Lombok generates the accessors,
 * and the constructor binds it to a fixed remote method name.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.request;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetChangeBatteryHistoryNodeDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetChangeBatteryHistoryNodeDetailRequest extends BaseApiRequest<GetChangeBatteryHistoryNodeDetailResponse> {
    /**
     * lat and lng are primitives, so an unset value is 0.0, not null like the boxed startTime and
     * endTime.
     */
    private double lat;
    private double lng;
    private Long startTime;
    private Long endTime;
    private String userGuid;

    public GetChangeBatteryHistoryNodeDetailRequest() {
        super("power.bike.getBatteryRecordLocusDetail");
    }

    @Override
    public Class<GetChangeBatteryHistoryNodeDetailResponse> getResponseClazz() {
        return GetChangeBatteryHistoryNodeDetailResponse.class;
    }
}
