/*
 * Looks up a single operation batch by its guid and expects an OperationBatchDetailResponse, the
 * same type bound as the BaseApiRequest parameter.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.transport.model.respones.OperationBatchDetailResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取运营批次详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OperationBatchDetailElectricRequest extends BaseApiRequest<OperationBatchDetailResponse> {

    private String guid;    //运营批次编号

    public OperationBatchDetailElectricRequest() {
        // Every instance carries this same method string, so only guid varies between requests.
        super("powerScenic.operation.getOperationBatchByGuid");
    }

    @Override
    public Class<OperationBatchDetailResponse> getResponseClazz() {
        return OperationBatchDetailResponse.class;
    }
}
