/*
 * An API request with a single parameter, a handwork salary guid, and a change-detail response
 * type. The constructor passes a fixed method string to the base request. The setter returns this
 * so calls can be chained. equals and hashCode combine the base class's result with the guid, and
 * toString prints only the guid.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.request;

import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeChangeDetailDataRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedIncomeChangeDetailDataRequest extends BaseApiRequest<MopedIncomeChangeDetailDataRespones> {
    /**
     * Stays null until the setter is called; equals and hashCode treat null as an ordinary value.
     */
    private String handworkSalaryGuid;

    public MopedIncomeChangeDetailDataRequest() {
        super("maint.salary.handwork.changedetail");
    }

    /**
     * Returns this so construction and setting can be done in a single expression.
     */
    public MopedIncomeChangeDetailDataRequest setHandworkSalaryGuid(String handworkSalaryGuid) {
        this.handworkSalaryGuid = handworkSalaryGuid;
        return this;
    }

    @Override // com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
    public Class<MopedIncomeChangeDetailDataRespones> getResponseClazz() {
        return MopedIncomeChangeDetailDataRespones.class;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(44496);
        if (obj == this) {
            AppMethodBeat.o(44496);
            return true;
        } else if (!(obj instanceof MopedIncomeChangeDetailDataRequest)) {
            AppMethodBeat.o(44496);
            return false;
        } else {
            MopedIncomeChangeDetailDataRequest other = (MopedIncomeChangeDetailDataRequest) obj;
            // canEqual is checked on the other object before super.equals, which keeps equality
            // symmetric when subclasses exist.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44496);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(44496);
                return false;
            } else {
                String thisHandworkSalaryGuid = getHandworkSalaryGuid();
                String otherHandworkSalaryGuid = other.getHandworkSalaryGuid();
                // Two null guids are equal, while a null guid against a non-null guid is not.
                if (thisHandworkSalaryGuid == null) {
                    if (otherHandworkSalaryGuid != null) {
                        AppMethodBeat.o(44496);
                        return false;
                    }
                } else if (!thisHandworkSalaryGuid.equals(otherHandworkSalaryGuid)) {
                    AppMethodBeat.o(44496);
                    return false;
                }
                AppMethodBeat.o(44496);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof MopedIncomeChangeDetailDataRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(44497);
        // Starts from the base hash, plus 59 and then times 59, so that requests equal under
        // super.equals and sharing a guid hash alike.
        int result = (super.hashCode() + 59) * 59;
        String handworkSalaryGuid = getHandworkSalaryGuid();
        int hashCode = result + (handworkSalaryGuid == null ? 0 : handworkSalaryGuid.hashCode());
        AppMethodBeat.o(44497);
        return hashCode;
    }

    public String toString() {
        AppMethodBeat.i(44498);
        // Base-class state does not appear in the printed text.
        String str = "MopedIncomeChangeDetailDataRequest(handworkSalaryGuid=" + getHandworkSalaryGuid() + ")";
        AppMethodBeat.o(44498);
        return str;
    }

    public String getHandworkSalaryGuid() {
        return this.handworkSalaryGuid;
    }
}
