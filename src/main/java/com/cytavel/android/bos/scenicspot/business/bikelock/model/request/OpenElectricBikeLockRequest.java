/*
 * Request for the power.operation.openLock operation; Lombok gives it chainable setters and
 * equality that includes the base request's fields, and getResponseClazz reads the reply as
 * ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class OpenElectricBikeLockRequest extends BaseApiRequest<ObjectApiResponse> {

    private String bikeNo;
    private String cityGuid;
    private int openLockMode;
    private Boolean sync;
    private String lat;
    private String lng;
    private String address;
    private boolean noAssist;


    public OpenElectricBikeLockRequest() {
        super("power.operation.openLock");
        // sync is a boxed Boolean that starts as true, so callers get true unless they set it.
        sync = true;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }

}
