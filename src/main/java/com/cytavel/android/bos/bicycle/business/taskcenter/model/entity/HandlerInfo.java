package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 操作人
 */
public class HandlerInfo {
    private String userGuid;
    private String userName;

    @Override
    public boolean equals(final Object o) {
        // Two handlers are equal only when userGuid and userName both match, with two nulls
        // counting as a match. Each exit calls AppMethodBeat.o to pair with this entry.
        AppMethodBeat.i(84567);
        if (o == this) {
            AppMethodBeat.o(84567);
            return true;
        }
        if (!(o instanceof HandlerInfo)) {
            AppMethodBeat.o(84567);
            return false;
        }
        final HandlerInfo other = (HandlerInfo) o;
        // A subclass that overrides canEqual can refuse equality here, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84567);
            return false;
        }
        final Object this$userGuid = this.getUserGuid();

        final Object other$userGuid = other.getUserGuid();

        if (this$userGuid == null) {
            if (other$userGuid == null) {

            } else {
                AppMethodBeat.o(84567);
                return false;
            }
        } else if (!this$userGuid.equals(other$userGuid)) {
            AppMethodBeat.o(84567);
            return false;
        }
        final Object this$userName = this.getUserName();

        final Object other$userName = other.getUserName();

        if (this$userName == null) {
            if (other$userName == null) {

            } else {
                AppMethodBeat.o(84567);
                return false;
            }
        } else if (!this$userName.equals(other$userName)) {
            AppMethodBeat.o(84567);
            return false;
        }
        AppMethodBeat.o(84567);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof HandlerInfo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84568);
        final int PRIME = 59;
        // Null fields contribute 0. Example: with both fields null the result is (1*59+0)*59+0 =
        // 3481.
        int result = 1;
        final Object $userGuid = this.getUserGuid();
        result = result * PRIME + ($userGuid == null ? 0 : $userGuid.hashCode());
        final Object $userName = this.getUserName();
        // This must mix the same fields that equals compares, so equal handlers hash equally.
        result = result * PRIME + ($userName == null ? 0 : $userName.hashCode());
        AppMethodBeat.o(84568);
        return result;
    }


    public String getUserGuid() {
        return this.userGuid;
    }


    public String getUserName() {
        return this.userName;
    }


    public void setUserGuid(final String userGuid) {
        this.userGuid = userGuid;
    }


    public void setUserName(final String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84569);
        // Null fields print as the text "null".
        String string = "HandlerInfo(userGuid=" + this.getUserGuid() + ", userName=" + this.getUserName() + ")";
        AppMethodBeat.o(84569);
        return string;
    }

}
