/*
 * Requests a user identity code, sending no fields of its own, and reads the reply as
 * IdentifyCodeResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.IdentifyCodeResponse;

public class IdentifyCodeRequest extends OperatorRequest<IdentifyCodeResponse> {


    public IdentifyCodeRequest() {
        super("switchWarehouse.identification.getUserIdentityCode");
    }

    @Override
    public Class getResponseClazz() {
        return IdentifyCodeResponse.class;
    }
}
