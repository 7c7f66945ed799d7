/*
 * Sends a request with no fields of its own, whose reply is mapped to
 * GetBluetoothParkingSiteAreaSizeResponse. Equality defers entirely to the base class and to
 * canEqual, and the hash is 59 plus the base hash.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetBluetoothParkingSiteAreaSizeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBluetoothParkingSiteAreaSizeRequest extends BaseApiRequest<GetBluetoothParkingSiteAreaSizeResponse> {

    public GetBluetoothParkingSiteAreaSizeRequest() {
        // This method string is the only thing this class gives the base class.
        super("maint.location.getBlueSpotAreaSize");
    }

    @Override
    public Class<GetBluetoothParkingSiteAreaSizeResponse> getResponseClazz() {
        // Returns the reply type for use at runtime, since the generic parameter is erased.
        return GetBluetoothParkingSiteAreaSizeResponse.class;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88523);
        if (o == this) {
            AppMethodBeat.o(88523);
            return true;
        }
        if (!(o instanceof GetBluetoothParkingSiteAreaSizeRequest)) {
            AppMethodBeat.o(88523);
            return false;
        }
        GetBluetoothParkingSiteAreaSizeRequest other = (GetBluetoothParkingSiteAreaSizeRequest) o;
        // Even without fields, the reverse canEqual check lets a subclass refuse equality with
        // this class.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88523);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88523);
            return false;
        }
        AppMethodBeat.o(88523);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetBluetoothParkingSiteAreaSizeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88524);
        // With nothing to fold in, a base hash of 5 gives 64.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88524);
        return result;
    }

    @Override
    public String toString() {
        // toString is a constant because there is no state to show.
        return "GetBluetoothParkingSiteAreaSizeRequest()";
    }
}
