/*
 * Holds a set of screening criteria as plain fields and gives the object value semantics, so two
 * filters built from the same choices compare and hash alike. It has three int selectors and ten
 * list fields. filterBikeNum and markType start at -1 and serviceAreaType at 0, while every list
 * starts null until its setter stores one. equals, hashCode and toString each read all thirteen
 * fields through their getters in the same order, so a field added here must be added to all three
 * to keep equal filters hashing alike. Each of those three methods brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o using one id per method.
 */
package com.cytavel.android.bos.moped.model.entity.filter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScreeningFilter {
    /**
     * These starting values take part in equals and hashCode, so an untouched filter is not equal
     * to one whose two fields were set to 0.
     */
    private int filterBikeNum = -1;
    private int markType = -1;

    /**
     * Each list holds exactly the reference passed to its setter. Null, the starting value, is
     * never equal to an empty list, and the two hash differently: null contributes 0 while an
     * empty List hashes to 1.
     */
    private List<Integer> alertType;
    private List<Integer> bikeStatus;
    private List<Integer> lockVersion;
    private List<Integer> idleStatus;
    private List<Integer> lossBikeStatus;
    private List<Integer> userFaultStatus;
    private List<Integer> specialFilter;
    private List<Integer> sites;
    private List<String> grid;
    private List<Integer> manualLabel;
    private int serviceAreaType =0;

    /**
     * equals calls this on the other object, so a subclass that overrides it to refuse plain
     * ScreeningFilter instances makes equality fail in both directions and keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ScreeningFilter;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52364);
        // The same reference short-circuits to true. Like every return below, it first calls
        // AppMethodBeat.o with the id given at entry, so each traced entry is paired with an exit.
        if (o == this) {
            AppMethodBeat.o(52364);
            return true;
        }

        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof ScreeningFilter)) {
            AppMethodBeat.o(52364);
            return false;
        }

        final ScreeningFilter other = (ScreeningFilter) o;
        if (!other.canEqual((Object) this)){
            AppMethodBeat.o(52364);
            return false;
        }
        // Primitive fields compare with !=. The first mismatch returns false, and the remaining
        // fields are not read.
        if (this.getFilterBikeNum() != other.getFilterBikeNum()){
            AppMethodBeat.o(52364);
            return false;
        }
        if (this.getMarkType() != other.getMarkType()){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisAlertType = this.getAlertType();
        final Object otherAlertType = other.getAlertType();
        // This comparison is null-safe: two nulls match, and one null does not. Otherwise
        // List.equals compares sizes and then each element in order, so [1, 2] and [2, 1] make
        // different filters.
        if (thisAlertType == null ? otherAlertType != null : !thisAlertType.equals(otherAlertType)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisBikeStatus = this.getBikeStatus();
        final Object otherBikeStatus = other.getBikeStatus();
        if (thisBikeStatus == null ? otherBikeStatus != null : !thisBikeStatus.equals(otherBikeStatus)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisLockVersion = this.getLockVersion();
        final Object otherLockVersion = other.getLockVersion();
        if (thisLockVersion == null ? otherLockVersion != null : !thisLockVersion.equals(otherLockVersion)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisIdleStatus = this.getIdleStatus();
        final Object otherIdleStatus = other.getIdleStatus();
        if (thisIdleStatus == null ? otherIdleStatus != null : !thisIdleStatus.equals(otherIdleStatus)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisLossBikeStatus = this.getLossBikeStatus();
        final Object otherLossBikeStatus = other.getLossBikeStatus();
        if (thisLossBikeStatus == null ? otherLossBikeStatus != null : !thisLossBikeStatus.equals(otherLossBikeStatus)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisUserFaultStatus = this.getUserFaultStatus();
        final Object otherUserFaultStatus = other.getUserFaultStatus();
        if (thisUserFaultStatus == null ? otherUserFaultStatus != null : !thisUserFaultStatus.equals(otherUserFaultStatus)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisSpecialFilter = this.getSpecialFilter();
        final Object otherSpecialFilter = other.getSpecialFilter();
        if (thisSpecialFilter == null ? otherSpecialFilter != null : !thisSpecialFilter.equals(otherSpecialFilter)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisSites = this.getSites();
        final Object otherSites = other.getSites();
        if (thisSites == null ? otherSites != null : !thisSites.equals(otherSites)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisGrid = this.getGrid();
        final Object otherGrid = other.getGrid();
        // grid is the only list of strings, so its elements compare with String.equals.
        if (thisGrid == null ? otherGrid != null : !thisGrid.equals(otherGrid)){
            AppMethodBeat.o(52364);
            return false;
        }

        final Object thisManualLabel = this.getManualLabel();
        final Object otherManualLabel = other.getManualLabel();
        if (thisManualLabel == null ? otherManualLabel != null : !thisManualLabel.equals(otherManualLabel)){
            AppMethodBeat.o(52364);
            return false;
        }

        // serviceAreaType is checked last, matching its last position in hashCode and toString.
        if (this.getServiceAreaType() != other.getServiceAreaType()){
            AppMethodBeat.o(52364);
            return false;
        }
        AppMethodBeat.o(52364);
        return true;
    }

    /**
     * Getters return the stored list itself. Changing it through this reference changes this
     * filter's equals and hashCode results, so it must not be changed while the filter is a key in
     * a hash-based collection.
     */
    public List<Integer> getAlertType() {
        return this.alertType;
    }

    public List<Integer> getBikeStatus() {
        return this.bikeStatus;
    }

    public int getFilterBikeNum() {
        return this.filterBikeNum;
    }

    public List<String> getGrid() {
        return this.grid;
    }

    public List<Integer> getIdleStatus() {
        return this.idleStatus;
    }

    public List<Integer> getLockVersion() {
        return this.lockVersion;
    }

    public List<Integer> getLossBikeStatus() {
        return this.lossBikeStatus;
    }

    public List<Integer> getManualLabel() {
        return this.manualLabel;
    }

    public int getMarkType() {
        return this.markType;
    }

    public int getServiceAreaType() {
        return this.serviceAreaType;
    }

    public List<Integer> getSites() {
        return this.sites;
    }

    public List<Integer> getSpecialFilter() {
        return this.specialFilter;
    }

    public List<Integer> getUserFaultStatus() {
        return this.userFaultStatus;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52365);
        // Each field is folded in as result = result * 59 + fieldHash, in the same order as
        // equals, and int overflow wraps silently. For a fresh filter, 1 * 59 + (-1) = 58, then 58
        // * 59 + (-1) = 3421. After that, each null list adds 0 after its multiply.
        int PRIME = 59;
        int result = 1;
        // int fields add their own value directly, so a negative value such as the -1 default
        // lowers the running result.
        result = result * PRIME + this.getFilterBikeNum();
        result = result * PRIME + this.getMarkType();
        final Object alertType = this.getAlertType();
        // A null list contributes 0. A non-null one contributes List.hashCode, which depends on
        // every element and its position.
        result = result * PRIME + (alertType == null ? 0 : alertType.hashCode());
        final Object bikeStatus = this.getBikeStatus();
        result = result * PRIME + (bikeStatus == null ? 0 : bikeStatus.hashCode());
        final Object lockVersion = this.getLockVersion();
        result = result * PRIME + (lockVersion == null ? 0 : lockVersion.hashCode());
        final Object idleStatus = this.getIdleStatus();
        result = result * PRIME + (idleStatus == null ? 0 : idleStatus.hashCode());
        final Object lossBikeStatus = this.getLossBikeStatus();
        result = result * PRIME + (lossBikeStatus == null ? 0 : lossBikeStatus.hashCode());
        final Object userFaultStatus = this.getUserFaultStatus();
        result = result * PRIME + (userFaultStatus == null ? 0 : userFaultStatus.hashCode());
        final Object specialFilter = this.getSpecialFilter();
        result = result * PRIME + (specialFilter == null ? 0 : specialFilter.hashCode());
        final Object sites = this.getSites();
        result = result * PRIME + (sites == null ? 0 : sites.hashCode());
        final Object grid = this.getGrid();
        result = result * PRIME + (grid == null ? 0 : grid.hashCode());
        final Object manualLabel = this.getManualLabel();
        result = result * PRIME + (manualLabel == null ? 0 : manualLabel.hashCode());
        // serviceAreaType enters last. Its default 0 adds nothing beyond the final multiply by 59.
        result = result * PRIME + this.getServiceAreaType();
        AppMethodBeat.o(52365);
        return result;
    }

    /**
     * This stores the caller's list reference without copying, so later changes the caller makes
     * to that list show up in this filter.
     */
    public void setAlertType(List<Integer> alertType) {
        this.alertType = alertType;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    /**
     * No range is enforced; any int, including the -1 default, is stored as given.
     */
    public void setFilterBikeNum(int filterBikeNum) {
        this.filterBikeNum = filterBikeNum;
    }

    public void setGrid(List<String> grid) {
        this.grid = grid;
    }

    public void setIdleStatus(List<Integer> idleStatus) {
        this.idleStatus = idleStatus;
    }

    public void setLockVersion(List<Integer> lockVersion) {
        this.lockVersion = lockVersion;
    }

    public void setLossBikeStatus(List<Integer> lossBikeStatus) {
        this.lossBikeStatus = lossBikeStatus;
    }

    public void setManualLabel(List<Integer> manualLabel) {
        this.manualLabel = manualLabel;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public void setSites(List<Integer> sites) {
        this.sites = sites;
    }

    public void setSpecialFilter(List<Integer> specialFilter) {
        this.specialFilter = specialFilter;
    }

    public void setUserFaultStatus(List<Integer> userFaultStatus) {
        this.userFaultStatus = userFaultStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52366);
        // Concatenation calls toString on each list and prints null for unset ones, giving for
        // example ScreeningFilter(filterBikeNum=-1, markType=-1, alertType=null, ...).
        String string = "ScreeningFilter(filterBikeNum=" + this.getFilterBikeNum() + ", markType=" + this.getMarkType() + ", alertType=" + this.getAlertType() + ", bikeStatus=" + this.getBikeStatus() + ", lockVersion=" + this.getLockVersion() + ", idleStatus=" + this.getIdleStatus() + ", lossBikeStatus=" + this.getLossBikeStatus() + ", userFaultStatus=" + this.getUserFaultStatus() + ", specialFilter=" + this.getSpecialFilter() + ", sites=" + this.getSites() + ", grid=" + this.getGrid() + ", manualLabel=" + this.getManualLabel() + ", serviceAreaType=" + this.getServiceAreaType() + ")";
        AppMethodBeat.o(52366);
        return string;
    }
}
