/*
 * Request to restart a bike's antenna over Bluetooth. The constructor fixes the action name, and
 * getResponseClazz reports StringResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

public class BluetoothRestartAntennaRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String bikeNo;

    public BluetoothRestartAntennaRequest() {
        super("rent.power.operation.resetByBluetooth");
    }

    /**
     * These accessors are written by hand because no Lombok annotation on this class generates
     * them.
     */
    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
