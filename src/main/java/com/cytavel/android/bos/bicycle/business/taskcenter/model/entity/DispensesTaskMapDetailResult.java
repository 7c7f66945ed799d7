package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped, so fields the server adds do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DispensesTaskMapDetailResult {
    private List<DispensesPointInfo> recommendSpots;
    private String aiReqId;
    private int bikeNumber;
    private int outDeliveryCount;
    private long taskStartTime;
    private String handleUser;

    @Override
    public boolean equals(final Object o) {
        // Fields are compared in declaration order, and the first mismatch returns. Every exit
        // calls AppMethodBeat.o to match this entry.
        AppMethodBeat.i(84557);
        if (o == this) {
            AppMethodBeat.o(84557);
            return true;
        }
        if (!(o instanceof DispensesTaskMapDetailResult)) {
            AppMethodBeat.o(84557);
            return false;
        }
        final DispensesTaskMapDetailResult other = (DispensesTaskMapDetailResult) o;
        // A subclass that overrides canEqual can decline equality here, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84557);
            return false;
        }
        final Object this$recommendSpots = this.getRecommendSpots();

        final Object other$recommendSpots = other.getRecommendSpots();

        if (this$recommendSpots == null) {
            if (other$recommendSpots == null) {

            } else {
                AppMethodBeat.o(84557);
                return false;
            }
        } else if (!this$recommendSpots.equals(other$recommendSpots)) {
            AppMethodBeat.o(84557);
            return false;
        }
        final Object this$aiReqId = this.getAiReqId();

        final Object other$aiReqId = other.getAiReqId();

        if (this$aiReqId == null) {
            if (other$aiReqId == null) {

            } else {
                AppMethodBeat.o(84557);
                return false;
            }
        } else if (!this$aiReqId.equals(other$aiReqId)) {
            AppMethodBeat.o(84557);
            return false;
        }
        if (this.getBikeNumber() != other.getBikeNumber()) {
            AppMethodBeat.o(84557);
            return false;
        }
        if (this.getOutDeliveryCount() != other.getOutDeliveryCount()) {
            AppMethodBeat.o(84557);
            return false;
        }
        if (this.getTaskStartTime() != other.getTaskStartTime()) {
            AppMethodBeat.o(84557);
            return false;
        }
        final Object this$handleUser = this.getHandleUser();

        final Object other$handleUser = other.getHandleUser();

        if (this$handleUser == null) {
            if (other$handleUser == null) {

            } else {
                AppMethodBeat.o(84557);
                return false;
            }
        } else if (!this$handleUser.equals(other$handleUser)) {
            AppMethodBeat.o(84557);
            return false;
        }
        AppMethodBeat.o(84557);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof DispensesTaskMapDetailResult;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84558);
        // This must mix exactly the fields that equals compares, or equal objects could hash
        // differently.
        final int PRIME = 59;
        int result = 1;
        final Object $recommendSpots = this.getRecommendSpots();
        result = result * PRIME + ($recommendSpots == null ? 0 : $recommendSpots.hashCode());
        final Object $aiReqId = this.getAiReqId();
        result = result * PRIME + ($aiReqId == null ? 0 : $aiReqId.hashCode());
        result = result * PRIME + this.getBikeNumber();
        result = result * PRIME + this.getOutDeliveryCount();
        final long $taskStartTime = this.getTaskStartTime();
        // Reading handleUser early does not matter, because only the order of the mixing lines
        // shapes the value.
        final Object $handleUser = this.getHandleUser();
        // The long is folded into an int by XOR of its high and low halves, as Long.hashCode does.
        // Example: 0x100000005 gives 1 ^ 5 = 4.
        result = result * PRIME + (int) ($taskStartTime >>> 32 ^ $taskStartTime);
        // A null handleUser contributes 0, like the other nullable fields.
        result = result * PRIME + ($handleUser == null ? 0 : $handleUser.hashCode());
        AppMethodBeat.o(84558);
        return result;
    }


    public List<DispensesPointInfo> getRecommendSpots() {
        return this.recommendSpots;
    }


    public String getAiReqId() {
        return this.aiReqId;
    }


    public int getBikeNumber() {
        return this.bikeNumber;
    }


    public int getOutDeliveryCount() {
        return this.outDeliveryCount;
    }


    public long getTaskStartTime() {
        return this.taskStartTime;
    }


    public String getHandleUser() {
        return this.handleUser;
    }


    public void setRecommendSpots(final List<DispensesPointInfo> recommendSpots) {
        this.recommendSpots = recommendSpots;
    }


    public void setAiReqId(final String aiReqId) {
        this.aiReqId = aiReqId;
    }


    public void setBikeNumber(final int bikeNumber) {
        this.bikeNumber = bikeNumber;
    }


    public void setOutDeliveryCount(final int outDeliveryCount) {
        this.outDeliveryCount = outDeliveryCount;
    }


    public void setTaskStartTime(final long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }


    public void setHandleUser(final String handleUser) {
        this.handleUser = handleUser;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84559);
        // The recommendSpots text comes from each element's own toString.
        String string = "DispensesTaskMapDetailResult(recommendSpots=" + this.getRecommendSpots() + ", aiReqId=" + this.getAiReqId() + ", bikeNumber=" + this.getBikeNumber() + ", outDeliveryCount=" + this.getOutDeliveryCount() + ", taskStartTime=" + this.getTaskStartTime() + ", handleUser=" + this.getHandleUser() + ")";
        AppMethodBeat.o(84559);
        return string;
    }

}
