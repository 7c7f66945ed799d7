/*
 * Holds the query parameters for the "maint.elec.parkingList" call, typed to
 * GetParkingListResponse. Lombok generates the accessors, and equality also compares the base
 * request's fields. isDelete starts as false, while every other field stays null until it is set.
 */
package com.cytavel.android.bos.moped.business.takebike.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.GetParkingListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetParkingListRequest extends BaseApiRequest<GetParkingListResponse> {

    private String cityCode;

    private String cityGuid;

    private String controlPersonGuid;

    private Boolean isDelete;

    private PosLatLng location;

    private String name;

    private Double radius;

    private String guid;

    private Boolean orderByDistance;

    public GetParkingListRequest() {
        super("maint.elec.parkingList");
        // The i and o calls use the same id to mark the start and end of the constructor for the
        // Matrix method tracer, so the field assignment must stay between them.
        AppMethodBeat.i(47720);
        isDelete = false;
        AppMethodBeat.o(47720);
    }

    @Override
    public Class<GetParkingListResponse> getResponseClazz() {
        return GetParkingListResponse.class;
    }
}
