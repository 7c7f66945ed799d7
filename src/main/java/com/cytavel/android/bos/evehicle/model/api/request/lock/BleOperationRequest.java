/*
 * Sends a bike command through "rent.power.operation.sendBikeCmd" and expects a KeyResult as the
 * reply data. Callers get an instance from create and set the bike number, command type and open
 * mode with chained setters. They then call send, which builds the task and executes it at once.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.lock.KeyResult;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleOperationRequest extends ApiRequest<KeyResult> {

    /**
     * Values meant for cmdType; setCmdType accepts any int and does not check it against these.
     */
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_CLOSE = 2;
    public static final int TYPE_OPEN_CUSHION = 3;

    /**
     * Values meant for openMode; setOpenMode accepts any string, and openMode stays null if it is
     * never set.
     */
    public static final String MODE_BLE = "ble";
    public static final String MODE_NET = "net";
    public static final String MODE_BOTH = "both";

    private String bikeNo;
    /**
     * Defaults to 0, which matches none of the TYPE_ constants, until setCmdType is called.
     */
    private int cmdType;
    private String openMode;

    private BleOperationRequest() {
        super("rent.power.operation.sendBikeCmd");
    }

    public static BleOperationRequest create() {
        AppMethodBeat.i(122802);
        BleOperationRequest bleOperationRequest =new BleOperationRequest();
        AppMethodBeat.o(122802);
        return bleOperationRequest;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getCmdType() {
        return cmdType;
    }

    @Override
    public Class<KeyResult> getDataClazz() {
        return KeyResult.class;
    }

    public String getOpenMode() {
        return openMode;
    }

    public Task send(ApiCallback<KeyResult> apiCallback2) {
        AppMethodBeat.i(122803);
        Task buildCmd =buildCmd(apiCallback2);
        buildCmd.execute();
        AppMethodBeat.o(122803);
        return buildCmd;
    }

    public BleOperationRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public BleOperationRequest setCmdType(int cmdType) {
        this.cmdType = cmdType;
        return this;
    }

    public BleOperationRequest setOpenMode(String openMode) {
        this.openMode = openMode;
        return this;
    }
}
