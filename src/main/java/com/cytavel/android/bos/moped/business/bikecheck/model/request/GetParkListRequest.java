/*
 * Builds the "power.patrol.parkList" request from a city guid and a coordinate pair, typed to a
 * ParkListResponse; unlike the other builders in this group it extends AuthorOperateRequest.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.bikecheck.model.response.ParkListResponse;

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
public class GetParkListRequest extends AuthorOperateRequest<ParkListResponse>{

    private String cityGuid;
    /**
     * Coordinates are primitive doubles, so unset values are 0.0, never null.
     */
    private double lat;
    private double lng;

    public GetParkListRequest() {
        super("power.patrol.parkList");
    }

    /**
     * Must match the generic argument ParkListResponse.
     */
    @Override
    public Class<ParkListResponse> getResponseClazz() {
        return ParkListResponse.class;
    }

}
