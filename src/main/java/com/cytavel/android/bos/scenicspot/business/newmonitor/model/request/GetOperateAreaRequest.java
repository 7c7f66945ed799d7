/*
 * Builds the maint.fieldData.getServiceArea request for one city, identified by cityGuid, and ties
 * it to GetOperateAreaResponse.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetOperateAreaResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetOperateAreaRequest extends BaseApiRequest<GetOperateAreaResponse> {

    /**
     * This is null if the caller never sets it. The chained setter from Accessors returns this
     * request, so calls can be strung together.
     */
    private String cityGuid;

    public GetOperateAreaRequest() {
        super("maint.fieldData.getServiceArea");
    }

    @Override
    public Class<GetOperateAreaResponse> getResponseClazz() {
        return GetOperateAreaResponse.class;
    }
}
