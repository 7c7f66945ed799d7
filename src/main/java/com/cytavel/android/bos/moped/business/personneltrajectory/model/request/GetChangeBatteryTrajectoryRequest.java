/*
 * A request bean for a user's battery-change record trace between startTime and endTime; the
 * constructor fixes the remote method and getResponseClazz pairs it with its response type.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.request;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetChangeBatteryTrajectoryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetChangeBatteryTrajectoryRequest extends BaseApiRequest<GetChangeBatteryTrajectoryResponse> {
    /**
     * Both times are primitive longs, so they are 0 when never set.
     */
    private long endTime;
    private long startTime;
    private String userGuid;

    public GetChangeBatteryTrajectoryRequest() {
        super("power.bike.getBatteryRecordLocus");
    }

    @Override
    public Class<GetChangeBatteryTrajectoryResponse> getResponseClazz() {
        return GetChangeBatteryTrajectoryResponse.class;
    }
}
