/*
 * Holds one user record returned by the phone search: an id, a name and a phone. equals and
 * hashCode use the same three fields, each allowing null, so items with equal fields also hash
 * alike. canEqual lets equals turn down a match when the other object's class narrows equality.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserItem {

    private String guid;
    private String userName;
    private String userPhone;

    /**
     * equals asks the other object's canEqual to accept this one, so a subclass that overrides
     * canEqual keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof UserItem;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path closes the trace opened here with AppMethodBeat.o, so entry and exit
        // markers stay paired.
        AppMethodBeat.i(3316);
        if (o == this) {
            AppMethodBeat.o(3316);
            return true;
        }
        if (!(o instanceof UserItem)) {
            AppMethodBeat.o(3316);
            return false;
        }
        UserItem other = (UserItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(3316);
            return false;
        } else {
            // Each labelled block compares one field, with null equal only to null; a match breaks
            // past the block, and a mismatch falls out of it to return false.
            checkGuid:
            {
                String this$guid = this.getGuid();
                String other$guid = other.getGuid();
                if (this$guid == null) {
                    if (other$guid == null) {
                        break checkGuid;
                    }
                } else if (this$guid.equals(other$guid)) {
                    break checkGuid;
                }

                AppMethodBeat.o(3316);
                return false;
            }

            checkUserName:
            {
                String this$userName = this.getUserName();
                String other$userName = other.getUserName();
                if (this$userName == null) {
                    if (other$userName == null) {
                        break checkUserName;
                    }
                } else if (this$userName.equals(other$userName)) {
                    break checkUserName;
                }

                AppMethodBeat.o(3316);
                return false;
            }

            // The last field needs no block: a mismatch returns at once, and falling through means
            // all three fields matched.
            String this$userPhone = this.getUserPhone();
            String other$userPhone = other.getUserPhone();
            if (this$userPhone == null) {
                if (other$userPhone != null) {
                    AppMethodBeat.o(3316);
                    return false;
                }
            } else if (!this$userPhone.equals(other$userPhone)) {
                AppMethodBeat.o(3316);
                return false;
            }

            AppMethodBeat.o(3316);
            return true;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3317);
        // Multiplies by 59 and adds each field's hash, with null counted as 0; when all three
        // fields are null the result is 1*59*59*59 = 205379.
        int result = 1;
        String $guid = this.getGuid();
        result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
        String $userName = this.getUserName();
        result = result * 59 + ($userName == null ? 0 : $userName.hashCode());
        String $userPhone = this.getUserPhone();
        result = result * 59 + ($userPhone == null ? 0 : $userPhone.hashCode());
        AppMethodBeat.o(3317);
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3318);
        String guid = this.getGuid();
        String result = "UserItem(guid=" + guid + ", userName=" + this.getUserName() + ", userPhone=" + this.getUserPhone() + ")";
        AppMethodBeat.o(3318);
        return result;
    }
}
