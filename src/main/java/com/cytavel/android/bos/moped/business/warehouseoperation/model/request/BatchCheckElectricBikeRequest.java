/*
 * Asks the API to check one bike, given by number, within a batch operation of the kind given by
 * batchType, optionally with a position. The reply is a BatchCheckBikeResponse.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BatchCheckBikeResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchCheckElectricBikeRequest extends BaseApiRequest<BatchCheckBikeResponse> {

    private int batchType;
    private String bikeNo;
    /**
     * The coordinates are boxed Doubles, so they can stay null when no position is set, while
     * batchType defaults to 0.
     */
    private Double lat;
    private Double lng;

    public BatchCheckElectricBikeRequest() {
        super("maint.batch.powerBikeCheck");
    }

    @Override
    public Class<BatchCheckBikeResponse> getResponseClazz() {
        return BatchCheckBikeResponse.class;
    }
}
