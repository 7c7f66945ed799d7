/*
 * Request for maint.verify.idcard that returns an IdentificationResponse. It has no Lombok
 * annotations, so its only field is filled by direct assignment.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.user.business.settings.model.api.response.IdentificationResponse;
import com.cytavel.android.bos.user.request.UserApiRequest;

public class IdentificationRequest extends UserApiRequest<IdentificationResponse> {
    /**
     * Public and without accessors, so callers assign it directly.
     */
    public String idCardNo;

    public IdentificationRequest() {
        super("maint.verify.idcard");
    }

    @Override
    public Class<IdentificationResponse> getResponseClazz() {
        return IdentificationResponse.class;
    }
}
