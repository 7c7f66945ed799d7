/*
 * Request to close a bike lock by Bluetooth, by default under
 * "rent.power.operation.closeLockByBluetooth", though a second constructor takes any action name.
 * It carries the bike number, close-lock mode, latitude, longitude and city guid, and expects a
 * StringResponse. Unlike the frame requests, equals and hashCode first include the superclass
 * result and then every field here. Doubles are compared with Double.compare and hashed by their
 * bit patterns. Each traced method pairs AppMethodBeat.i and o with one id on every path.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothCloseLockRequest extends BaseEvehicleApiRequest<StringResponse> {
    private String bikeNo;
    private int closeLockMode;
    private double lat;
    private double lng;
    private String cityGuid;

    public BluetoothCloseLockRequest() {
        super("rent.power.operation.closeLockByBluetooth");
    }

    /**
     * Lets the same fields be sent under a different action name that the caller supplies.
     */
    public BluetoothCloseLockRequest(String action) {
        super(action);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof BluetoothCloseLockRequest;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(122807);
        if (other == this) {
            AppMethodBeat.o(122807);
            return true;
        }
        if (!(other instanceof BluetoothCloseLockRequest)) {
            AppMethodBeat.o(122807);
            return false;
        }
        BluetoothCloseLockRequest that = (BluetoothCloseLockRequest) other;
        if (!that.canEqual(this)) {
            AppMethodBeat.o(122807);
            return false;
        }
        // Whatever the superclass compares must also match before the fields of this class are
        // checked.
        if (!super.equals(other)) {
            AppMethodBeat.o(122807);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String thatBikeNo = that.getBikeNo();
        if (thisBikeNo == null ? thatBikeNo != null : !thisBikeNo.equals(thatBikeNo)) {
            AppMethodBeat.o(122807);
            return false;
        }
        if (getCloseLockMode() != that.getCloseLockMode()) {
            AppMethodBeat.o(122807);
            return false;
        }
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how hashCode uses doubleToLongBits.
        if (Double.compare(getLat(), that.getLat()) != 0) {
            AppMethodBeat.o(122807);
            return false;
        }
        if (Double.compare(getLng(), that.getLng()) != 0) {
            AppMethodBeat.o(122807);
            return false;
        }
        String thisCityGuid = getCityGuid();
        String thatCityGuid = that.getCityGuid();
        if (thisCityGuid == null ? thatCityGuid != null : !thisCityGuid.equals(thatCityGuid)) {
            AppMethodBeat.o(122807);
            return false;
        }
        AppMethodBeat.o(122807);
        return true;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public int getCloseLockMode() {
        return closeLockMode;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122808);
        // Starts from the superclass hash so that it agrees with equals, which also defers to
        // super.equals.
        int result = super.hashCode();
        String bikeNo = getBikeNo();
        result = result * 59 + (bikeNo == null ? 43 : bikeNo.hashCode());
        // The mode is added as the int itself; for example, mode 2 adds 2 after the multiply by
        // 59.
        result = result * 59 + getCloseLockMode();
        long latBits = Double.doubleToLongBits(getLat());
        // Folds the 64-bit pattern into an int by XOR of its high and low halves. A lat of 0.0
        // gives 0, so an unset lat adds nothing beyond the multiply.
        result = result * 59 + (int) (latBits ^ (latBits >>> 32));
        long lngBits = Double.doubleToLongBits(getLng());
        result = result * 59 + (int) (lngBits ^ (lngBits >>> 32));
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 43 : cityGuid.hashCode());
        AppMethodBeat.o(122808);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCloseLockMode(int closeLockMode) {
        this.closeLockMode = closeLockMode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122806);
        String result = "BluetoothCloseLockRequest(bikeNo=" + getBikeNo() + ", closeLockMode=" + getCloseLockMode()
                + ", lat=" + getLat() + ", lng=" + getLng() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(122806);
        return result;
    }
}
