/*
 * Carries an update to an assignment goal: a city, an assignment identifier, a count, a staff
 * identifier and name, and a task type. It is typed to EmptyApiResponse. Callers create it with
 * the no-argument constructor and chain the setters, each of which returns the same instance.
 * Equals, hashCode and toString walk the six fields in one fixed order: city, assignment
 * identifier, count, staff identifier, staff name, task type. Equality and hashing also defer to
 * the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateAssignGoalRequest extends BaseApiRequest<EmptyApiResponse>
{
    private String assignGuid;
    /**
     * Both int fields stay 0 until set, and no range check is made, so a negative or zero count is
     * stored as given.
     */
    private int assignNum;
    private String cityGuid;
    private String staffGuid;
    private String staffName;
    private int taskType;

    public boolean canEqual(Object other)
    {
        return other instanceof UpdateAssignGoalRequest;
    }

    public boolean equals(Object other)
    {
        AppMethodBeat.i(88083);
        if (other == this)
        {
            AppMethodBeat.o(88083);
            return true;
        }
        if (!(other instanceof UpdateAssignGoalRequest))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        UpdateAssignGoalRequest request = (UpdateAssignGoalRequest)other;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows which
        // types it accepts.
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        // Base-class state must also match before any field here is compared.
        if (!super.equals(other))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        String thisValue = getCityGuid();
        String otherValue = request.getCityGuid();
        // Two null strings count as equal, and a null never matches a non-null value. The method
        // returns false at the first field that differs.
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88083);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        thisValue = getAssignGuid();
        otherValue = request.getAssignGuid();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88083);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        // Counts are compared directly, so an unset count equals one explicitly set to 0.
        if (getAssignNum() != request.getAssignNum())
        {
            AppMethodBeat.o(88083);
            return false;
        }
        thisValue = getStaffGuid();
        otherValue = request.getStaffGuid();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88083);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        thisValue = getStaffName();
        otherValue = request.getStaffName();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88083);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88083);
            return false;
        }
        // The task type is checked last, so two requests that differ only here still run every
        // earlier comparison.
        if (getTaskType() != request.getTaskType())
        {
            AppMethodBeat.o(88083);
            return false;
        }
        AppMethodBeat.o(88083);
        return true;
    }

    public String getAssignGuid()
    {
        return this.assignGuid;
    }

    public int getAssignNum()
    {
        return this.assignNum;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }

    public String getStaffGuid()
    {
        return this.staffGuid;
    }

    public String getStaffName()
    {
        return this.staffName;
    }

    public int getTaskType()
    {
        return this.taskType;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88084);
        // Each field is folded in with multiplier 59, a null string adding 0 and ints added as-is.
        // With base hash 0, all strings null and both ints 0, the value goes 59, then 3481, then
        // 205379, then 12117361, then 714924299. The staff-name step then exceeds int range and
        // wraps silently.
        int result = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String assignGuid = getAssignGuid();
        result = (result * 59 + (assignGuid == null ? 0 : assignGuid.hashCode())) * 59 + getAssignNum();
        String staffGuid = getStaffGuid();
        result = result * 59 + (staffGuid == null ? 0 : staffGuid.hashCode());
        String staffName = getStaffName();
        result = (result * 59 + (staffName == null ? 0 : staffName.hashCode())) * 59 + getTaskType();
        AppMethodBeat.o(88084);
        return result;
    }

    /**
     * No validation is done, so null or empty identifiers are kept as given.
     */
    public UpdateAssignGoalRequest setAssignGuid(String assignGuid)
    {
        this.assignGuid = assignGuid;
        return this;
    }

    public UpdateAssignGoalRequest setAssignNum(int assignNum)
    {
        this.assignNum = assignNum;
        return this;
    }

    public UpdateAssignGoalRequest setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
        return this;
    }

    public UpdateAssignGoalRequest setStaffGuid(String staffGuid)
    {
        this.staffGuid = staffGuid;
        return this;
    }

    public UpdateAssignGoalRequest setStaffName(String staffName)
    {
        this.staffName = staffName;
        return this;
    }

    public UpdateAssignGoalRequest setTaskType(int taskType)
    {
        this.taskType = taskType;
        return this;
    }

    public String toString()
    {
        AppMethodBeat.i(88082);
        // The staff name is included in this text, but base-class state is not, so unequal
        // requests can print identically.
        String str = "UpdateAssignGoalRequest(cityGuid=" + getCityGuid() + ", assignGuid=" + getAssignGuid() + ", assignNum=" + getAssignNum() + ", staffGuid=" + getStaffGuid() + ", staffName=" + getStaffName() + ", taskType=" + getTaskType() + ")";
        AppMethodBeat.o(88082);
        return str;
    }

    public UpdateAssignGoalRequest()
    {
        // Passes a fixed string to the base constructor, shared by every instance whatever its
        // fields hold.
        super("maint.bike.updateAssignGoal");
    }
}
