/*
 * Lombok-generated data holder that submits a recycle for one bike by number, address, coordinates
 * and mark type, with SubmitRecycleResponse as its reply type; numeric fields left unset default
 * to zero.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.SubmitRecycleResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class SubmitRecycleRequest extends BaseApiRequest<SubmitRecycleResponse> {
    public SubmitRecycleRequest() {
        // Every instance passes this same fixed identifier to BaseApiRequest.
        super("maint.power.recycle.submitRecycle");
    }

    private String address;
    private String bikeNo;
    private double lat;
    private double lng;
    private int markType;

    @Override
    public Class<SubmitRecycleResponse> getResponseClazz() {
        return SubmitRecycleResponse.class;
    }
}
