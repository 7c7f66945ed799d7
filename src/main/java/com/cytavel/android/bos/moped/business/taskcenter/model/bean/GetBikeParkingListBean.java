/*
 * Holds one parking spot parsed from JSON by Jackson: guid, parkingName, two bike counts and an
 * allotted user guid. It also serves a selection list as a RightBean, where the name is
 * parkingName, the guid is guid and the state is selectedState. allotUserName, dispatchNum and
 * selectedState are marked JsonIgnore for Jackson. equals, hashCode and toString each read every
 * field through its getter, selection state included, so selecting an item changes how it compares
 * and hashes.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of making Jackson fail, so extra fields in the
 * payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBikeParkingListBean implements RightBean {

    private String guid;
    private String parkingName;
    private int bikeAmount;
    /**
     * Like bikeAmount, this stays 0 when the JSON omits it. Jackson matches the property name
     * idelCount through getIdelCount and setIdelCount, spelling included.
     */
    private int idelCount;
    private String allotUserGuid;
    @JsonIgnore
    private String allotUserName;
    @JsonIgnore
    private int dispatchNum;
    @JsonIgnore
    private int selectedState;

    @JsonIgnore
    @Override
    public void select(int selectedState) {
        this.selectedState = selectedState;
    }

    @JsonIgnore
    @Override
    public String getCommonSelectRightName() {
        return parkingName;
    }

    @JsonIgnore
    @Override
    public int getCommonSelectRightSelected() {
        return selectedState;
    }

    @JsonIgnore
    @Override
    public String getCommonSelectRightGuid() {
        return guid;
    }

    /**
     * equals calls other.canEqual(this). If a subclass overrides canEqual to accept only its own
     * type, then base.equals(sub) and sub.equals(base) are both false, which keeps equality
     * symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof GetBikeParkingListBean;
    }

    @Override
    public boolean equals(final Object o) {
        // Every exit below calls AppMethodBeat.o with the same id passed to AppMethodBeat.i here,
        // so trace entry and exit stay paired. Any added return needs the same call.
        AppMethodBeat.i(48148);
        if (o == this) {
            AppMethodBeat.o(48148);
            return true;
        }
        if (!(o instanceof GetBikeParkingListBean)) {
            AppMethodBeat.o(48148);
            return false;
        }
        final GetBikeParkingListBean other = (GetBikeParkingListBean) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(48148);
            return false;
        }
        final String this$guid = this.getGuid();
        final String other$guid = other.getGuid();
        // Reaching the return inside the block means a mismatch. break skips that return when both
        // guids are null or equal, so guid "a" against null falls through and equals yields false.
        guidCheck:
        {
            if (this$guid == null) {
                if (other$guid == null) {
                    break guidCheck;
                }
            } else if (this$guid.equals(other$guid)) {
                break guidCheck;
            }
            AppMethodBeat.o(48148);
            return false;
        }
        final String this$parkingName = this.getParkingName();
        final String other$parkingName = other.getParkingName();
        parkingNameCheck:
        {
            if (this$parkingName == null) {
                if (other$parkingName == null) {
                    break parkingNameCheck;
                }
            } else if (this$parkingName.equals(other$parkingName)) {
                break parkingNameCheck;
            }
            AppMethodBeat.o(48148);
            return false;
        }
        if (this.getBikeAmount() != other.getBikeAmount()) {
            AppMethodBeat.o(48148);
            return false;
        }
        if (this.getIdelCount() != other.getIdelCount()) {
            AppMethodBeat.o(48148);
            return false;
        }
        final String this$allotUserGuid = this.getAllotUserGuid();
        final String other$allotUserGuid = other.getAllotUserGuid();
        allotUserGuidCheck:
        {
            if (this$allotUserGuid == null) {
                if (other$allotUserGuid == null) {
                    break allotUserGuidCheck;
                }
            } else if (this$allotUserGuid.equals(other$allotUserGuid)) {
                break allotUserGuidCheck;
            }
            AppMethodBeat.o(48148);
            return false;
        }
        final String this$allotUserName = this.getAllotUserName();
        final String other$allotUserName = other.getAllotUserName();
        allotUserNameCheck:
        {
            if (this$allotUserName == null) {
                if (other$allotUserName == null) {
                    break allotUserNameCheck;
                }
            } else if (this$allotUserName.equals(other$allotUserName)) {
                break allotUserNameCheck;
            }
            AppMethodBeat.o(48148);
            return false;
        }
        if (this.getDispatchNum() != other.getDispatchNum()) {
            AppMethodBeat.o(48148);
            return false;
        }
        // Selection state is part of equality, so two beans for the same parking spot differ once
        // only one of them is selected.
        if (this.getSelectedState() != other.getSelectedState()) {
            AppMethodBeat.o(48148);
            return false;
        }
        AppMethodBeat.o(48148);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48149);
        // Starts at 1 and folds in each field, in equals order, as result * 59 + fieldHash; null
        // strings count as 0. Int overflow wraps silently: if every field is null or 0, the result
        // is 59 to the eighth power cut to 32 bits.
        int result = 1;
        final String $guid = this.getGuid();
        result = result * 59 + (($guid == null) ? 0 : $guid.hashCode());
        final String $parkingName = this.getParkingName();
        result = (result * 59 + (($parkingName == null) ? 0 : $parkingName.hashCode()));
        result = result * 59 + this.getBikeAmount();
        result = result * 59 + this.getIdelCount();
        final String $allotUserGuid = this.getAllotUserGuid();
        result = result * 59 + (($allotUserGuid == null) ? 0 : $allotUserGuid.hashCode());
        final String $allotUserName = this.getAllotUserName();
        result = result * 59 + (($allotUserName == null) ? 0 : $allotUserName.hashCode());
        result = result * 59 + this.getDispatchNum();
        // Because selectedState feeds the hash, calling select on a bean already stored as a
        // HashSet element or HashMap key leaves it in the wrong bucket, and lookups then miss it.
        result = result * 59 + this.getSelectedState();
        AppMethodBeat.o(48149);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getParkingName() {
        return this.parkingName;
    }

    public int getBikeAmount() {
        return this.bikeAmount;
    }

    public int getIdelCount() {
        return this.idelCount;
    }

    public String getAllotUserGuid() {
        return this.allotUserGuid;
    }

    public String getAllotUserName() {
        return this.allotUserName;
    }

    public int getDispatchNum() {
        return this.dispatchNum;
    }

    public int getSelectedState() {
        return this.selectedState;
    }

    /**
     * Jackson fills the private fields through these public setters when parsing.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setParkingName(final String parkingName) {
        this.parkingName = parkingName;
    }

    public void setBikeAmount(final int bikeAmount) {
        this.bikeAmount = bikeAmount;
    }

    public void setIdelCount(final int idelCount) {
        this.idelCount = idelCount;
    }

    public void setAllotUserGuid(final String allotUserGuid) {
        this.allotUserGuid = allotUserGuid;
    }

    public void setAllotUserName(final String allotUserName) {
        this.allotUserName = allotUserName;
    }

    public void setDispatchNum(final int dispatchNum) {
        this.dispatchNum = dispatchNum;
    }

    public void setSelectedState(final int selectedState) {
        this.selectedState = selectedState;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48150);
        // Null strings print as null through string concatenation, and every field appears,
        // including those marked JsonIgnore.
        final String string = "GetBikeParkingListBean(guid=" + this.getGuid() + ", parkingName=" + this.getParkingName() + ", bikeAmount=" + this.getBikeAmount() + ", idelCount=" + this.getIdelCount() + ", allotUserGuid=" + this.getAllotUserGuid() + ", allotUserName=" + this.getAllotUserName() + ", dispatchNum=" + this.getDispatchNum() + ", selectedState=" + this.getSelectedState() + ")";
        AppMethodBeat.o(48150);
        return string;
    }
}
