/*
 * Request for the operation bos.ehr.checkVerifyCodeAndUpdatePhone, carrying a phone, a password,
 * user identifiers, a checkUser flag and an int type, with an empty response. Lombok generates
 * accessors, toString and equals/hashCode, which also compares superclass state.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ChangeBindingPhoneRequest extends UserApiRequest<EmptyUserApiResponse>
{
    private String userPhone;
    private String userPassword;
    private String updateUserGuid;
    private String guid;
    private String updateUserName;
    private boolean checkUser;
    private int type;

    public ChangeBindingPhoneRequest()
    {
        // The operation name goes to the superclass and, as a super call, must come first.
        super("bos.ehr.checkVerifyCodeAndUpdatePhone");
        // the guid is read but not stored
        new DbUserSessionStore().getLoginInfo().getGuid();
    }

    /**
     * Must match the type argument given to UserApiRequest.
     */
    @Override
    public Class<EmptyUserApiResponse> getResponseClazz()
    {
        return EmptyUserApiResponse.class;
    }
}
