/*
 * Carries the single phone string for the "maint.user.getUserNameByPhone" call, with
 * UserItemResponse as the response class. Unlike the heat-map requests its setter returns void, so
 * it cannot be chained. equals and hashCode combine the base-class state with userPhone, and
 * AppMethodBeat calls bracket toString, equals and hashCode.
 */
package com.cytavel.android.bos.moped.model.api.request.electricparkpoint;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.electricparkpoint.UserItemResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserItemRequest extends BaseApiRequest<UserItemResponse> {
    /**
     * Stored exactly as given; nothing here normalises the text, so two phone strings that differ
     * only in spacing are not equal.
     */
    private String userPhone;

    public UserItemRequest() {
        super("maint.user.getUserNameByPhone");
    }

    public Class<UserItemResponse> getResponseClazz() {
        return UserItemResponse.class;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String toString() {
        AppMethodBeat.i(52043);
        String str = "UserItemRequest(userPhone=" + getUserPhone() + ")";
        AppMethodBeat.o(52043);
        return str;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof UserItemRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52044);
        if (obj == this) {
            AppMethodBeat.o(52044);
            return true;
        } else if (!(obj instanceof UserItemRequest)) {
            AppMethodBeat.o(52044);
            return false;
        } else {
            UserItemRequest userItemRequest = (UserItemRequest) obj;
            // Asks the other object whether it accepts this one, so a subclass overriding canEqual
            // can decline the match and keep equals symmetric.
            if (!userItemRequest.canEqual(this)) {
                AppMethodBeat.o(52044);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52044);
                return false;
            } else {
                obj = getUserPhone();
                Object userPhone = userItemRequest.getUserPhone();
                // Null-safe check: both null matches, exactly one null fails.
                if (obj == null) {
                    if (userPhone != null) {
                        AppMethodBeat.o(52044);
                        return false;
                    }
                } else if (!obj.equals(userPhone)) {
                    AppMethodBeat.o(52044);
                    return false;
                }
                AppMethodBeat.o(52044);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52045);
        int hashCode = super.hashCode() + 59;
        Object userPhone = getUserPhone();
        // Gives (s+59)*59 plus the phone hash; with s = 0 and no phone set the result is 3481.
        hashCode = (hashCode * 59) + (userPhone == null ? 0 : userPhone.hashCode());
        AppMethodBeat.o(52045);
        return hashCode;
    }
}
