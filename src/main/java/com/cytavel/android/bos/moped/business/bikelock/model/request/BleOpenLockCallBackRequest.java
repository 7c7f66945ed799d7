/*
 * Request model for the callback after a lock is opened over bluetooth. It carries bike, city,
 * task, address and position, with position held as strings. Lombok adds accessors, chained
 * setters and equals/hashCode that include base fields, and the reply type is EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BleOpenLockCallBackRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    private String cityGuid;

    private String lat;

    private String lng;

    private String address;

    /**
     * Primitive, so it stays false unless set.
     */
    private boolean newFindBike;

    private String taskGuid;

    public BleOpenLockCallBackRequest() {
        // This operation name is the only thing that sets it apart from the close-lock callback.
        super("power.operation.openLockByBluetoothCallBack");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
