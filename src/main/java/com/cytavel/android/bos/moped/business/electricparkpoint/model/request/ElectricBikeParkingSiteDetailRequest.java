/*
 * Builds the request that fetches the detail of one electric bike parking site, identified by
 * guid. The constructor fixes the action string, and getResponseClazz names
 * ElectricBikeParkingSiteDetailResponse as the type to decode the reply into. toString, equals and
 * hashCode depend only on guid plus the base class's own equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.ElectricBikeParkingSiteDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeParkingSiteDetailRequest extends BaseApiRequest<ElectricBikeParkingSiteDetailResponse> {
    private String guid;

    public ElectricBikeParkingSiteDetailRequest() {
        // The action string passed to the base constructor is the same for every instance and
        // cannot be changed afterwards.
        super("maint.power.old.getPowerBikeParkingDetail");
    }

    @Override
    public Class<ElectricBikeParkingSiteDetailResponse> getResponseClazz() {
        return ElectricBikeParkingSiteDetailResponse.class;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return this.guid;
    }

    public String toString() {
        AppMethodBeat.i(44152);
        String result = "ElectricBikeParkingSiteDetailRequest(guid=" + this.getGuid() + ")";
        AppMethodBeat.o(44152);
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeParkingSiteDetailRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(44153);
        if (o == this) {
            AppMethodBeat.o(44153);
            return true;
        } else if (!(o instanceof ElectricBikeParkingSiteDetailRequest)) {
            AppMethodBeat.o(44153);
            return false;
        } else {
            ElectricBikeParkingSiteDetailRequest other = (ElectricBikeParkingSiteDetailRequest) o;
            // The other side's canEqual is checked so that a subclass that overrides it cannot
            // compare equal in one direction only. super.equals then adds the base-class state to
            // the comparison.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44153);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(44153);
                return false;
            } else {
                String this$guid = this.getGuid();
                String other$guid = other.getGuid();
                // A null guid matches only another null guid. A non-null guid is compared by
                // String.equals.
                if (this$guid == null) {
                    if (other$guid != null) {
                        AppMethodBeat.o(44153);
                        return false;
                    }
                } else if (!this$guid.equals(other$guid)) {
                    AppMethodBeat.o(44153);
                    return false;
                }

                AppMethodBeat.o(44153);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(44154);
        int result = super.hashCode();
        // Example: with a base hash of h and a null guid, the result is (h + 59) * 59. Any
        // non-null guid adds its String hash after that multiplication.
        int result1 = result + 59;
        String $guid = this.getGuid();
        result1 = result1 * 59 + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(44154);
        return result1;
    }
}
