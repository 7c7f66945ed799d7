/*
 * Holds one person's identifying details (a guid, a name, a phone and an integer office value) as
 * a mutable bean for Jackson's JSON binding, with unknown JSON properties ignored rather than
 * rejected. Equality, hashing and the text form all read the same four fields through the getters,
 * so equal objects always hash alike. Each of those three methods opens with AppMethodBeat.i and a
 * per-method id, and every return path closes it with AppMethodBeat.o using the same id.
 */
package com.cytavel.android.bos.bicycle.model.entity.visitingrecord;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonLocusBean {
    private String guid;
    private String userName;
    private String userPhone;
    /**
     * Starts at -1, so an object that never gets setUserOffice, or comes from JSON lacking this
     * property, keeps -1 instead of the int default 0.
     */
    private int userOffice = -1;

    public boolean canEqual(Object other) {
        return other instanceof PersonLocusBean;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(89147);
        if (o == this) {
            AppMethodBeat.o(89147);
            return true;
        } else if (!(o instanceof PersonLocusBean)) {
            AppMethodBeat.o(89147);
            return false;
        } else {
            PersonLocusBean other = (PersonLocusBean) o;
            // Asking the other object as well lets a subclass that overrides canEqual refuse
            // equality from either side, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89147);
                return false;
            }
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(89147);
                return false;
            }
            this$guid = getUserName();
            other$guid = other.getUserName();
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(89147);
                return false;
            }
            this$guid = getUserPhone();
            other$guid = other.getUserPhone();
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(89147);
                return false;
            } else if (getUserOffice() != other.getUserOffice()) {
                AppMethodBeat.o(89147);
                return false;
            } else {
                AppMethodBeat.o(89147);
                return true;
            }
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getUserOffice() {
        return this.userOffice;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    /**
     * Every field has a setter and feeds this hash, so changing one after the object is placed in
     * a hash-based set or map leaves it filed under its old hash.
     */
    public int hashCode() {
        AppMethodBeat.i(89148);
        Object $guid = getGuid();
        int result = ($guid == null ? 0 : $guid.hashCode()) + 59;
        $guid = getUserName();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        $guid = getUserPhone();
        // Continues the 59-multiplier chain with the phone hash and then userOffice; with all
        // strings null and userOffice -1 it runs 59, 3481, 205379, then 12117361 - 1 = 12117360,
        // and large sums wrap on int overflow.
        result = (((result * 59) + ($guid != null ? $guid.hashCode() : 0)) * 59) + getUserOffice();
        AppMethodBeat.o(89148);
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOffice(int userOffice) {
        this.userOffice = userOffice;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String toString() {
        AppMethodBeat.i(89149);
        String str = "PersonLocusBean(guid=" + getGuid() + ", userName=" + getUserName() + ", userPhone=" + getUserPhone() + ", userOffice=" + getUserOffice() + ")";
        AppMethodBeat.o(89149);
        return str;
    }
}
