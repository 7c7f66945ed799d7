/*
 * Carries the parameters of the close-lock scheduling call as a mutable bean: bike number, close
 * latitude and longitude, city id, address and a continue-submit flag. The no-argument constructor
 * passes a fixed action name to BaseApiRequest, and getResponseClazz names EmptyApiResponse as the
 * reply type. Callers then fill the fields through the setters. equals, hashCode and toString read
 * every field through the getters and include the base-class state, so equal requests hash alike.
 * Each traced method pairs every AppMethodBeat.i with an AppMethodBeat.o under the same id before
 * each return.
 */
package com.cytavel.android.bos.moped.model.api.request.scheduling;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseLockSchedulingRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;
    /**
     * Coordinates are primitive doubles that start at 0.0, so a request whose setters were never
     * called carries the point 0,0 rather than an absent value.
     */
    private double closeLat;
    private double closeLng;
    private String cityGuid;
    private String address;
    private boolean continueSubmit;

    /**
     * Sets only the action name; the string fields stay null until their setters run.
     */
    public CloseLockSchedulingRequest() {
        super("maint.schedule.closeLockPowerSchedule");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public double getCloseLat() {
        return closeLat;
    }

    public double getCloseLng() {
        return closeLng;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getAddress() {
        return address;
    }

    public boolean isContinueSubmit() {
        return continueSubmit;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCloseLat(double closeLat) {
        this.closeLat = closeLat;
    }

    public void setCloseLng(double closeLng) {
        this.closeLng = closeLng;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContinueSubmit(boolean continueSubmit) {
        this.continueSubmit = continueSubmit;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, e.g. bikeNo=null.
        AppMethodBeat.i(52076);
        String str = "CloseLockSchedulingRequest(bikeNo=" + getBikeNo() + ", closeLat=" + getCloseLat() + ", closeLng=" + getCloseLng() + ", cityGuid=" + getCityGuid() + ", address=" + getAddress() + ", continueSubmit=" + isContinueSubmit() + ")";
        AppMethodBeat.o(52076);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52077);
        if (o == this) {
            AppMethodBeat.o(52077);
            return true;
        }
        if (!(o instanceof CloseLockSchedulingRequest)) {
            AppMethodBeat.o(52077);
            return false;
        }
        CloseLockSchedulingRequest other = (CloseLockSchedulingRequest) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this class makes both directions return false, even though the
        // instanceof check above passed.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52077);
            return false;
        }
        // Base-class state must match before any field here is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(52077);
            return false;
        }
        String this$bikeNo = getBikeNo();
        String other$bikeNo = other.getBikeNo();
        if (this$bikeNo != null ? !this$bikeNo.equals(other$bikeNo) : other$bikeNo != null) {
            AppMethodBeat.o(52077);
            return false;
        } else if (Double.compare(getCloseLat(), other.getCloseLat()) != 0) {
            AppMethodBeat.o(52077);
            return false;
        } else if (Double.compare(getCloseLng(), other.getCloseLng()) != 0) {
            AppMethodBeat.o(52077);
            return false;
        } else {
            String this$cityGuid = getCityGuid();
            String other$cityGuid = other.getCityGuid();
            if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                AppMethodBeat.o(52077);
                return false;
            }
            String this$address = getAddress();
            String other$address = other.getAddress();
            if (this$address != null ? !this$address.equals(other$address) : other$address != null) {
                AppMethodBeat.o(52077);
                return false;
            } else if (isContinueSubmit() != other.isContinueSubmit()) {
                AppMethodBeat.o(52077);
                return false;
            } else {
                AppMethodBeat.o(52077);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CloseLockSchedulingRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52078);
        // Each step multiplies the running value by 59 and adds the next field's hash, with 0 for
        // a null string; int overflow simply wraps.
        int result = super.hashCode() + 59;
        String $bikeNo = getBikeNo();
        int hashCode = result * 59;
        int hashCode2 = $bikeNo == null ? 0 : $bikeNo.hashCode();
        long $closeLat = Double.doubleToLongBits(getCloseLat());
        // A double is folded to an int by XORing the high and low 32 bits of its bit pattern; for
        // closeLat 0.0 the bits are all zero and the term adds nothing.
        result = ((hashCode + hashCode2) * 59) + ((int) (($closeLat >>> 32) ^ $closeLat));
        long $closeLng = Double.doubleToLongBits(getCloseLng());
        int i = (result * 59) + ((int) (($closeLng >>> 32) ^ $closeLng));
        String $cityGuid = getCityGuid();
        result = (i * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $address = getAddress();
        int hashCode3 = (result * 59);
        if ($address != null) {
            i = $address.hashCode();
        } else {
            i = 0;
        }
        result = (hashCode3 + i) * 59;
        // Booleans hash to 79 for true and 97 for false, so two requests differing only in
        // continueSubmit end 18 apart.
        if (isContinueSubmit()) {
            i = 79;
        } else {
            i = 97;
        }
        AppMethodBeat.o(52078);
        return result + i;
    }
}
