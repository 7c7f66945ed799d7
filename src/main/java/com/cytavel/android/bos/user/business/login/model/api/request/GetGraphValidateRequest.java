/*
 * Request for the maint.user.buildImageCaptcha call, carrying only the user's phone; Lombok
 * generates the getter and a setter that returns this, so calls can be chained.
 */
package com.cytavel.android.bos.user.business.login.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.business.login.model.api.response.GetGraphValidateResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetGraphValidateRequest extends UserApiRequest<GetGraphValidateResponse> {
    public GetGraphValidateRequest() {
        super("maint.user.buildImageCaptcha");
    }

    /**
     * Must agree with the type argument GetGraphValidateResponse given to UserApiRequest.
     */
    @Override
    public Class<GetGraphValidateResponse> getResponseClazz() {
        return GetGraphValidateResponse.class;
    }

    private String userPhone;
}
