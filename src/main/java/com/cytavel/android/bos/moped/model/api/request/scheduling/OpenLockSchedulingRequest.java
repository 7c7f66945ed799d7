/*
 * Carries the parameters of the open-lock scheduling call: bike number, open coordinates, city id,
 * address, an int type and two flags. The constructor passes a fixed action name to
 * BaseApiRequest, getResponseClazz reports EmptyApiResponse, and callers fill the fields through
 * setters. equals checks identity, class, canEqual and base-class state before comparing the eight
 * fields in declaration order. hashCode folds the same fields with multiplier 59, so it agrees
 * with equals. Every traced method closes its AppMethodBeat.i with a matching AppMethodBeat.o on
 * each return path.
 */
package com.cytavel.android.bos.moped.model.api.request.scheduling;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenLockSchedulingRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;
    private double openLat;
    private double openLng;
    private String cityGuid;
    private String address;
    /**
     * Plain int, 0 until setType is called; equals compares it with != and hashCode adds it
     * unmixed.
     */
    private int type;
    private boolean noAssist;
    private boolean continueSubmit;

    /**
     * Only the action name is set here; every field keeps its Java default (null, 0, 0.0 or false)
     * until a setter runs.
     */
    public OpenLockSchedulingRequest(boolean must) {
        super("maint.schedule.addPowerBikeSchedule");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public double getOpenLat() {
        return openLat;
    }

    public double getOpenLng() {
        return openLng;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public boolean isNoAssist() {
        return noAssist;
    }

    public boolean isContinueSubmit() {
        return continueSubmit;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setOpenLat(double openLat) {
        this.openLat = openLat;
    }

    public void setOpenLng(double openLng) {
        this.openLng = openLng;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNoAssist(boolean noAssist) {
        this.noAssist = noAssist;
    }

    public void setContinueSubmit(boolean continueSubmit) {
        this.continueSubmit = continueSubmit;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52079);
        // Every value comes through a getter, so a subclass that overrides a getter changes the
        // printed text as well.
        String str = "OpenLockSchedulingRequest(bikeNo=" + getBikeNo() + ", openLat=" + getOpenLat() + ", openLng=" + getOpenLng() + ", cityGuid=" + getCityGuid() + ", address=" + getAddress() + ", type=" + getType() + ", noAssist=" + isNoAssist() + ", continueSubmit=" + isContinueSubmit() + ")";
        AppMethodBeat.o(52079);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52080);
        if (o == this) {
            AppMethodBeat.o(52080);
            return true;
        }
        if (!(o instanceof OpenLockSchedulingRequest)) {
            AppMethodBeat.o(52080);
            return false;
        }
        OpenLockSchedulingRequest other = (OpenLockSchedulingRequest) o;
        // Symmetry guard: the other object decides whether it accepts this one, so a subclass that
        // narrows canEqual is never equal to a plain instance in either direction.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52080);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(52080);
            return false;
        }
        String this$bikeNo = getBikeNo();
        String other$bikeNo = other.getBikeNo();
        if (this$bikeNo != null ? !this$bikeNo.equals(other$bikeNo) : other$bikeNo != null) {
            AppMethodBeat.o(52080);
            return false;
        } else if (Double.compare(getOpenLat(), other.getOpenLat()) != 0) {
            AppMethodBeat.o(52080);
            return false;
        } else if (Double.compare(getOpenLng(), other.getOpenLng()) != 0) {
            AppMethodBeat.o(52080);
            return false;
        } else {
            String this$cityGuid = getCityGuid();
            String other$cityGuid = other.getCityGuid();
            if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                AppMethodBeat.o(52080);
                return false;
            }
            String this$address = getAddress();
            String other$address = other.getAddress();
            // The string checks are null-safe: two null addresses match, but a null address and an
            // empty string do not.
            if (this$address != null ? !this$address.equals(other$address) : other$address != null) {
                AppMethodBeat.o(52080);
                return false;
            } else if (getType() != other.getType()) {
                AppMethodBeat.o(52080);
                return false;
            } else if (isNoAssist() != other.isNoAssist()) {
                AppMethodBeat.o(52080);
                return false;
            } else if (isContinueSubmit() != other.isContinueSubmit()) {
                AppMethodBeat.o(52080);
                return false;
            } else {
                AppMethodBeat.o(52080);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OpenLockSchedulingRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52081);
        int i;
        int result = super.hashCode() + 59;
        String $bikeNo = getBikeNo();
        int hashCode = result * 59;
        int hashCode2 = $bikeNo == null ? 0 : $bikeNo.hashCode();
        long $openLat = Double.doubleToLongBits(getOpenLat());
        // The double's 64-bit pattern is folded by XORing its upper half onto the lower half and
        // truncating to int, so both halves influence the hash.
        result = ((hashCode + hashCode2) * 59) + ((int) (($openLat >>> 32) ^ $openLat));
        long $openLng = Double.doubleToLongBits(getOpenLng());
        result = (result * 59) + ((int) (($openLng >>> 32) ^ $openLng));
        String $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $address = getAddress();
        // Folds the address (0 when null) and then the raw type, and multiplies once more ahead of
        // the noAssist term; with running value r, a null address and type 2, this gives
        // ((r*59+0)*59+2)*59.
        int hashCode3 = ((((result * 59) + ($address == null ? 0 : $address.hashCode())) * 59) + getType()) * 59;
        // true maps to 79 and false to 97, the same constants used for continueSubmit on the next
        // step.
        if (isNoAssist()) {
            i = 79;
        } else {
            i = 97;
        }
        result = hashCode3 + i;
        result = (result * 59) + (isContinueSubmit() ? 79 : 97);
        AppMethodBeat.o(52081);
        return result;
    }
}
