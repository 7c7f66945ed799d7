/*
 * Request for the red-point map call that declares no fields of its own and names
 * GetRedPointResponse as its reply type.
 */
package com.syvoro.ebikemaintain.model.api.request.bikescrap;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.bikescrap.GetRedPointResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 运维App 获取红点信息---maint.redPoint.getMap
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetRedPointRequest extends BaseApiRequest<GetRedPointResponse> {
    /**
     * With no fields of its own, the Lombok equals and hashCode rest only on the superclass state.
     */
    public GetRedPointRequest() {
        super("maint.redPoint.getMap");
    }

    @Override
    public Class<GetRedPointResponse> getResponseClazz() {
        return GetRedPointResponse.class;
    }
}
