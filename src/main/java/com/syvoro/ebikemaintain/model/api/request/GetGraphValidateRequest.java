/*
 * Describes the request to the action "maint.user.buildImageCaptcha" for one phone number,
 * answered by GetGraphValidateResponse. Lombok supplies only getters and toString. The phone is
 * set through a chaining setter, and equals and hashCode add it to the shared base fields.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.GetGraphValidateResponse;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class GetGraphValidateRequest extends BaseApiRequest<GetGraphValidateResponse> {

    public GetGraphValidateRequest() {
        super("maint.user.buildImageCaptcha");
    }

    /**
     * Left null until setUserPhone is called. A null phone still compares and hashes without
     * error, counting as equal only to another null.
     */
    private String userPhone;

    /**
     * Returns this so it can be chained. Since the base setters return the base type, it has to
     * come before them in a chain.
     */
    public GetGraphValidateRequest setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        return this;
    }

    @Override
    public Class<GetGraphValidateResponse> getResponseClazz() {
        return GetGraphValidateResponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetGraphValidateRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetGraphValidateRequest)) {
            return false;
        }
        GetGraphValidateRequest other = (GetGraphValidateRequest) o;
        // Asking the other object's canEqual rejects subclasses that narrow equality, before any
        // field is read.
        if (!other.canEqual(this)) {
            return false;
        }
        // Base fields are compared before the phone, so the same phone with a different version or
        // token is unequal.
        if (!super.equals(o)) {
            return false;
        }
        String userPhone = getUserPhone();
        String otherUserPhone = other.getUserPhone();
        if (userPhone == null ? otherUserPhone != null : !userPhone.equals(otherUserPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in the base hash first and then the phone, with null adding 0.
        result = result * 59 + super.hashCode();
        String userPhone = getUserPhone();
        result = result * 59 + (userPhone == null ? 0 : userPhone.hashCode());
        return result;
    }
}
