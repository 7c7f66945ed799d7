/*
 * Builds a request with no fields of its own, named maint.user.getStartWorkTime to BaseApiRequest,
 * whose reply type is GetOnWorkTimeResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.GetOnWorkTimeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true makes the Lombok equals and hashCode also compare the state inherited from
 * BaseApiRequest.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class GetOnWorkTimeRequest extends BaseApiRequest<GetOnWorkTimeResponse> {

    public GetOnWorkTimeRequest() {
        super("maint.user.getStartWorkTime");
    }

    @Override
    public Class<GetOnWorkTimeResponse> getResponseClazz() {
        return GetOnWorkTimeResponse.class;
    }
}
