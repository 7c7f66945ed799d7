/*
 * Requests user info with no parameters of its own and binds the reply type to UserInfoResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.UserInfoResponse;

public class UserInfoRequest extends BaseApiRequest<UserInfoResponse>{

    public UserInfoRequest() {
        super("maint.user.info");
    }

    @Override
    public Class<UserInfoResponse> getResponseClazz() {
        return UserInfoResponse.class;
    }
}
