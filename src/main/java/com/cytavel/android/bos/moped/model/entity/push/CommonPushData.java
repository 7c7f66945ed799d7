/*
 * Holds one push message's values (city id and name, creation time, task id and type, bike number,
 * contract id and tab index) as mutable properties, set one at a time through setters and read
 * through getters. equals, hashCode and toString all read the fields through the getters in the
 * same fixed order. Because of this, two instances with equal values in every field compare equal
 * and hash alike. Each of those three methods opens with a Matrix AppMethodBeat entry call and
 * closes with an exit call carrying the same id.
 */
package com.cytavel.android.bos.moped.model.entity.push;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonPushData {

    private String cityGuid;

    /**
     * Kept as text and never parsed here, so equals compares the exact string: two different text
     * forms of the same moment are unequal.
     */
    private String createTime;

    private String cityName;

    private String taskGuid;

    private String bikeNo;

    /**
     * Boxed, so it is null until set. equals compares it with Integer.equals rather than ==,
     * because == would compare references for values outside the small-integer cache.
     */
    private Integer taskType;

    private String contractGuid;

    private String tabIndex;

    /**
     * equals calls the other object's canEqual. A subclass that overrides this to require its own
     * type therefore stops a base instance from equalling it, which keeps equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof CommonPushData;
    }

    public boolean equals(Object obj) {
        // Every return path below calls AppMethodBeat.o with the same id passed here, so the trace
        // sees a matching exit whichever check ends the method.
        AppMethodBeat.i(52379);
        if (obj == this) {
            AppMethodBeat.o(52379);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof CommonPushData)) {
            AppMethodBeat.o(52379);
            return false;
        }
        CommonPushData other = (CommonPushData) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        // Null-safe check: two nulls count as equal, null against a value is unequal, and
        // otherwise String.equals decides. The same pattern repeats for each field, returning
        // false at the first mismatch.
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String createTime = getCreateTime();
        String otherCreateTime = other.getCreateTime();
        if (createTime == null ? otherCreateTime != null : !createTime.equals(otherCreateTime)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String cityName = getCityName();
        String otherCityName = other.getCityName();
        if (cityName == null ? otherCityName != null : !cityName.equals(otherCityName)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String taskGuid = getTaskGuid();
        String otherTaskGuid = other.getTaskGuid();
        if (taskGuid == null ? otherTaskGuid != null : !taskGuid.equals(otherTaskGuid)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(52379);
            return false;
        }
        Integer taskType = getTaskType();
        Integer otherTaskType = other.getTaskType();
        if (taskType == null ? otherTaskType != null : !taskType.equals(otherTaskType)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String contractGuid = getContractGuid();
        String otherContractGuid = other.getContractGuid();
        if (contractGuid == null ? otherContractGuid != null : !contractGuid.equals(otherContractGuid)) {
            AppMethodBeat.o(52379);
            return false;
        }
        String tabIndex = getTabIndex();
        String otherTabIndex = other.getTabIndex();
        if (tabIndex == null ? otherTabIndex != null : !tabIndex.equals(otherTabIndex)) {
            AppMethodBeat.o(52379);
            return false;
        }
        AppMethodBeat.o(52379);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getContractGuid() {
        return this.contractGuid;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getTabIndex() {
        return this.tabIndex;
    }

    public String getTaskGuid() {
        return this.taskGuid;
    }

    public Integer getTaskType() {
        return this.taskType;
    }

    /**
     * Folds the fields in the order equals compares them. It starts with 59, then for each field
     * adds its hash (0 for null) and multiplies by 59. int overflow simply wraps, which is fine
     * for hashing; with every field null the result is 59 to the eighth power wrapped to 32 bits.
     */
    public int hashCode() {
        int i = 0;
        AppMethodBeat.i(52380);
        String cityGuid = getCityGuid();
        int hashCode = ((cityGuid == null ? 0 : cityGuid.hashCode()) + 59) * 59;
        String createTime = getCreateTime();
        // hashCode and hashCode2 take turns holding the running total, and each step reads the
        // previous one, so the order of these lines fixes the result.
        int hashCode2 = (hashCode + (createTime == null ? 0 : createTime.hashCode())) * 59;
        String cityName = getCityName();
        hashCode = (hashCode2 + (cityName == null ? 0 : cityName.hashCode())) * 59;
        String taskGuid = getTaskGuid();
        hashCode2 = (hashCode + (taskGuid == null ? 0 : taskGuid.hashCode())) * 59;
        String bikeNo = getBikeNo();
        hashCode = (hashCode2 + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59;
        Integer taskType = getTaskType();
        hashCode2 = (hashCode + (taskType == null ? 0 : taskType.hashCode())) * 59;
        String contractGuid = getContractGuid();
        hashCode = (hashCode2 + (contractGuid == null ? 0 : contractGuid.hashCode())) * 59;
        String tabIndex = getTabIndex();
        // The last field is added without a further multiply by 59.
        i = hashCode + (tabIndex != null ? tabIndex.hashCode() : 0);
        AppMethodBeat.o(52380);
        return i;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContractGuid(String contractGuid) {
        this.contractGuid = contractGuid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTabIndex(String tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    /**
     * Null fields appear as the word null, because string concatenation renders a null reference
     * that way.
     */
    public String toString() {
        AppMethodBeat.i(52381);
        String str = "CommonPushData(cityGuid=" + getCityGuid() + ", createTime=" + getCreateTime() + ", cityName=" + getCityName() + ", taskGuid=" + getTaskGuid() + ", bikeNo=" + getBikeNo() + ", taskType=" + getTaskType() + ", contractGuid=" + getContractGuid() + ", tabIndex=" + getTabIndex() + ")";
        AppMethodBeat.o(52381);
        return str;
    }
}
