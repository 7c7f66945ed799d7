/*
 * Describes a lookup of people filtered by city, name and phone, with limit and offset integers,
 * sent under the action "maint.user.getUserGuid". The reply is typed as PersonLocusResponse.
 * Values arrive through void setters, so no chaining. equals and hashCode check BaseApiRequest
 * first, then go through the fields in the same order, cityGuid, limit, name, offset, phone, so
 * equal requests share a hash.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.PersonLocusResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetPersonLocusRequest extends BaseApiRequest<PersonLocusResponse> {
    private String cityGuid;
    /**
     * Both int fields default to 0 when never set. equals compares them with != and hashCode adds
     * them directly, so 0 counts like any other value.
     */
    private int limit;
    private String name;
    private int offset;
    /**
     * String fields are null until set, and null is accepted by every comparison below.
     */
    private String phone;

    public GetPersonLocusRequest() {
        super("maint.user.getUserGuid");
    }

    public Class<PersonLocusResponse> getResponseClazz() {
        return PersonLocusResponse.class;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public int getLimit() {
        return this.limit;
    }

    public String getName() {
        return this.name;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setLimit(int i) {
        this.limit = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOffset(int i) {
        this.offset = i;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    /**
     * Fields appear in alphabetical order, the same order equals and hashCode use.
     */
    public String toString() {
        AppMethodBeat.i(88589);
        String str = "GetPersonLocusRequest(cityGuid=" + getCityGuid() + ", limit=" + getLimit() + ", name=" + getName() + ", offset=" + getOffset() + ", phone=" + getPhone() + ")";
        AppMethodBeat.o(88589);
        return str;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88590);
        if (obj == this) {
            AppMethodBeat.o(88590);
            return true;
        } else if (!(obj instanceof GetPersonLocusRequest)) {
            AppMethodBeat.o(88590);
            return false;
        } else {
            GetPersonLocusRequest getPersonLocusRequest = (GetPersonLocusRequest) obj;
            // Asking the other object's canEqual lets a subclass decline the match and keeps
            // equals symmetric.
            if (!getPersonLocusRequest.canEqual(this)) {
                AppMethodBeat.o(88590);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88590);
                return false;
            } else {
                String cityGuid = getCityGuid();
                String cityGuid2 = getPersonLocusRequest.getCityGuid();
                // Comparison goes field by field and stops at the first difference. Strings use a
                // null-safe test; ints are compared directly.
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(88590);
                    return false;
                } else if (getLimit() != getPersonLocusRequest.getLimit()) {
                    AppMethodBeat.o(88590);
                    return false;
                } else {
                    String name = getName();
                    String name2 = getPersonLocusRequest.getName();
                    if (name != null ? !name.equals(name2) : name2 != null) {
                        AppMethodBeat.o(88590);
                        return false;
                    } else if (getOffset() != getPersonLocusRequest.getOffset()) {
                        AppMethodBeat.o(88590);
                        return false;
                    } else {
                        String phone = getPhone();
                        String phone2 = getPersonLocusRequest.getPhone();
                        if (phone != null ? !phone.equals(phone2) : phone2 != null) {
                            AppMethodBeat.o(88590);
                            return false;
                        }
                        AppMethodBeat.o(88590);
                        return true;
                    }
                }
            }
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetPersonLocusRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(88591);
        // The running total starts at base + 59. Each field multiplies by 59 and then adds its
        // value: the hash for strings (0 for null) or the int itself.
        int hashCode = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        int i = 0;
        // For example, with a base hash of 1, null cityGuid and limit 10: (60 * 59 + 0) * 59 + 10
        // = 208870.
        int hashCode2 = (((hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode())) * 59) + getLimit();
        String name = getName();
        // Continuing that example with null name and offset 0: (208870 * 59 + 0) * 59 + 0 =
        // 727076470.
        hashCode2 = (((hashCode2 * 59) + (name == null ? 0 : name.hashCode())) * 59) + getOffset();
        String phone = getPhone();
        // The next multiply overflows int and wraps silently: 727076470 * 59 = 42897511730, stored
        // as -52161230, which the null phone then leaves unchanged.
        hashCode = hashCode2 * 59;
        if (phone != null) {
            i = phone.hashCode();
        }
        AppMethodBeat.o(88591);
        return hashCode + i;
    }
}
