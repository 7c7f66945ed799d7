/*
 * Checks a user's identity under maint.user.verifyIdentity, carrying a card ID, a phone number, a
 * password and a type.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 校验身份
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VerifyIdentityRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cardID;

    private String userPhone;

    private String userPassword;

    /**
     * Defaults to 0 when not set.
     */
    private int type;

    public VerifyIdentityRequest() {
        super("maint.user.verifyIdentity");
    }

    /**
     * Matches the generic argument EmptyApiResponse.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
