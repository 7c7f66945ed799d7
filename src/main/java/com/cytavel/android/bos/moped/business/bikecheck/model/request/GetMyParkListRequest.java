/*
 * Builds the "power.patrol.myParkList" request from a user guid and a time range, typed to an
 * InspectionResponse; Lombok gives chained setters and equality that also compares inherited
 * fields.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.request;

import com.cytavel.android.bos.moped.business.bikecheck.model.response.InspectionResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(
        chain = true
)
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class GetMyParkListRequest extends BaseApiRequest<InspectionResponse>{

    /**
     * Both times are primitive longs, so an unset bound stays 0 rather than null.
     */
    private long endTime;
    private long startTime;
    private String userGuid;

    public GetMyParkListRequest() {
        super("power.patrol.myParkList");
    }

    /**
     * Must match the generic argument InspectionResponse.
     */
    @Override
    public Class<InspectionResponse> getResponseClazz() {
        return InspectionResponse.class;
    }

}
