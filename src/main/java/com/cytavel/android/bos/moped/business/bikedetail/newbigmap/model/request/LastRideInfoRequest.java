/*
 * Requests bike details under the "maint.powerbike.info" action and reads the reply as a
 * BikeInfoResponse. Lombok supplies accessors, equals and hashCode. The bike number travels with
 * three boolean flags, and each flag is false until its setter is called.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LastRideInfoRequest extends BaseApiRequest<BikeInfoResponse> {
    private String bikeNo;
    private boolean details;
    private boolean findBike;
    private boolean lastOrderInfo;

    public LastRideInfoRequest() {
        super("maint.powerbike.info");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof LastRideInfoRequest;
    }

    @Override
    public Class<BikeInfoResponse> getResponseClazz() {
        return BikeInfoResponse.class;
    }
}
