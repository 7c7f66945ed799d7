/*
 * Request body for looking up a user name by phone. The constructor fixes the API method name
 * passed to BaseApiRequest, and getResponseClazz names UserItemResponse as the type the reply is
 * read into. The phone is the only field added here, and equality and hashing build on the base
 * class's versions.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserItemRequest extends BaseApiRequest<UserItemResponse> {
 private String userPhone;

    public UserItemRequest() {
        super("maint.user.getUserNameByPhone");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof UserItemRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3320);
        if (o == this) {
            AppMethodBeat.o(3320);
            return true;
        } else if (!(o instanceof UserItemRequest)) {
            AppMethodBeat.o(3320);
            return false;
        } else {
            UserItemRequest other = (UserItemRequest)o;
            // The other side's canEqual and the base class's equals must both agree before the
            // phone is compared, with null matching only null.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(3320);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(3320);
                return false;
            } else {
                String this$userPhone = this.getUserPhone();
                String other$userPhone = other.getUserPhone();
                if (this$userPhone == null) {
                    if (other$userPhone != null) {
                        AppMethodBeat.o(3320);
                        return false;
                    }
                } else if (!this$userPhone.equals(other$userPhone)) {
                    AppMethodBeat.o(3320);
                    return false;
                }

                AppMethodBeat.o(3320);
                return true;
            }
        }
    }

    @Override
    public Class<UserItemResponse> getResponseClazz() {
        return UserItemResponse.class;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3321);
        // Starts from the base hash plus 59, then folds in the phone; for a base hash of 0 and a
        // null phone the result is 59 * 59 = 3481.
        int result = super.hashCode() + 59;
        String $userPhone = this.getUserPhone();
        result = result * 59 + ($userPhone == null ? 0 : $userPhone.hashCode());
        AppMethodBeat.o(3321);
        return result;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3319);
        String userPhone = this.getUserPhone();
        // Shows only the phone; fields of the base request, such as the token the command sets,
        // are left out.
        String result = "UserItemRequest(userPhone=" + userPhone + ")";
        AppMethodBeat.o(3319);
        return result;
    }
}
