/*
 * Wraps the single guid that the warehouse-repair detail action needs, ties it to
 * EChangeBatteryRepairResponse, and defines value equality and hashing from the base state plus
 * guid, with AppMethodBeat marks around toString, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.EChangeBatteryRepairResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EChangeBatteryRepairRequest extends BaseApiRequest<EChangeBatteryRepairResponse> {

    /**
     * guid is the only field, so two instances with equal base state differ in equals only by this
     * value.
     */
    private String guid;

    @Override
    public Class<EChangeBatteryRepairResponse> getResponseClazz() {
        return EChangeBatteryRepairResponse.class;
    }

    /**
     * The action string passed to the base constructor is fixed for every instance of this class.
     */
    public EChangeBatteryRepairRequest() {
        super("maint.newWork.warehouseRepairDetail");
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * The guid is stored as given, with no null or format check, and this is returned for
     * chaining.
     */
    public EChangeBatteryRepairRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50569);
        String str = "EChangeBatteryRepairRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(50569);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        // Each return below first calls AppMethodBeat.o with this method's id, so the trace
        // records an exit on every path.
        AppMethodBeat.i(50570);
        if (obj == this) {
            AppMethodBeat.o(50570);
            return true;
        } else if (!(obj instanceof EChangeBatteryRepairRequest)) {
            AppMethodBeat.o(50570);
            return false;
        } else {
            EChangeBatteryRepairRequest eChangeBatteryRepairRequest = (EChangeBatteryRepairRequest) obj;
            // The other object must accept this one through canEqual before any state is compared.
            if (!eChangeBatteryRepairRequest.canEqual(this)) {
                AppMethodBeat.o(50570);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50570);
                return false;
            } else {
                String guid2 = getGuid();
                String guid3 = eChangeBatteryRepairRequest.getGuid();
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50570);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50570);
                    return false;
                }
                AppMethodBeat.o(50570);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof EChangeBatteryRepairRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50571);
        // getGuid is read twice, once for the null test and once for the hash. With
        // super.hashCode() 0 and guid null the result is (0 + 59) * 59 + 0 = 3481.
        int hashCode = (super.hashCode() + 59) * 59;
        int hashCode2 = getGuid() == null ? 0 : getGuid().hashCode();
        AppMethodBeat.o(50571);
        return hashCode2 + hashCode;
    }
}
