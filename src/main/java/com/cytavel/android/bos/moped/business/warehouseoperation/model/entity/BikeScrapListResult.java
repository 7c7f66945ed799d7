/*
 * Carries one row of a scrap list: an approval step, a frame number, a long time value and a guid.
 * equals, hashCode and toString cover all four fields through their getters. All state is mutable
 * and starts as null or zero.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

public class BikeScrapListResult {
    private int approveStep;
    private String frameNo;
    private long time;
    private String guid;

    public int getApproveStep() {
        return approveStep;
    }

    public void setApproveStep(int approveStep) {
        this.approveStep = approveStep;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean canEqual(Object o) {
        return o instanceof BikeScrapListResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BikeScrapListResult)) {
            return false;
        }
        BikeScrapListResult result = (BikeScrapListResult) o;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows canEqual.
        if (!result.canEqual(this)) {
            return false;
        }
        if (getApproveStep() != result.getApproveStep()) {
            return false;
        }
        String frameNo = getFrameNo();
        String otherFrameNo = result.getFrameNo();
        // A null frameNo equals only another null frameNo; otherwise String.equals decides.
        if (frameNo == null ? otherFrameNo != null : !frameNo.equals(otherFrameNo)) {
            return false;
        }
        if (getTime() != result.getTime()) {
            return false;
        }
        String guid = getGuid();
        String otherGuid = result.getGuid();
        if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from approveStep + 59 and then folds in each later field as value * 59 +
        // next. For approveStep 1 and frameNo null, the next line gives 60 * 59 + 0 = 3540.
        int result = getApproveStep() + 59;
        String frameNo = getFrameNo();
        result = result * 59 + (frameNo == null ? 0 : frameNo.hashCode());
        long time = getTime();
        String guid = getGuid();
        // time is folded to an int by XORing its high and low halves, so 4294967297 (2^32 + 1)
        // contributes 0. A null guid contributes 0.
        return (result * 59 + (int) (time ^ time >>> 32)) * 59 + (guid != null ? guid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BikeScrapListResult(approveStep=" + getApproveStep() + ", frameNo=" + getFrameNo() + ", time="
                + getTime() + ", guid=" + getGuid() + ")";
    }
}
