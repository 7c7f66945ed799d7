/*
 * Holds the parameters for opening an electric bike lock over Bluetooth, and ties the call to
 * StringResponse through the generic argument and getResponseClazz. The constructor fixes the
 * operation string and sets sync to true. The setters return this, so a caller can build the whole
 * request in one chained expression. equals, hashCode and toString cover the same five fields
 * through the getters, and equality and hashing also take in BaseApiRequest state.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenElectricBikeLockBleRequest extends BaseApiRequest<StringResponse> {
    private String bikeNo;
    private String cityGuid;
    /**
     * Primitive, so it starts false and needs no null handling in equals or hashCode.
     */
    private boolean noAssist;
    /**
     * Stays 0 until setOpenLockMode is called, and equals compares it as a plain int.
     */
    private int openLockMode;
    private Boolean sync;   //默认true

    public OpenElectricBikeLockBleRequest() {
        super("power.operation.openLockByBluetooth");
        AppMethodBeat.i(2017);
        this.sync = true;
        AppMethodBeat.o(2017);
    }

    /**
     * equals asks the other object, so a subclass that narrows this can refuse equality and keep
     * equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OpenElectricBikeLockBleRequest;
    }

    /**
     * Checks identity, type, canEqual and base state, then bikeNo, cityGuid, openLockMode, sync
     * and noAssist, returning false at the first mismatch. Every return closes the trace with the
     * id it opened.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2019);
        if (o == this) {
            AppMethodBeat.o(2019);
            return true;
        } else if (!(o instanceof OpenElectricBikeLockBleRequest)) {
            AppMethodBeat.o(2019);
            return false;
        } else {
            OpenElectricBikeLockBleRequest other = (OpenElectricBikeLockBleRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2019);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2019);
                return false;
            } else {
                String this$bikeNo = this.getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(2019);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(2019);
                    return false;
                }

                String this$cityGuid = this.getCityGuid();
                String other$cityGuid = other.getCityGuid();
                if (this$cityGuid == null) {
                    if (other$cityGuid != null) {
                        AppMethodBeat.o(2019);
                        return false;
                    }
                } else if (!this$cityGuid.equals(other$cityGuid)) {
                    AppMethodBeat.o(2019);
                    return false;
                }

                if (this.getOpenLockMode() != other.getOpenLockMode()) {
                    AppMethodBeat.o(2019);
                    return false;
                } else {
                    // sync is boxed, so null matches only null, and a non-null value is compared
                    // with Boolean.equals.
                    Boolean this$sync = this.getSync();
                    Boolean other$sync = other.getSync();
                    if (this$sync == null) {
                        if (other$sync != null) {
                            AppMethodBeat.o(2019);
                            return false;
                        }
                    } else if (!this$sync.equals(other$sync)) {
                        AppMethodBeat.o(2019);
                        return false;
                    }

                    if (this.isNoAssist() != other.isNoAssist()) {
                        AppMethodBeat.o(2019);
                        return false;
                    } else {
                        AppMethodBeat.o(2019);
                        return true;
                    }
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public int getOpenLockMode() {
        return this.openLockMode;
    }

    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    public Boolean getSync() {
        return this.sync;
    }

    /**
     * Follows the same field order as equals, multiplying the running total by 59 before adding
     * each part and wrapping on overflow. For noAssist, true adds 79 and false adds 97. With a
     * running total of 10, a true flag gives 10 × 59 + 79 = 669.
     */
    public int hashCode() {
        AppMethodBeat.i(2020);
        int result = 59 + super.hashCode();
        String $bikeNo = this.getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        result = result * 59 + this.getOpenLockMode();
        Boolean $sync = this.getSync();
        result = result * 59 + ($sync == null ? 0 : $sync.hashCode());
        result = result * 59 + (this.isNoAssist() ? 79 : 97);
        AppMethodBeat.o(2020);
        return result;
    }

    public boolean isNoAssist() {
        return this.noAssist;
    }

    /**
     * Returns this so calls can chain, as in new
     * OpenElectricBikeLockBleRequest().setBikeNo(no).setOpenLockMode(mode). Each setter changes
     * this instance rather than making a copy.
     */
    public OpenElectricBikeLockBleRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public OpenElectricBikeLockBleRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public OpenElectricBikeLockBleRequest setNoAssist(boolean noAssist) {
        this.noAssist = noAssist;
        return this;
    }

    public OpenElectricBikeLockBleRequest setOpenLockMode(int openLockMode) {
        this.openLockMode = openLockMode;
        return this;
    }

    /**
     * Accepts null, which replaces the constructor's true. equals, hashCode and toString all
     * handle that null.
     */
    public OpenElectricBikeLockBleRequest setSync(Boolean sync) {
        this.sync = sync;
        return this;
    }

    /**
     * Lists only this class's fields, without BaseApiRequest state.
     */
    public String toString() {
        AppMethodBeat.i(2018);
        String bikeNo = this.getBikeNo();
        String str = "OpenElectricBikeLockBleRequest(bikeNo=" + bikeNo + ", cityGuid=" + this.getCityGuid() + ", openLockMode=" + this.getOpenLockMode() + ", sync=" + this.getSync() + ", noAssist=" + this.isNoAssist() + ")";
        AppMethodBeat.o(2018);
        return str;
    }
}
