/*
 * Carries the battery-change detail query, keyed by unlockDate and guid, and bound to
 * EChangeBatteryDetailResponse through getResponseClazz. The constructor fixes the action string,
 * and the fluent setters fill the two fields afterwards. equals and hashCode combine the base
 * class's result with both fields in the order unlockDate then guid, while toString prints the
 * same two fields in that order.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.EChangeBatteryDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EChangeBatteryDetailRequest extends BaseApiRequest<EChangeBatteryDetailResponse> {

    /**
     * This field is held as a plain string; no date format is checked or parsed here, so any text,
     * including null, is stored and sent as given.
     */
    private String unlockDate;

    private String guid;

    /**
     * Returns the response class that matches the generic parameter, so the two cannot drift apart
     * within this class.
     */
    @Override
    public Class<EChangeBatteryDetailResponse> getResponseClazz() {
        return EChangeBatteryDetailResponse.class;
    }

    /**
     * Only the action string is set here; both fields stay null until their setters are called.
     */
    public EChangeBatteryDetailRequest() {
        super("maint.work.evChangeLatteryDetail");
    }

    public String getUnlockDate() {
        return this.unlockDate;
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * Each setter returns this, so the two fields can be set in one chained expression.
     */
    public EChangeBatteryDetailRequest setUnlockDate(String str) {
        this.unlockDate = str;
        return this;
    }

    public EChangeBatteryDetailRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    @Override
    public String toString() {
        // The AppMethodBeat entry and exit calls share one id, so each traced call opens and
        // closes a single span.
        AppMethodBeat.i(50566);
        String str = "EChangeBatteryDetailRequest(unlockDate=" + getUnlockDate() + ", guid=" + getGuid() + ")";
        AppMethodBeat.o(50566);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(50567);
        if (obj == this) {
            AppMethodBeat.o(50567);
            return true;
        } else if (!(obj instanceof EChangeBatteryDetailRequest)) {
            AppMethodBeat.o(50567);
            return false;
        } else {
            EChangeBatteryDetailRequest eChangeBatteryDetailRequest = (EChangeBatteryDetailRequest) obj;
            // The canEqual check on the other object keeps equality symmetric when a subclass
            // restricts what it can equal.
            if (!eChangeBatteryDetailRequest.canEqual(this)) {
                AppMethodBeat.o(50567);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50567);
                return false;
            } else {
                String unlockDate2 = getUnlockDate();
                String unlockDate3 = eChangeBatteryDetailRequest.getUnlockDate();
                // Null handling for this field matches guid: two nulls are equal, and one null is
                // not.
                if (unlockDate2 == null) {
                    if (unlockDate3 != null) {
                        AppMethodBeat.o(50567);
                        return false;
                    }
                } else if (!unlockDate2.equals(unlockDate3)) {
                    AppMethodBeat.o(50567);
                    return false;
                }
                String guid2 = getGuid();
                String guid3 = eChangeBatteryDetailRequest.getGuid();
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50567);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50567);
                    return false;
                }
                AppMethodBeat.o(50567);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof EChangeBatteryDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50568);
        // With super.hashCode() 0 and both fields null: (0 + 59) * 59 = 3481, then 3481 * 59 =
        // 205379, plus 0 gives 205379. A non-null field adds its String hash at that step instead.
        int hashCode = (super.hashCode() + 59) * 59;
        int i = 0;
        String unlockDate2 = getUnlockDate();
        int hashCode2 = ((unlockDate2 == null ? 0 : unlockDate2.hashCode()) + hashCode) * 59;
        String guid2 = getGuid();
        if (guid2 != null) {
            i = guid2.hashCode();
        }
        int i2 = hashCode2 + i;
        AppMethodBeat.o(50568);
        return i2;
    }
}
