/*
 * Fetches the user's profile under maint.user.info. The class has no fields of its own, so it
 * holds only what the base request holds.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.UserInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取个人信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoRequest extends BaseApiRequest<UserInfoResponse> {


    public UserInfoRequest() {
        super("maint.user.info");
    }

    /**
     * Must stay in step with the generic argument UserInfoResponse.
     */
    @Override
    public Class<UserInfoResponse> getResponseClazz() {
        return UserInfoResponse.class;
    }
}
