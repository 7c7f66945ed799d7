/*
 * Holds one set of screening criteria in mutable fields: two int selectors that start at -1, an
 * int service-area type that starts at 0, and ten lists that start null. Callers fill it through
 * the setters and read it back through the getters. equals, hashCode and toString read only
 * through those getters and cover the same thirteen fields, so two filters with equal contents
 * also hash alike. Each of those three methods wraps its work in AppMethodBeat.i and
 * AppMethodBeat.o calls that share one id per method, and every return path makes the o call
 * before leaving.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScreeningFilter {
    /**
     * The starting value of -1 means a filter whose setter was never called is unequal to, and
     * hashes differently from, one set to 0.
     */
    private int filterBikeNum = -1;
    private int markType = -1;
    /**
     * Each list field stays null until its setter runs. equals treats null as equal only to null,
     * so a filter holding an empty list does not equal one holding null.
     */
    private List<Integer> alertType;
    private List<Integer> bikeStatus;
    private List<Integer> lockVersion;
    private List<Integer> idleStatus;
    private List<Integer> lossBikeStatus;
    private List<Integer> userFaultStatus;
    private List<Integer> specialFilter;
    private List<Integer> sites;
    /**
     * Unlike the other nine lists, this one holds strings, and equals and hashCode compare them
     * with String equality.
     */
    private List<String> grid;
    private List<Integer> manualLabel;
    /**
     * Starts at 0, not -1 like the other two int fields.
     */
    private int serviceAreaType = 0;

    /**
     * equals calls this on the other object. A subclass that narrows the check can then refuse
     * equality with a plain ScreeningFilter from either side, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ScreeningFilter;
    }

    /**
     * Compares the two ints first, then the ten lists in declaration order, then serviceAreaType,
     * and returns false at the first difference. The fields it compares are exactly the ones
     * hashCode mixes in, and equal objects must hash alike, so a field added to one method has to
     * be added to the other.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2915);
        if (o == this) {
            AppMethodBeat.o(2915);
            return true;
        } else if (!(o instanceof ScreeningFilter)) {
            AppMethodBeat.o(2915);
            return false;
        } else {
            ScreeningFilter other = (ScreeningFilter) o;
            // The check runs on the other object's canEqual, not on this one's. A subclass
            // instance passed in here can therefore reject the comparison.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2915);
                return false;
            } else if (getFilterBikeNum() != other.getFilterBikeNum()) {
                AppMethodBeat.o(2915);
                return false;
            } else if (getMarkType() != other.getMarkType()) {
                AppMethodBeat.o(2915);
                return false;
            } else {
                List this$alertType = getAlertType();
                List other$alertType = other.getAlertType();
                // When this side is null, the lists match only if the other side is null too.
                // Otherwise List.equals decides, and it needs the same elements in the same order,
                // so [1, 2] and [2, 1] count as different filters.
                if (this$alertType != null ? !this$alertType.equals(other$alertType) : other$alertType != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$bikeStatus = getBikeStatus();
                List other$bikeStatus = other.getBikeStatus();
                if (this$bikeStatus != null ? !this$bikeStatus.equals(other$bikeStatus) : other$bikeStatus != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$lockVersion = getLockVersion();
                List other$lockVersion = other.getLockVersion();
                if (this$lockVersion != null ? !this$lockVersion.equals(other$lockVersion) : other$lockVersion != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$idleStatus = getIdleStatus();
                List other$idleStatus = other.getIdleStatus();
                if (this$idleStatus != null ? !this$idleStatus.equals(other$idleStatus) : other$idleStatus != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$lossBikeStatus = getLossBikeStatus();
                List other$lossBikeStatus = other.getLossBikeStatus();
                if (this$lossBikeStatus != null ? !this$lossBikeStatus.equals(other$lossBikeStatus) : other$lossBikeStatus != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$userFaultStatus = getUserFaultStatus();
                List other$userFaultStatus = other.getUserFaultStatus();
                if (this$userFaultStatus != null ? !this$userFaultStatus.equals(other$userFaultStatus) : other$userFaultStatus != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$specialFilter = getSpecialFilter();
                List other$specialFilter = other.getSpecialFilter();
                if (this$specialFilter != null ? !this$specialFilter.equals(other$specialFilter) : other$specialFilter != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$sites = getSites();
                List other$sites = other.getSites();
                if (this$sites != null ? !this$sites.equals(other$sites) : other$sites != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$grid = getGrid();
                List other$grid = other.getGrid();
                if (this$grid != null ? !this$grid.equals(other$grid) : other$grid != null) {
                    AppMethodBeat.o(2915);
                    return false;
                }
                List this$manualLabel = getManualLabel();
                List other$manualLabel = other.getManualLabel();
                if (this$manualLabel != null ? !this$manualLabel.equals(other$manualLabel) : other$manualLabel != null) {
                    AppMethodBeat.o(2915);
                    return false;
                } else if (getServiceAreaType() != other.getServiceAreaType()) {
                    AppMethodBeat.o(2915);
                    return false;
                } else {
                    AppMethodBeat.o(2915);
                    return true;
                }
            }
        }
    }

    /**
     * Folds each field in as result = result * 59 + fieldHash, with a null list contributing 0.
     * The int arithmetic wraps silently on overflow, which is harmless for a hash.
     */
    public int hashCode() {
        AppMethodBeat.i(2916);
        // With the defaults traced: (-1 + 59) * 59 = 3422, plus markType -1 gives 3421, times 59
        // gives 201839, plus 0 for a null alertType, times 59 gives 11908501.
        int result = (((((getFilterBikeNum() + 59) * 59) + getMarkType()) * 59) + (getAlertType() == null ? 0 : getAlertType().hashCode())) * 59;
        int fieldHash;
        if (getBikeStatus() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getBikeStatus().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getLockVersion() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getLockVersion().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getIdleStatus() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getIdleStatus().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getLossBikeStatus() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getLossBikeStatus().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getUserFaultStatus() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getUserFaultStatus().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getSpecialFilter() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getSpecialFilter().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getSites() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getSites().hashCode();
        }
        result = (result + fieldHash) * 59;
        if (getGrid() == null) {
            fieldHash = 0;
        } else {
            fieldHash = getGrid().hashCode();
        }
        result = (result + fieldHash) * 59;
        // Same null-as-0 rule as the lists above, kept in its own variable.
        int manualLabelHash = 0;
        if (getManualLabel() != null) {
            manualLabelHash = getManualLabel().hashCode();
        }
        // serviceAreaType is added without a trailing multiply, which closes the chain.
        result = ((result + manualLabelHash) * 59) + getServiceAreaType();
        AppMethodBeat.o(2916);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(2917);
        // Lists print through their own toString, and a null list prints as the text null.
        String str = "ScreeningFilter(filterBikeNum=" + getFilterBikeNum() + ", markType=" + getMarkType() + ", alertType=" + getAlertType() + ", bikeStatus=" + getBikeStatus() + ", lockVersion=" + getLockVersion() + ", idleStatus=" + getIdleStatus() + ", lossBikeStatus=" + getLossBikeStatus() + ", userFaultStatus=" + getUserFaultStatus() + ", specialFilter=" + getSpecialFilter() + ", sites=" + getSites() + ", grid=" + getGrid() + ", manualLabel=" + getManualLabel() + ", serviceAreaType=" + getServiceAreaType() + ")";
        AppMethodBeat.o(2917);
        return str;
    }

    public int getFilterBikeNum() {
        return this.filterBikeNum;
    }

    public int getMarkType() {
        return this.markType;
    }

    /**
     * The getters return the stored list itself, not a copy, so a caller that edits it changes
     * this filter's equality and hash.
     */
    public List<Integer> getAlertType() {
        return this.alertType;
    }

    public List<Integer> getBikeStatus() {
        return this.bikeStatus;
    }

    public List<Integer> getLockVersion() {
        return this.lockVersion;
    }

    public List<Integer> getIdleStatus() {
        return this.idleStatus;
    }

    public List<Integer> getLossBikeStatus() {
        return this.lossBikeStatus;
    }

    public List<Integer> getUserFaultStatus() {
        return this.userFaultStatus;
    }

    public List<Integer> getSpecialFilter() {
        return this.specialFilter;
    }

    public List<Integer> getSites() {
        return this.sites;
    }

    public List<String> getGrid() {
        return this.grid;
    }

    public List<Integer> getManualLabel() {
        return this.manualLabel;
    }

    public int getServiceAreaType() {
        return this.serviceAreaType;
    }

    public void setFilterBikeNum(int filterBikeNum) {
        this.filterBikeNum = filterBikeNum;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    /**
     * The setters keep the caller's list reference as it is. Changing that list later changes this
     * filter, including its hash while it sits in a hash-based collection.
     */
    public void setAlertType(List<Integer> alertType) {
        this.alertType = alertType;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setLockVersion(List<Integer> lockVersion) {
        this.lockVersion = lockVersion;
    }

    public void setIdleStatus(List<Integer> idleStatus) {
        this.idleStatus = idleStatus;
    }

    public void setLossBikeStatus(List<Integer> lossBikeStatus) {
        this.lossBikeStatus = lossBikeStatus;
    }

    public void setUserFaultStatus(List<Integer> userFaultStatus) {
        this.userFaultStatus = userFaultStatus;
    }

    public void setSpecialFilter(List<Integer> specialFilter) {
        this.specialFilter = specialFilter;
    }

    public void setSites(List<Integer> sites) {
        this.sites = sites;
    }

    public void setGrid(List<String> grid) {
        this.grid = grid;
    }

    public void setManualLabel(List<Integer> manualLabel) {
        this.manualLabel = manualLabel;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }
}
