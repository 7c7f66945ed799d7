/*
 * Types the asset scan list reply with a MopedBatteryAssertScanListBean payload, skipping unknown
 * JSON properties. Equality asks both sides through canEqual, so only instances of this class can
 * match. It then hands the comparison to the base class. hashCode adds 59 to the base hash, which
 * keeps it consistent with equals.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedBatteryAssertScanListRespones extends BaseApiResponse<MopedBatteryAssertScanListBean> {
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MopedBatteryAssertScanListRespones;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MopedBatteryAssertScanListRespones)) {
            return false;
        }
        if (!((MopedBatteryAssertScanListRespones) o).canEqual(this)) {
            return false;
        }
        // No fields are declared here, so the base class's comparison alone decides equality.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return 59 + super.hashCode();
    }

    @Override
    public String toString() {
        // Shows just the class name. The payload and the other base class state are left out.
        return "MopedBatteryAssertScanListRespones()";
    }
}
