/*
 * Describes a request with no fields of its own that asks for the start-of-work time under the
 * action name set in the constructor.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitiontrail;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.motiontrail.GetOnWorkTimeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With no fields declared here, equality depends only on the superclass fields, through callSuper
 * = true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetOnWorkTimeRequest extends BaseApiRequest<GetOnWorkTimeResponse> {

    public GetOnWorkTimeRequest() {
        super("maint.user.getStartWorkTime");
    }

    @Override
    public Class<GetOnWorkTimeResponse> getResponseClazz() {
        return GetOnWorkTimeResponse.class;
    }
}
