/*
 * Requests details for one delivery spot named by deliveryBlackGuid and maps the reply to
 * GetAbandonDispensesPointInfoResponse. The id is set through a chaining setter after
 * construction. If it is never set it stays null, and equals, hashCode and toString all treat null
 * as an ordinary value.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetAbandonDispensesPointInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAbandonDispensesPointInfoRequest extends BaseApiRequest<GetAbandonDispensesPointInfoResponse> {

    private String deliveryBlackGuid;

    public GetAbandonDispensesPointInfoRequest() {
        // Every instance shares this method string, so deliveryBlackGuid is the only thing that
        // tells two requests apart locally.
        super("taskCenter.bos.deliverySpotBlackListDetail");
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88518);
        // Prints the id through its getter, so an unset id shows as the text null.
        String str = "GetAbandonDispensesPointInfoRequest(deliveryBlackGuid=" + getDeliveryBlackGuid() + ")";
        AppMethodBeat.o(88518);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88519);
        if (o == this) {
            AppMethodBeat.o(88519);
            return true;
        }
        if (!(o instanceof GetAbandonDispensesPointInfoRequest)) {
            AppMethodBeat.o(88519);
            return false;
        }
        GetAbandonDispensesPointInfoRequest other = (GetAbandonDispensesPointInfoRequest) o;
        // The reverse canEqual check stops a subclass instance that narrows canEqual from being
        // equal to this one.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88519);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88519);
            return false;
        }
        String deliveryBlackGuid = getDeliveryBlackGuid();
        String otherDeliveryBlackGuid = other.getDeliveryBlackGuid();
        // null matches only null, and otherwise String.equals decides, so ids that differ only in
        // letter case are unequal.
        if (deliveryBlackGuid == null ? otherDeliveryBlackGuid != null : !deliveryBlackGuid.equals(otherDeliveryBlackGuid)) {
            AppMethodBeat.o(88519);
            return false;
        }
        AppMethodBeat.o(88519);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetAbandonDispensesPointInfoRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88520);
        // The result is (super.hashCode() + 59) * 59 plus the id hash. A base hash of 1 and a null
        // id give 3540.
        int result = super.hashCode() + 59;
        int i = result * 59;
        String deliveryBlackGuid = getDeliveryBlackGuid();
        result = i + (deliveryBlackGuid == null ? 0 : deliveryBlackGuid.hashCode());
        AppMethodBeat.o(88520);
        return result;
    }

    public String getDeliveryBlackGuid() {
        return this.deliveryBlackGuid;
    }

    public GetAbandonDispensesPointInfoRequest setDeliveryBlackGuid(String deliveryBlackGuid) {
        // Returns this so the id can be set in the same expression as construction.
        this.deliveryBlackGuid = deliveryBlackGuid;
        return this;
    }

    @Override
    public Class<GetAbandonDispensesPointInfoResponse> getResponseClazz() {
        // Provides the reply type at runtime, since the erased generic parameter cannot.
        return GetAbandonDispensesPointInfoResponse.class;
    }
}
