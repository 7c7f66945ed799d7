/*
 * Request for looking up users by city, optionally narrowed by phone and name, with offset and
 * limit for paging, and PrincipalInfoResponse as the reply type. The constructor passes a fixed
 * method string to BaseEvehicleApiRequest. equals and hashCode both fold in the superclass result
 * before the local fields, so state held by the base request takes part in equality here. Each of
 * the three Object methods is wrapped in AppMethodBeat calls sharing one id.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PrincipalInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PrincipalInfoRequest extends BaseEvehicleApiRequest<PrincipalInfoResponse> {

    private String phone;
    private String cityGuid;

    private String name;

    /**
     * offset and limit default to 0 and are not validated here; any range rules are left to the
     * receiver.
     */
    private int offset;

    private int limit;

    public PrincipalInfoRequest() {
        super("maint.user.getPowerUserGuidByCity");
    }

    @Override
    public Class<PrincipalInfoResponse> getResponseClazz() {
        return PrincipalInfoResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof PrincipalInfoRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122885);
        if (o == this) {
            AppMethodBeat.o(122885);
            return true;
        }
        if (!(o instanceof PrincipalInfoRequest)) {
            AppMethodBeat.o(122885);
            return false;
        }
        final PrincipalInfoRequest other = (PrincipalInfoRequest) o;
        // The other side's canEqual runs before anything else so a subclass can refuse equality
        // symmetrically.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(122885);
            return false;
        }
        // Whatever BaseEvehicleApiRequest.equals compares must also match, checked before the
        // local fields.
        if (!super.equals(o)) {
            AppMethodBeat.o(122885);
            return false;
        }
        String this$phone = this.getPhone();
        String other$phone = other.getPhone();
        if (this$phone == null) {
            if (other$phone != null) {
                AppMethodBeat.o(122885);
                return false;
            }
        } else if (!this$phone.equals(other$phone)) {
            AppMethodBeat.o(122885);
            return false;
        }
        // Null-safe: two null values match, and null against a value does not; the same holds for
        // phone and name.
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(122885);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(122885);
            return false;
        }
        String this$name = this.getName();
        String other$name = other.getName();
        if (this$name == null) {
            if (other$name != null) {
                AppMethodBeat.o(122885);
                return false;
            }
        } else if (!this$name.equals(other$name)) {
            AppMethodBeat.o(122885);
            return false;
        }
        // The paging numbers are compared last, offset first; the limit test alone then decides
        // the result.
        if (this.getOffset() != other.getOffset()) {
            AppMethodBeat.o(122885);
            return false;
        }
        if (this.getLimit() == other.getLimit()) {
            AppMethodBeat.o(122885);
            return true;
        } else {
            AppMethodBeat.o(122885);
            return false;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(122886);
        // Seeded from the superclass hash instead of 1, so the hash covers the same base state
        // that equals checks; each field then adds with multiplier 59 and 43 for null.
        int result = super.hashCode();
        String $phone = this.getPhone();
        result = result * 59 + ($phone == null ? 43 : $phone.hashCode());
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 43 : $cityGuid.hashCode());
        String $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        // Offset and limit add their raw int values, so int overflow simply wraps.
        result = result * 59 + this.getOffset();
        result = result * 59 + this.getLimit();
        AppMethodBeat.o(122886);
        return result;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getName() {
        return this.name;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String toString() {
        AppMethodBeat.i(122884);
        String result = "PrincipalInfoRequest(phone=" + this.getPhone() + ", cityGuid=" + this.getCityGuid() + ", name=" + this.getName() + ", offset=" + this.getOffset() + ", limit=" + this.getLimit() + ")";
        AppMethodBeat.o(122884);
        return result;
    }

}
