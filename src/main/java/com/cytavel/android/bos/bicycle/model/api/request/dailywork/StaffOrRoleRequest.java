/*
 * Carries a staff-or-role search made of a city identifier, a staff name, a role id and paging
 * values, typed to StaffOrRoleResponse. Callers create it with the no-argument constructor and
 * chain the setters. Equals, hashCode and toString cover all five fields, and the first two also
 * defer to the base class. As a result, two queries that differ only in page index are distinct
 * keys.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.StaffOrRoleResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StaffOrRoleRequest extends BaseApiRequest<StaffOrRoleResponse>
{
    private String cityGuid;
    /**
     * These int fields stay 0 until set, and no range is enforced here, so a zero page size or
     * negative index passes through unchanged.
     */
    private int pageIndex;
    private int pageSize;
    private int roleId;
    private String staffName;

    public boolean canEqual(Object other)
    {
        return other instanceof StaffOrRoleRequest;
    }

    public boolean equals(Object other)
    {
        AppMethodBeat.i(88080);
        if (other == this)
        {
            AppMethodBeat.o(88080);
            return true;
        }
        if (!(other instanceof StaffOrRoleRequest))
        {
            AppMethodBeat.o(88080);
            return false;
        }
        StaffOrRoleRequest request = (StaffOrRoleRequest)other;
        // The reverse canEqual call keeps equals symmetric when either side is a subclass that
        // narrows canEqual.
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(88080);
            return false;
        }
        if (!super.equals(other))
        {
            AppMethodBeat.o(88080);
            return false;
        }
        String thisValue = getCityGuid();
        String otherValue = request.getCityGuid();
        // String fields use a null-safe comparison: both null match, and one null never matches a
        // non-null value.
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88080);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88080);
            return false;
        }
        // Ints are compared directly, so an unset field equals one explicitly set to 0.
        if (getPageIndex() != request.getPageIndex())
        {
            AppMethodBeat.o(88080);
            return false;
        }
        if (getPageSize() != request.getPageSize())
        {
            AppMethodBeat.o(88080);
            return false;
        }
        if (getRoleId() != request.getRoleId())
        {
            AppMethodBeat.o(88080);
            return false;
        }
        thisValue = getStaffName();
        otherValue = request.getStaffName();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(88080);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(88080);
            return false;
        }
        AppMethodBeat.o(88080);
        return true;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public int getPageIndex()
    {
        return this.pageIndex;
    }

    public int getPageSize()
    {
        return this.pageSize;
    }

    public Class<StaffOrRoleResponse> getResponseClazz()
    {
        return StaffOrRoleResponse.class;
    }

    public int getRoleId()
    {
        return this.roleId;
    }

    public String getStaffName()
    {
        return this.staffName;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88081);
        int result = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        // Each int is added after multiplying the running value by 59. For base hash 0, a null
        // city, page 1, size 20 and role 0, the value goes 59, then 3481, then 205380, then
        // 12117440, then 714928960. The staff-name step then overflows and wraps silently.
        result = (((result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode())) * 59 + getPageIndex()) * 59 + getPageSize()) * 59 + getRoleId();
        String staffName = getStaffName();
        result = result * 59 + (staffName == null ? 0 : staffName.hashCode());
        AppMethodBeat.o(88081);
        return result;
    }

    public StaffOrRoleRequest setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
        return this;
    }

    /**
     * No check is made on the value; the method returns this for chaining.
     */
    public StaffOrRoleRequest setPageIndex(int pageIndex)
    {
        this.pageIndex = pageIndex;
        return this;
    }

    public StaffOrRoleRequest setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }

    public StaffOrRoleRequest setRoleId(int roleId)
    {
        this.roleId = roleId;
        return this;
    }

    public StaffOrRoleRequest setStaffName(String staffName)
    {
        this.staffName = staffName;
        return this;
    }

    public String toString()
    {
        AppMethodBeat.i(88079);
        // Base-class state is left out of this text, although equals compares it.
        String str = "StaffOrRoleRequest(cityGuid=" + getCityGuid() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", roleId=" + getRoleId() + ", staffName=" + getStaffName() + ")";
        AppMethodBeat.o(88079);
        return str;
    }

    public StaffOrRoleRequest()
    {
        // Passes a fixed string to the base constructor, so every instance carries the same one
        // whatever its fields hold.
        super("maint.bike.searchStaffOrRole");
    }
}
