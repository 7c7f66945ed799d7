/*
 * Carries an address, a bike number, coordinates and a device id for the
 * "maint.operation.closeLockPrescribedPlace" call, and its answers are typed as
 * LocaReUploadResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.LocaReUploadResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LocaReUploadRequest extends BaseApiRequest<LocaReUploadResponse> {
    private String address;
    private String bikeNo;
    /**
     * lat and lng are doubles that default to 0.0, so an unset position reads as 0,0 rather than
     * null.
     */
    private double lat;
    private double lng;
    private String deviceId;

    public LocaReUploadRequest() {
        super("maint.operation.closeLockPrescribedPlace");
    }

    @Override
    public Class<LocaReUploadResponse> getResponseClazz() {
        return LocaReUploadResponse.class;
    }

}
