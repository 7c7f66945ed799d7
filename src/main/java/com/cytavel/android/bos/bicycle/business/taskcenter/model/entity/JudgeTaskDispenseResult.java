package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JudgeTaskDispenseResult {
    private String aiReqId;
    private boolean previewDeliveryTaskFlag;
    private String previewFailureMessage;
    private List<DispensesPointInfo> recommendSpots;
    private int bikeNumber;

    @Override
    public boolean equals(final Object o) {
        // Compares aiReqId, the flag, the failure message, the spots and bikeNumber in that order,
        // returning at the first mismatch. Every exit calls AppMethodBeat.o.
        AppMethodBeat.i(84570);
        if (o == this) {
            AppMethodBeat.o(84570);
            return true;
        }
        if (!(o instanceof JudgeTaskDispenseResult)) {
            AppMethodBeat.o(84570);
            return false;
        }
        final JudgeTaskDispenseResult other = (JudgeTaskDispenseResult) o;
        // A subclass that overrides canEqual can refuse equality, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84570);
            return false;
        }
        final Object this$aiReqId = this.getAiReqId();

        final Object other$aiReqId = other.getAiReqId();

        if (this$aiReqId == null) {
            if (other$aiReqId == null) {

            } else {
                AppMethodBeat.o(84570);
                return false;
            }
        } else if (!this$aiReqId.equals(other$aiReqId)) {
            AppMethodBeat.o(84570);
            return false;
        }
        // This is a primitive comparison. If the flag is absent from the JSON, it keeps its
        // default of false.
        if (this.isPreviewDeliveryTaskFlag() != other.isPreviewDeliveryTaskFlag()) {
            AppMethodBeat.o(84570);
            return false;
        }
        final Object this$previewFailureMessage = this.getPreviewFailureMessage();

        final Object other$previewFailureMessage = other.getPreviewFailureMessage();

        if (this$previewFailureMessage == null) {
            if (other$previewFailureMessage == null) {

            } else {
                AppMethodBeat.o(84570);
                return false;
            }
        } else if (!this$previewFailureMessage.equals(other$previewFailureMessage)) {
            AppMethodBeat.o(84570);
            return false;
        }
        final Object this$recommendSpots = this.getRecommendSpots();

        final Object other$recommendSpots = other.getRecommendSpots();

        if (this$recommendSpots == null) {
            if (other$recommendSpots == null) {

            } else {
                AppMethodBeat.o(84570);
                return false;
            }
        } else if (!this$recommendSpots.equals(other$recommendSpots)) {
            AppMethodBeat.o(84570);
            return false;
        }
        if (this.getBikeNumber() != other.getBikeNumber()) {
            AppMethodBeat.o(84570);
            return false;
        }
        AppMethodBeat.o(84570);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof JudgeTaskDispenseResult;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84571);
        final int PRIME = 59;
        int result = 1;
        final Object $aiReqId = this.getAiReqId();
        result = result * PRIME + ($aiReqId == null ? 0 : $aiReqId.hashCode());
        // A true flag mixes in 79 and a false one mixes in 97. Example: aiReqId null and flag true
        // give (1*59+0)*59+79 = 3560.
        result = result * PRIME + (this.isPreviewDeliveryTaskFlag() ? 79 : 97);
        final Object $previewFailureMessage = this.getPreviewFailureMessage();
        result = result * PRIME + ($previewFailureMessage == null ? 0 : $previewFailureMessage.hashCode());
        final Object $recommendSpots = this.getRecommendSpots();
        result = result * PRIME + ($recommendSpots == null ? 0 : $recommendSpots.hashCode());
        // This must mix the same fields that equals compares, so equal results hash equally.
        result = result * PRIME + this.getBikeNumber();
        AppMethodBeat.o(84571);
        return result;
    }


    public String getAiReqId() {
        return this.aiReqId;
    }


    public boolean isPreviewDeliveryTaskFlag() {
        return this.previewDeliveryTaskFlag;
    }


    public String getPreviewFailureMessage() {
        return this.previewFailureMessage;
    }


    public List<DispensesPointInfo> getRecommendSpots() {
        return this.recommendSpots;
    }


    public int getBikeNumber() {
        return this.bikeNumber;
    }


    public void setAiReqId(final String aiReqId) {
        this.aiReqId = aiReqId;
    }


    public void setPreviewDeliveryTaskFlag(final boolean previewDeliveryTaskFlag) {
        this.previewDeliveryTaskFlag = previewDeliveryTaskFlag;
    }


    public void setPreviewFailureMessage(final String previewFailureMessage) {
        this.previewFailureMessage = previewFailureMessage;
    }


    public void setRecommendSpots(final List<DispensesPointInfo> recommendSpots) {
        this.recommendSpots = recommendSpots;
    }


    public void setBikeNumber(final int bikeNumber) {
        this.bikeNumber = bikeNumber;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84572);
        // Null strings print as "null", and the spots text comes from each element's toString.
        String string = "JudgeTaskDispenseResult(aiReqId=" + this.getAiReqId() + ", previewDeliveryTaskFlag=" + this.isPreviewDeliveryTaskFlag() + ", previewFailureMessage=" + this.getPreviewFailureMessage() + ", recommendSpots=" + this.getRecommendSpots() + ", bikeNumber=" + this.getBikeNumber() + ")";
        AppMethodBeat.o(84572);
        return string;
    }



}
