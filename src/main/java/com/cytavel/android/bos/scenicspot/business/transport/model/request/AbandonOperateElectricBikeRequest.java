/*
 * Request for abandoning an operation on one electric bike. Lombok generates the accessors, and
 * the server reply is read as a generic ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AbandonOperateElectricBikeRequest extends BaseApiRequest<ObjectApiResponse> {

    private String bikeNo;      //车辆编号
    private String operationGuid;   //运营记录guid

    public AbandonOperateElectricBikeRequest() {
        // The method string is fixed for this class, so callers set only bikeNo and operationGuid.
        super("power.operation.abandonOperateBike");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
