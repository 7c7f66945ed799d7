/*
 * Pairs a user (guid and name) with a bom (guid and name) as a Jackson-bound bean. Equals,
 * hashCode and toString all visit the fields in the order user guid, user name, bom name, bom
 * guid, which differs from the declaration order. For equals this order only decides which
 * mismatch is found first. For hashCode it fixes the value produced, so equal items still hash
 * alike.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson ignores unknown JSON properties for this type instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomSelectMonitorAccountDetailItem {
    private String bomGuid;
    private String bomName;
    private String userGuid;
    private String userName;

    /**
     * True for this class and its subclasses. Equals checks it on the other object so that
     * equality stays symmetric if a subclass narrows it.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BomSelectMonitorAccountDetailItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Each return below is preceded by o with the same id, keeping the trace entry and exit
        // balanced.
        AppMethodBeat.i(88910);
        if (obj == this) {
            AppMethodBeat.o(88910);
            return true;
        }
        if (!(obj instanceof BomSelectMonitorAccountDetailItem)) {
            AppMethodBeat.o(88910);
            return false;
        }
        BomSelectMonitorAccountDetailItem other = (BomSelectMonitorAccountDetailItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88910);
            return false;
        }
        String str = getUserGuid();
        String otherValue = other.getUserGuid();
        // The user guid is compared first, so items for different users are rejected before the
        // name and bom fields are read. A null guid matches only another null guid.
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88910);
            return false;
        }
        str = getUserName();
        otherValue = other.getUserName();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88910);
            return false;
        }
        str = getBomName();
        otherValue = other.getBomName();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88910);
            return false;
        }
        str = getBomGuid();
        otherValue = other.getBomGuid();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88910);
            return false;
        }
        AppMethodBeat.o(88910);
        return true;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getBomName() {
        return this.bomName;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88911);
        String str = getUserGuid();
        // Example with userName "b" (hash 98) and the other fields null: 0+59 = 59, then 59*59+98
        // = 3579, then 3579*59 = 211161, and finally 211161*59 = 12458499.
        int result = (str == null ? 0 : str.hashCode()) + 59;
        str = getUserName();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getBomName();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getBomGuid();
        result = result * 59 + (str != null ? str.hashCode() : 0);
        AppMethodBeat.o(88911);
        return result;
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88912);
        // Any null field appears as the text null in the result.
        String str = "BomSelectMonitorAccountDetailItem(userGuid=" + getUserGuid() + ", userName=" + getUserName() + ", bomName=" + getBomName() + ", bomGuid=" + getBomGuid() + ")";
        AppMethodBeat.o(88912);
        return str;
    }
}
