/*
 * Request with action name "callCenter.dataMarking.allotNumber" that carries a caller and a callee
 * number and expects a GetAllotNumberResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.GetAllotNumberResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAllotNumberRequest extends BaseApiRequest<GetAllotNumberResponse> {

    private String callerNum;
    private String calleeNum;

    public GetAllotNumberRequest() {
        super("callCenter.dataMarking.allotNumber");
    }

    @Override
    public Class<GetAllotNumberResponse> getResponseClazz() {
        return GetAllotNumberResponse.class;
    }
}
