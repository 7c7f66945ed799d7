/*
 * Request that marks an operation batch as finished, identified by its guid. The reply is a
 * generic ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because of callSuper = true, equals and hashCode also compare the fields inherited from
 * BaseApiRequest.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FinishOperationElectricTaskRequest extends BaseApiRequest<ObjectApiResponse> {

    private String guid;    //运营批次编号

    public FinishOperationElectricTaskRequest() {
        super("powerScenic.operation.finishOperationTask");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
