/*
 * Describes the request to the action "maint.user.checkBindingCondition", carrying a phone number,
 * a user-check flag and an integer type, and expecting an empty response. Lombok generates
 * accessors and toString. The hand-written equals and hashCode extend the base versions with these
 * three fields.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CheckBindingConditionRequest extends BaseApiRequest<EmptyApiResponse> {

    public CheckBindingConditionRequest() {
        super("maint.user.checkBindingCondition");
    }

    private String userPhone;
    private boolean checkUser;
    /**
     * A primitive int, so an unset type is sent and compared as 0, not null.
     */
    private int type;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CheckBindingConditionRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckBindingConditionRequest)) {
            return false;
        }
        CheckBindingConditionRequest other = (CheckBindingConditionRequest) o;
        // Runs the type check from the other side before the base fields are compared, which keeps
        // equality symmetric with subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String userPhone = getUserPhone();
        String otherUserPhone = other.getUserPhone();
        if (userPhone == null ? otherUserPhone != null : !userPhone.equals(otherUserPhone)) {
            return false;
        }
        // Primitive fields are compared with != and have no null case.
        if (isCheckUser() != other.isCheckUser()) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        String userPhone = getUserPhone();
        result = result * 59 + (userPhone == null ? 0 : userPhone.hashCode());
        // A true flag adds 79 and a false flag adds 97. Two requests that differ only in this flag
        // therefore hash differently.
        result = result * 59 + (isCheckUser() ? 79 : 97);
        result = result * 59 + getType();
        return result;
    }
}
