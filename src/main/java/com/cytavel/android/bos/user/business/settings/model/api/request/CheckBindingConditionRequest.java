/*
 * Request for maint.user.checkBindingCondition with a phone, a checkUser flag and an int type,
 * expecting an empty response. Lombok supplies setters, getters, toString and equals/hashCode that
 * include superclass fields.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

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
public class CheckBindingConditionRequest extends UserApiRequest<EmptyUserApiResponse>
{
    private String userPhone;
    /**
     * A primitive, so it is false unless set.
     */
    private boolean checkUser;
    private int type;

    public CheckBindingConditionRequest()
    {
        super("maint.user.checkBindingCondition");
    }

    @Override
    public Class<EmptyUserApiResponse> getResponseClazz()
    {
        return EmptyUserApiResponse.class;
    }
}
