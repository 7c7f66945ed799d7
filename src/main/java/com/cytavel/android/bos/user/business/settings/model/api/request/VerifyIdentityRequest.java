/*
 * Describes a request carrying a card ID, phone number, password and an integer type, bound to an
 * empty response. Lombok generates the accessors, plus equals and hashCode that also include the
 * base class's state.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VerifyIdentityRequest extends UserApiRequest<EmptyUserApiResponse> {

    private String cardID;
    private String userPhone;
    private String userPassword;
    private int type;

    public VerifyIdentityRequest() {
        super("maint.user.verifyIdentity");
    }

    /**
     * Lombok's generated equals calls this on the other object, so equality holds only between
     * instances of this type.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof VerifyIdentityRequest;
    }

    /**
     * Gives the response type as a runtime Class, which erasure would otherwise hide.
     */
    @Override
    public Class<EmptyUserApiResponse> getResponseClazz() {
        return EmptyUserApiResponse.class;
    }
}
