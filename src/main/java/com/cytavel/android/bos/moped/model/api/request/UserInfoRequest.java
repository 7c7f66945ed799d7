/*
 * A field-less request bound to maint.user.info and typed to UserInfoResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.UserInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class UserInfoRequest extends BaseApiRequest<UserInfoResponse> {

    /**
     * Only the fixed action string is supplied to the base constructor.
     */
    public UserInfoRequest() {
        super("maint.user.info");
    }

    @Override
    public Class<UserInfoResponse> getResponseClazz() {
        return UserInfoResponse.class;
    }
}
