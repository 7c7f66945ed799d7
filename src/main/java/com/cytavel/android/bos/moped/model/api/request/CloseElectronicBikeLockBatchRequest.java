/*
 * Batch lock-close request with a record guid, position and parking-point guid, sent as
 * power.operation.closeElectronicBikeLockBatch and answered with its own batch response type.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.CloseElectronicBikeLockBatchResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CloseElectronicBikeLockBatchRequest extends BaseApiRequest<CloseElectronicBikeLockBatchResponse> {

    /**
     * The coordinates below are primitive doubles, so an unset position reads as 0.0 rather than
     * null.
     */
    private String guid;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;
    /**
     * 调度点GUID
     */
    private String parkingGuid;

    public CloseElectronicBikeLockBatchRequest() {
        super("power.operation.closeElectronicBikeLockBatch");
    }

    @Override
    public Class<CloseElectronicBikeLockBatchResponse> getResponseClazz() {
        return CloseElectronicBikeLockBatchResponse.class;
    }
}
