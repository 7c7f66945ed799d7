/*
 * Holds a request that carries a city identifier and a staff identifier, typed to
 * AssignRecordInfoResponse. Callers create it with the no-argument constructor and chain the
 * setters, each of which returns the same instance. Equality and hashing read both identifiers and
 * also defer to the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignRecordInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StaffDetailRequest extends BaseApiRequest<AssignRecordInfoResponse>
{
    private String cityGuid;
    private String staffGuid;

    /**
     * Subclasses that add fields can override this, so equals rejects mixed-type comparisons in
     * both directions.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof StaffDetailRequest;
    }

    public boolean equals(Object other)
    {
        // Each return path below calls the exit trace with the same id, so every entry is paired
        // with an exit.
        AppMethodBeat.i(88077);
        if (other == this)
        {
            AppMethodBeat.o(88077);
            return true;
        }
        if (!(other instanceof StaffDetailRequest))
        {
            AppMethodBeat.o(88077);
            return false;
        }
        StaffDetailRequest request = (StaffDetailRequest)other;
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(88077);
            return false;
        }
        // Inherited state must match too, so two requests with equal identifiers but different
        // base fields are unequal.
        if (!super.equals(other))
        {
            AppMethodBeat.o(88077);
            return false;
        }
        String thisValue = getCityGuid();
        String otherValue = request.getCityGuid();
        // Two null identifiers count as equal; a null against a non-null value does not.
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88077);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88077);
            return false;
        }
        thisValue = getStaffGuid();
        otherValue = request.getStaffGuid();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88077);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88077);
            return false;
        }
        AppMethodBeat.o(88077);
        return true;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public Class<AssignRecordInfoResponse> getResponseClazz()
    {
        return AssignRecordInfoResponse.class;
    }

    public String getStaffGuid()
    {
        return this.staffGuid;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88078);
        // Starts from the base hash plus 59, then folds in each identifier with multiplier 59, a
        // null adding 0. For example, a base hash of 1 with both identifiers null gives 60*59*59 =
        // 208860.
        int result = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String staffGuid = getStaffGuid();
        result = result * 59 + (staffGuid == null ? 0 : staffGuid.hashCode());
        AppMethodBeat.o(88078);
        return result;
    }

    /**
     * No check is made on the value, so null is stored as given.
     */
    public StaffDetailRequest setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
        return this;
    }

    public StaffDetailRequest setStaffGuid(String staffGuid)
    {
        this.staffGuid = staffGuid;
        return this;
    }

    public String toString()
    {
        AppMethodBeat.i(88076);
        // Only the two identifiers appear here, not base-class state, so two requests that print
        // the same can still be unequal.
        String str = "StaffDetailRequest(cityGuid=" + getCityGuid() + ", staffGuid=" + getStaffGuid() + ")";
        AppMethodBeat.o(88076);
        return str;
    }

    public StaffDetailRequest()
    {
        super("maint.bike.staffDetail");
    }
}
