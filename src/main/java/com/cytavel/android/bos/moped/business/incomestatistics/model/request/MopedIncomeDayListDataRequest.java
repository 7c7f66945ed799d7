/*
 * An API request for a day's detail list with three parameters: a long date, a user guid and a
 * city guid. The constructor passes a fixed method string to the base request, and the setters
 * return this for chaining. equals and hashCode first bring in the base class's equality and hash,
 * then add the three fields in the order date, user guid, city guid. toString prints only these
 * three fields.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.request;

import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeDayListDataRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedIncomeDayListDataRequest extends BaseApiRequest<MopedIncomeDayListDataRespones> {
    private String cityGuid;
    /**
     * A primitive long that is 0 until setDate is called, so an unset date cannot be told apart
     * from 0.
     */
    private long date;
    private String userGuid;

    public MopedIncomeDayListDataRequest() {
        super("maint.salary.day.detaillist");
    }

    /**
     * Returns this, so a caller can write new
     * MopedIncomeDayListDataRequest().setDate(d).setUserGuid(u).setCityGuid(c).
     */
    public MopedIncomeDayListDataRequest setDate(long date) {
        this.date = date;
        return this;
    }

    public MopedIncomeDayListDataRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public MopedIncomeDayListDataRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override // com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
    public Class<MopedIncomeDayListDataRespones> getResponseClazz() {
        return MopedIncomeDayListDataRespones.class;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(44499);
        if (obj == this) {
            AppMethodBeat.o(44499);
            return true;
        } else if (!(obj instanceof MopedIncomeDayListDataRequest)) {
            AppMethodBeat.o(44499);
            return false;
        } else {
            MopedIncomeDayListDataRequest other = (MopedIncomeDayListDataRequest) obj;
            // The other object's canEqual is checked first, then super.equals, and only then are
            // the three fields compared.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44499);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(44499);
                return false;
            } else if (getDate() != other.getDate()) {
                AppMethodBeat.o(44499);
                return false;
            } else {
                String thisUserGuid = getUserGuid();
                String otherUserGuid = other.getUserGuid();
                if (thisUserGuid == null) {
                    if (otherUserGuid != null) {
                        AppMethodBeat.o(44499);
                        return false;
                    }
                } else if (!thisUserGuid.equals(otherUserGuid)) {
                    AppMethodBeat.o(44499);
                    return false;
                }
                String thisCityGuid = getCityGuid();
                String otherCityGuid = other.getCityGuid();
                if (thisCityGuid == null) {
                    if (otherCityGuid != null) {
                        AppMethodBeat.o(44499);
                        return false;
                    }
                } else if (!thisCityGuid.equals(otherCityGuid)) {
                    AppMethodBeat.o(44499);
                    return false;
                }
                AppMethodBeat.o(44499);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof MopedIncomeDayListDataRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(44500);
        int result = (super.hashCode() + 59) * 59;
        long date = getDate();
        // XOR-ing the high and low words is the same fold as Long.hashCode; for example,
        // 4294967297 folds to 0. It is added straight to the already-multiplied seed.
        int result2 = result + ((int) ((date >>> 32) ^ date));
        String userGuid = getUserGuid();
        int result3 = (result2 * 59) + (userGuid == null ? 0 : userGuid.hashCode());
        String cityGuid = getCityGuid();
        // A null city guid adds 0, and the int sum may wrap on overflow without breaking
        // consistency with equals.
        int hashCode = (result3 * 59) + (cityGuid != null ? cityGuid.hashCode() : 0);
        AppMethodBeat.o(44500);
        return hashCode;
    }

    public String toString() {
        AppMethodBeat.i(44501);
        // The date prints as its raw long number, and null guids print as "null".
        String str = "MopedIncomeDayListDataRequest(date=" + getDate() + ", userGuid=" + getUserGuid() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(44501);
        return str;
    }

    public long getDate() {
        return this.date;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }
}
