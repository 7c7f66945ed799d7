/*
 * Describes one API request that carries a guid and a battery number, and names
 * MopedBatteryAssertAbandonBatteryRespones as the type its reply is read into. Callers create it
 * with the no-argument constructor and fill both fields through the setters. equals, hashCode and
 * toString are all built from the base-class state plus those two fields, so equal requests also
 * hash alike.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * failing when this type is read.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MopedBatteryAssertAbandonBatteryRequest extends BaseApiRequest<MopedBatteryAssertAbandonBatteryRespones> {

    private String guid;
    private String batteryNo;


    public MopedBatteryAssertAbandonBatteryRequest() {
        // The operation string is fixed for the class, so every instance targets the same call and
        // only guid and batteryNo vary.
        super("maint.evBattery.removeDeliveryBattery");
    }

    @Override
    public Class<MopedBatteryAssertAbandonBatteryRespones> getResponseClazz() {
        // Hands the base class the concrete response type, which the generic parameter alone
        // cannot supply at runtime because of erasure.
        return MopedBatteryAssertAbandonBatteryRespones.class;
    }

    public String getGuid() {
        return guid;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String toString() {
        // Each AppMethodBeat.i is matched by an AppMethodBeat.o with the same id before every
        // return, here and in equals and hashCode, so trace entry and exit stay paired.
        AppMethodBeat.i(40826);
        String str = "MopedBatteryAssertAbandonBatteryRequest(guid=" + getGuid() + ", batteryNo=" + getBatteryNo() + ")";
        AppMethodBeat.o(40826);
        return str;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40827);
        if (o == this) {
            AppMethodBeat.o(40827);
            return true;
        }
        if (!(o instanceof MopedBatteryAssertAbandonBatteryRequest)) {
            AppMethodBeat.o(40827);
            return false;
        }
        MopedBatteryAssertAbandonBatteryRequest mopedBatteryAssertAbandonBatteryRequest = (MopedBatteryAssertAbandonBatteryRequest) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
        // canEqual rejects this instance even though it passed the instanceof test above.
        if (!mopedBatteryAssertAbandonBatteryRequest.canEqual(this)) {
            AppMethodBeat.o(40827);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(40827);
            return false;
        }
        String guid = getGuid();
        String guid2 = mopedBatteryAssertAbandonBatteryRequest.getGuid();
        // Null-safe comparison: two null guids count as equal, while null against a non-null value
        // does not.
        if (guid != null ? !guid.equals(guid2) : guid2 != null) {
            AppMethodBeat.o(40827);
            return false;
        }
        String batteryNo = getBatteryNo();
        String batteryNo2 = mopedBatteryAssertAbandonBatteryRequest.getBatteryNo();
        if (batteryNo != null ? !batteryNo.equals(batteryNo2) : batteryNo2 != null) {
            AppMethodBeat.o(40827);
            return false;
        }
        AppMethodBeat.o(40827);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof MopedBatteryAssertAbandonBatteryRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(40828);
        // Seeds the hash with the base-class hash plus 59, then folds in each field as previous*59
        // + fieldHash, with 0 for null; with both fields null the result is
        // (super.hashCode()+59)*59*59, and int overflow simply wraps.
        int PRIME = super.hashCode() + 59;
        String guid = getGuid();
        int hashCode = (guid == null ? 0 : guid.hashCode()) + (PRIME * 59);
        String batteryNo = getBatteryNo();
        int result = (batteryNo == null ? 0 : batteryNo.hashCode()) + (hashCode * 59);
        AppMethodBeat.o(40828);
        return result;
    }
}
