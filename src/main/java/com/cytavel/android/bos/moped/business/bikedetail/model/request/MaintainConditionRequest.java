/*
 * Request holding only a bike number, sent under a fixed name with an empty response type; Lombok
 * generates its accessors, and equals and hashCode also include base-class state.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MaintainConditionRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;

    public MaintainConditionRequest() {
        super("maint.evbos.maintainRequire");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
