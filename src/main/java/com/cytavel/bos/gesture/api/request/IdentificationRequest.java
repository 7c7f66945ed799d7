/*
 * Carries an ID card number in a public field on a request whose response type is
 * IdentificationResponse.
 */
package com.cytavel.bos.gesture.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.gesture.api.response.IdentificationResponse;

public class IdentificationRequest extends BaseApiRequest<IdentificationResponse> {

    /**
     * No default: stays null unless the caller assigns it.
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
