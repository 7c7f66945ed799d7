/*
 * Describes the request that sends a phone number with a verification step to the action
 * "bos.ehr.checkVerifyCodeAndUpdatePhone", expecting an empty response. Besides the phone, it
 * carries a user-check flag, a password, an integer type, the guid and name of the user being
 * updated, and a guid. Lombok supplies accessors and toString. The hand-written equals and
 * hashCode first fold in the shared base fields and then every field of this class in declaration
 * order.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ChangeBindingPhoneRequest extends BaseApiRequest<EmptyApiResponse> {

    public ChangeBindingPhoneRequest() {
        super("bos.ehr.checkVerifyCodeAndUpdatePhone");
        // A fresh DbUserSessionStore is created on every construction, and the login info is read
        // from it at that point.
        DbUserSessionStore userSessionStore = new DbUserSessionStore();
        userSessionStore.getLoginInfo().getGuid();
    }

    private String userPhone;
    private boolean checkUser;
    private String userPassword;
    private int type;
    private String updateUserGuid;
    private String guid;
    private String updateUserName;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Public override of the protected base method, matching only this class and its subclasses.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof ChangeBindingPhoneRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChangeBindingPhoneRequest)) {
            return false;
        }
        ChangeBindingPhoneRequest other = (ChangeBindingPhoneRequest) o;
        // Checked before super.equals, so an object of an unrelated subclass is rejected without
        // comparing any fields.
        if (!other.canEqual(this)) {
            return false;
        }
        // Compares action, version, token and system tag. Two requests with identical own fields
        // but different tokens are therefore unequal.
        if (!super.equals(o)) {
            return false;
        }
        String userPhone = getUserPhone();
        String otherUserPhone = other.getUserPhone();
        if (userPhone == null ? otherUserPhone != null : !userPhone.equals(otherUserPhone)) {
            return false;
        }
        // The boolean and int fields are compared directly, so the null handling applies only to
        // the String fields.
        if (isCheckUser() != other.isCheckUser()) {
            return false;
        }
        String userPassword = getUserPassword();
        String otherUserPassword = other.getUserPassword();
        if (userPassword == null ? otherUserPassword != null : !userPassword.equals(otherUserPassword)) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        String updateUserGuid = getUpdateUserGuid();
        String otherUpdateUserGuid = other.getUpdateUserGuid();
        if (updateUserGuid == null ? otherUpdateUserGuid != null : !updateUserGuid.equals(otherUpdateUserGuid)) {
            return false;
        }
        String guid = getGuid();
        String otherGuid = other.getGuid();
        if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
            return false;
        }
        String updateUserName = getUpdateUserName();
        String otherUpdateUserName = other.getUpdateUserName();
        if (updateUserName == null ? otherUpdateUserName != null : !updateUserName.equals(otherUpdateUserName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 59 plus the base hash, so the shared fields affect the result as they do in
        // equals.
        result = result * 59 + super.hashCode();
        String userPhone = getUserPhone();
        result = result * 59 + (userPhone == null ? 0 : userPhone.hashCode());
        // Booleans add 79 for true and 97 for false, the same pair Lombok uses, so they never add
        // 0.
        result = result * 59 + (isCheckUser() ? 79 : 97);
        String userPassword = getUserPassword();
        result = result * 59 + (userPassword == null ? 0 : userPassword.hashCode());
        // The int type is added as is. For example, type 2 adds 2 after the multiply, and a
        // negative type lowers the total.
        result = result * 59 + getType();
        String updateUserGuid = getUpdateUserGuid();
        result = result * 59 + (updateUserGuid == null ? 0 : updateUserGuid.hashCode());
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        String updateUserName = getUpdateUserName();
        result = result * 59 + (updateUserName == null ? 0 : updateUserName.hashCode());
        return result;
    }
}
