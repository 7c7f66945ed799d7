/*
 * Extends a maintenance history entry with a nested extension object, a validity text and count,
 * two coordinate pairs, a previous bike number and a task status, all exposed through getters and
 * setters. equals first applies the symmetric canEqual test and then defers to the superclass's
 * equals. It then compares each field declared here in declaration order, stopping at the first
 * difference. hashCode seeds with the superclass hash and folds in the same fields using the
 * multiply-by-59 scheme, so both methods depend on the inherited implementation. toString, equals
 * and hashCode each bracket their work with matching AppMethodBeat.i and AppMethodBeat.o calls.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailInfo extends MaintainHistoryItemBean {
    /**
     * Package-private, unlike the other fields, so code in this package can assign it without
     * setExtension; it is compared and hashed through WorkOrderDetailInfoExtension's own equals
     * and hashCode.
     */
    WorkOrderDetailInfoExtension extension;
    /**
     * Stored independently of validityNum; nothing here keeps the two in step, and equals checks
     * each of them separately.
     */
    private String validity;
    private int validityNum;
    private double lat;
    private double lng;
    private double bikeLat;
    private double bikeLng;
    private String oldBikeNO;
    private String taskStatus;

    public String getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public double getBikeLat() {
        return this.bikeLat;
    }

    public void setBikeLat(double bikeLat) {
        this.bikeLat = bikeLat;
    }

    public double getBikeLng() {
        return this.bikeLng;
    }

    public void setBikeLng(double bikeLng) {
        this.bikeLng = bikeLng;
    }

    public String getOldBikeNO() {
        return this.oldBikeNO;
    }

    public void setOldBikeNO(String oldBikeNO) {
        this.oldBikeNO = oldBikeNO;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getValidity() {
        return this.validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public WorkOrderDetailInfoExtension getExtension() {
        return this.extension;
    }

    public void setExtension(WorkOrderDetailInfoExtension extension) {
        this.extension = extension;
    }

    public int getValidityNum() {
        return this.validityNum;
    }

    public void setValidityNum(int validityNum) {
        this.validityNum = validityNum;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89169);
        // Only the fields declared here appear in the text, and the extension prints through its
        // own toString or as null. Inherited state is not included, although equals and hashCode
        // do consult the superclass.
        String string = "WorkOrderDetailInfo(extension=" + this.getExtension() + ", validity=" + this.getValidity() + ", validityNum=" + this.getValidityNum() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", bikeLat=" + this.getBikeLat() + ", bikeLng=" + this.getBikeLng() + ", oldBikeNO=" + this.getOldBikeNO() + ", taskStatus=" + this.getTaskStatus() + ")";
        AppMethodBeat.o(89169);
        return string;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof WorkOrderDetailInfo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89170);
        if (o == this) {
            AppMethodBeat.o(89170);
            return true;
        } else if (!(o instanceof WorkOrderDetailInfo)) {
            AppMethodBeat.o(89170);
            return false;
        } else {
            WorkOrderDetailInfo info = (WorkOrderDetailInfo) o;
            if (!info.canEqual(this)) {
                AppMethodBeat.o(89170);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(89170);
                return false;
            } else {
                // break leaves the block on a match (both null, or extension.equals returns true);
                // otherwise the return false at the end of the block runs.
                extensionCheck:
                {
                    WorkOrderDetailInfoExtension extension = this.getExtension();
                    WorkOrderDetailInfoExtension otherExtension = info.getExtension();
                    if (extension == null) {
                        if (otherExtension == null) {
                            break extensionCheck;
                        }
                    } else if (extension.equals(otherExtension)) {
                        break extensionCheck;
                    }

                    AppMethodBeat.o(89170);
                    return false;
                }

                // value and otherValue are reused later for oldBikeNO; here, a null on only one
                // side or unequal text returns false at once.
                String value = this.getValidity();
                String otherValue = info.getValidity();
                if (value == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(89170);
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    AppMethodBeat.o(89170);
                    return false;
                }

                if (this.getValidityNum() != info.getValidityNum()) {
                    AppMethodBeat.o(89170);
                    return false;
                } else if (Double.compare(this.getLat(), info.getLat()) != 0) {
                    AppMethodBeat.o(89170);
                    return false;
                } else if (Double.compare(this.getLng(), info.getLng()) != 0) {
                    AppMethodBeat.o(89170);
                    return false;
                } else if (Double.compare(this.getBikeLat(), info.getBikeLat()) != 0) {
                    AppMethodBeat.o(89170);
                    return false;
                } else if (Double.compare(this.getBikeLng(), info.getBikeLng()) != 0) {
                    AppMethodBeat.o(89170);
                    return false;
                } else {
                    oldBikeNOCheck:
                    {
                        value = this.getOldBikeNO();
                        otherValue = info.getOldBikeNO();
                        if (value == null) {
                            if (otherValue == null) {
                                break oldBikeNOCheck;
                            }
                        } else if (value.equals(otherValue)) {
                            break oldBikeNOCheck;
                        }

                        AppMethodBeat.o(89170);
                        return false;
                    }

                    String taskStatus = this.getTaskStatus();
                    String otherTaskStatus = info.getTaskStatus();
                    if (taskStatus == null) {
                        if (otherTaskStatus != null) {
                            AppMethodBeat.o(89170);
                            return false;
                        }
                    } else if (!taskStatus.equals(otherTaskStatus)) {
                        AppMethodBeat.o(89170);
                        return false;
                    }

                    AppMethodBeat.o(89170);
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89171);
        // Equivalent to 1*59 + super.hashCode(): the inherited hash takes the place of a first
        // field, then each local field is folded in as result*59 + part, wrapping on overflow.
        int result = super.hashCode() + 59;
        WorkOrderDetailInfoExtension extension = this.getExtension();
        // A null extension contributes 0; otherwise its own hashCode is used, which must agree
        // with its equals for this method to stay consistent with equals above.
        result = result * 59 + (extension == null ? 0 : extension.hashCode());
        String validity = this.getValidity();
        result = result * 59 + (validity == null ? 0 : validity.hashCode());
        result = result * 59 + this.getValidityNum();
        // Each double is folded to 32 bits as bits ^ (bits >>> 32), keeping the low int; for 0.0
        // the bits are all zero, so the step reduces to result*59.
        long bits = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getBikeLat());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getBikeLng());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        String oldBikeNO = this.getOldBikeNO();
        result = result * 59 + (oldBikeNO == null ? 0 : oldBikeNO.hashCode());
        String taskStatus = this.getTaskStatus();
        result = result * 59 + (taskStatus == null ? 0 : taskStatus.hashCode());
        AppMethodBeat.o(89171);
        return result;
    }
}
