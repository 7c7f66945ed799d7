/*
 * Reports the outcome of a bike command to "rent.power.operation.uploadCmdResult": the command's
 * secretNo, the bleResult string, a code, an error message and the position as latitude and
 * longitude. An instance comes only from create. The setters return this for chaining, and send
 * builds the task, starts it and returns it. The reply's data class is Object.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleUploadOperationResultRequest extends ApiRequest<Object> {

    private String secretNo;
    private String bleResult;
    /**
     * Primitive fields default to 0 until set, so an unset code or position cannot be told apart
     * from a real 0 or a real 0,0.
     */
    private int code;
    private String errorMessage;
    private double lat;
    private double lng;

    private BleUploadOperationResultRequest() {
        super("rent.power.operation.uploadCmdResult");
    }

    public static BleUploadOperationResultRequest create() {
        AppMethodBeat.i(122804);
        BleUploadOperationResultRequest bleUploadOperationResultRequest =new BleUploadOperationResultRequest();
        AppMethodBeat.o(122804);
        return bleUploadOperationResultRequest;
    }

    public String getBleResult() {
        return bleResult;
    }

    public int getCode() {
        return code;
    }

    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getSecretNo() {
        return secretNo;
    }

    /**
     * Calls buildCmd and then execute within this one call, so every field should be filled in
     * before send is called.
     */
    public Task send(ApiCallback<Object> apiCallback2) {
        AppMethodBeat.i(122805);
        Task buildCmd =buildCmd(apiCallback2);
        buildCmd.execute();
        AppMethodBeat.o(122805);
        return buildCmd;
    }

    public BleUploadOperationResultRequest setBleResult(String bleResult) {
        this.bleResult = bleResult;
        return this;
    }

    public BleUploadOperationResultRequest setCode(int code) {
        this.code = code;
        return this;
    }

    public BleUploadOperationResultRequest setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public BleUploadOperationResultRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public BleUploadOperationResultRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public BleUploadOperationResultRequest setSecretNo(String secretNo) {
        this.secretNo = secretNo;
        return this;
    }
}
