/*
 * Checks a user identity code with the server and reads the result as UserIdentifyResponse; the
 * code is the only parameter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.UserIdentifyResponse;

public class UserIdentifyRequest extends OperatorRequest<UserIdentifyResponse> {

    /**
     * identityCode	是	string	用户工号二维码
     */

    private String identityCode;

    public UserIdentifyRequest() {
        super("switchWarehouse.identification.checkUserIdentityCode");
    }

    /**
     * identityCode stays null until set, and the string is passed through unchanged, with no
     * trimming or format check in this class.
     */
    public String getIdentityCode() {
        return identityCode;
    }

    @Override
    public Class getResponseClazz() {
        return UserIdentifyResponse.class;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
