/*
 * Request body for opening a bike's lock over Bluetooth. The no-argument constructor fixes the
 * action name, and the second constructor lets callers send the same fields under another action.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BluetoothOpenLockRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String bikeNo;
    /**
     * Both int fields stay 0 unless set, because Java zero-initialises fields.
     */
    private int openLockMode;
    private int openLockType;

    private String cityGuid;

    public BluetoothOpenLockRequest() {
        super("rent.power.operation.openLockByBluetooth");
    }

    public BluetoothOpenLockRequest(String action) {
        super(action);
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
