/*
 * Types the abandon-battery reply with an EmptyApiResponse payload, skipping unknown JSON
 * properties. For two objects to be equal, both must be this class and accept each other through
 * canEqual. The comparison then defers to the base class's equals. hashCode offsets the base hash
 * by 59, so equal objects still hash alike.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedBatteryAssertAbandonBatteryRespones extends BaseApiResponse<EmptyApiResponse> {
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MopedBatteryAssertAbandonBatteryRespones;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MopedBatteryAssertAbandonBatteryRespones)) {
            return false;
        }
        if (!((MopedBatteryAssertAbandonBatteryRespones) o).canEqual(this)) {
            return false;
        }
        // This class declares no fields, so whatever the base class compares decides the result.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return 59 + super.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the class name. No field values appear, not even those held by the base
        // class.
        return "MopedBatteryAssertAbandonBatteryRespones()";
    }
}
