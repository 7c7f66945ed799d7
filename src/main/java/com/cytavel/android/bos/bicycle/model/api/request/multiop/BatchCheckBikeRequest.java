/*
 * Request model for a batch bike check: the constructor passes a fixed action name to the base
 * request, and getResponseClazz returns the class named in the generic parameter. Lombok generates
 * accessors and equality that also compares base-class fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.multiop;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchCheckBikeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchCheckBikeRequest extends BaseApiRequest<BatchCheckBikeResponse> {

    private int batchType;
    private String bikeNo;
    /**
     * Boxed types let inputType, lat and lng stay null when unset, while the primitive batchType
     * reads as zero.
     */
    private Integer inputType;
    private Double lat;
    private Double lng;
    private String cityGuid;

    public BatchCheckBikeRequest() {
        super("maint.batch.bikeCheck");
    }

    @Override
    public Class<BatchCheckBikeResponse> getResponseClazz() {
        return BatchCheckBikeResponse.class;
    }
}
