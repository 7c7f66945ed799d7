/*
 * Asks "rent.power.operation.refreshCmdResult" for the result of a bike command, identified by
 * bike number, secretNo and command type, and reads the reply as an Integer. Instances come only
 * from create, since the constructor is private. The setters chain, and send builds the task and
 * starts it.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleGetOperationResultRequest extends ApiRequest<Integer> {

    private String bikeNo;
    private String secretNo;
    private int cmdType;

    private BleGetOperationResultRequest() {
        super("rent.power.operation.refreshCmdResult");
    }

    public static BleGetOperationResultRequest create() {
        AppMethodBeat.i(122800);
        BleGetOperationResultRequest bleGetOperationResultRequest =new BleGetOperationResultRequest();
        AppMethodBeat.o(122800);
        return bleGetOperationResultRequest;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getCmdType() {
        return cmdType;
    }

    @Override
    public Class<Integer> getDataClazz() {
        return Integer.class;
    }

    public String getSecretNo() {
        return secretNo;
    }

    /**
     * Builds the task with buildCmd, calls execute on it, then returns the same task so the caller
     * keeps a handle on it.
     */
    public Task send(ApiCallback<Integer> apiCallback2) {
        AppMethodBeat.i(122801);
        Task buildCmd =buildCmd(apiCallback2);
        buildCmd.execute();
        AppMethodBeat.o(122801);
        return buildCmd;
    }

    public BleGetOperationResultRequest setBike(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    /**
     * Despite its name, setCmd stores into secretNo, the value that getSecretNo returns.
     */
    public BleGetOperationResultRequest setCmd(String secretNo) {
        this.secretNo = secretNo;
        return this;
    }

    public BleGetOperationResultRequest setCmdType(int cmdType) {
        this.cmdType = cmdType;
        return this;
    }
}
