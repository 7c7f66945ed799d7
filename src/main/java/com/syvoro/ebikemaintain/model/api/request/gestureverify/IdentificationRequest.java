/*
 * Carries an ID card number for the real-name check call, with IdentificationResponse as its reply
 * type.
 */
package com.syvoro.ebikemaintain.model.api.request.gestureverify;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.gestureverify.IdentificationResponse;

/**
 * 身份证号（实名认证）请求
 */
public class IdentificationRequest extends BaseApiRequest<IdentificationResponse>{

    /**
     * The field is public and has no Lombok accessors, so callers assign it directly.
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
