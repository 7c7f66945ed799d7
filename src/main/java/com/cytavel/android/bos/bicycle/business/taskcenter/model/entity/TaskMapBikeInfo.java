/*
 * Describes one bike marker on the task map: bike number, coordinates, a color value, and the
 * task's guid, code and level, which Jackson fills while ignoring unknown JSON properties. equals
 * and hashCode cover all seven fields in the same order: bikeNo, lat, lng, color, taskGuid,
 * taskCode, taskLevel. Both compare the doubles by their bit patterns, so the two methods stay
 * consistent. No field has a default beyond Java's, so unset numbers read as 0 and unset strings
 * as null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMapBikeInfo {
    private String bikeNo;
    private int color;
    private double lat;
    private double lng;
    private String taskCode;
    private String taskGuid;
    private int taskLevel;

    /**
     * Checked on the other object so that a subclass that narrows its type can refuse equality,
     * which keeps equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TaskMapBikeInfo;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(84620);
        if (obj == this) {
            AppMethodBeat.o(84620);
            return true;
        } else if (!(obj instanceof TaskMapBikeInfo)) {
            AppMethodBeat.o(84620);
            return false;
        } else {
            TaskMapBikeInfo taskMapBikeInfo = (TaskMapBikeInfo) obj;
            if (!taskMapBikeInfo.canEqual(this)) {
                AppMethodBeat.o(84620);
                return false;
            }
            String bikeNo = getBikeNo();
            String otherBikeNo = taskMapBikeInfo.getBikeNo();
            if (bikeNo != null ? !bikeNo.equals(otherBikeNo) : otherBikeNo != null) {
                AppMethodBeat.o(84620);
                return false;
            } else if (Double.compare(getLat(), taskMapBikeInfo.getLat()) != 0) {
                AppMethodBeat.o(84620);
                return false;
            } else if (Double.compare(getLng(), taskMapBikeInfo.getLng()) != 0) {
                AppMethodBeat.o(84620);
                return false;
            } else if (getColor() != taskMapBikeInfo.getColor()) {
                AppMethodBeat.o(84620);
                return false;
            } else {
                String taskGuid = getTaskGuid();
                String otherTaskGuid = taskMapBikeInfo.getTaskGuid();
                // A null guid equals only another null guid; the same rule holds for taskCode
                // next.
                if (taskGuid != null ? !taskGuid.equals(otherTaskGuid) : otherTaskGuid != null) {
                    AppMethodBeat.o(84620);
                    return false;
                }
                String taskCode = getTaskCode();
                String otherTaskCode = taskMapBikeInfo.getTaskCode();
                if (taskCode != null ? !taskCode.equals(otherTaskCode) : otherTaskCode != null) {
                    AppMethodBeat.o(84620);
                    return false;
                } else if (getTaskLevel() != taskMapBikeInfo.getTaskLevel()) {
                    AppMethodBeat.o(84620);
                    return false;
                } else {
                    AppMethodBeat.o(84620);
                    return true;
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getColor() {
        return this.color;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public String getTaskGuid() {
        return this.taskGuid;
    }

    public int getTaskLevel() {
        return this.taskLevel;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84621);
        String bikeNo = getBikeNo();
        // Starts at 0 and keeps that value when taskCode is null, the same contribution a null
        // field gets elsewhere in the hash.
        int taskCodeHash = 0;
        int bikeNoHash = bikeNo == null ? 0 : bikeNo.hashCode();
        long latBits = Double.doubleToLongBits(getLat());
        // Folds the 64-bit pattern into an int by XOR of its high and low halves, as
        // Double.hashCode does. A latitude of 0.0 has all bits zero and adds 0, so a null bikeNo
        // and a zero latitude give (0 + 59) * 59 + 0 = 3481.
        int afterLat = ((bikeNoHash + 59) * 59) + ((int) (latBits ^ (latBits >>> 32)));
        long lngBits = Double.doubleToLongBits(getLng());
        // Chains lng, color and taskGuid in one expression with the same multiply-by-59 step;
        // color is added as it is.
        int afterTaskGuid = (((((afterLat * 59) + ((int) (lngBits ^ (lngBits >>> 32)))) * 59) + getColor()) * 59) + (getTaskGuid() == null ? 0 : getTaskGuid().hashCode());
        String taskCode = getTaskCode();
        if (taskCode != null) {
            taskCodeHash = taskCode.hashCode();
        }
        // taskLevel is added last without transformation; the int arithmetic wraps on overflow,
        // which only changes the hash value.
        int result = (((afterTaskGuid * 59) + taskCodeHash) * 59) + getTaskLevel();
        AppMethodBeat.o(84621);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
    }

    public void setTaskLevel(int taskLevel) {
        this.taskLevel = taskLevel;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84622);
        String str = "TaskMapBikeInfo(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", color=" + getColor() + ", taskGuid=" + getTaskGuid() + ", taskCode=" + getTaskCode() + ", taskLevel=" + getTaskLevel() + ")";
        AppMethodBeat.o(84622);
        return str;
    }
}
