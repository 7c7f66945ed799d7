/*
 * Holds one page of maintenance records returned by the API: the record list and a total count, on
 * top of the state inherited from BaseApiResponse. Equality and hashing are written out by hand
 * and fold in the inherited state through super, while toString prints only the two local fields.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MaintenanceRecordsResponse extends BaseApiResponse<MaintenanceRecordsResponse> {

    private List<MaintenanceRecordsBean> list;
    private int total;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MaintenanceRecordsResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MaintenanceRecordsResponse)) {
            return false;
        }
        MaintenanceRecordsResponse other = (MaintenanceRecordsResponse) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows canEqual
        // to its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        List<MaintenanceRecordsBean> list = getList();
        List<MaintenanceRecordsBean> otherList = other.getList();
        if (list == null ? otherList != null : !list.equals(otherList)) {
            return false;
        }
        return getTotal() == other.getTotal();
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode() keeps the hash consistent with equals, which also compares
        // the inherited state.
        int result = super.hashCode() + 59;
        List<MaintenanceRecordsBean> list = getList();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        result = result * 59 + getTotal();
        return result;
    }

    @Override
    public String toString() {
        return "MaintenanceRecordsResponse(list=" + getList() + ", total=" + getTotal() + ")";
    }
}
