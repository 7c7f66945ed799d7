package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBikeInfo implements PutBikeInfoInter {
    private long processTime;
    private String bikeNo;

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(84573);
        if (o == this) {
            AppMethodBeat.o(84573);
            return true;
        }
        // Only another PutBikeInfo can be equal. Other PutBikeInfoInter types never are, even with
        // the same time and bike number.
        if (!(o instanceof PutBikeInfo)) {
            AppMethodBeat.o(84573);
            return false;
        }
        final PutBikeInfo other = (PutBikeInfo) o;
        // A subclass that overrides canEqual can refuse equality, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84573);
            return false;
        }
        if (this.getProcessTime() != other.getProcessTime()) {
            AppMethodBeat.o(84573);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();

        final Object other$bikeNo = other.getBikeNo();

        if (this$bikeNo == null) {
            if (other$bikeNo == null) {

            } else {
                AppMethodBeat.o(84573);
                return false;
            }
        } else if (!this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(84573);
            return false;
        }
        AppMethodBeat.o(84573);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof PutBikeInfo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84574);
        final int PRIME = 59;
        int result = 1;
        final long $processTime = this.getProcessTime();
        // XORs the high and low halves of processTime. Example: 0x100000005 gives 1 ^ 5 = 4.
        result = result * PRIME + (int) ($processTime >>> 32 ^ $processTime);
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(84574);
        return result;
    }


    public long getProcessTime() {
        return this.processTime;
    }


    @Override
    public String getBikeNo() {
        return this.bikeNo;
    }


    public void setProcessTime(final long processTime) {
        this.processTime = processTime;
    }


    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84575);
        String string = "PutBikeInfo(processTime=" + this.getProcessTime() + ", bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(84575);
        return string;
    }

    /**
     * The interface's time is processTime.
     */
    @Override
    public long getTime() {
        return processTime;
    }


    /**
     * This type has no address, so callers of getAddress must handle null.
     */
    @Override
    public String getAddress() {
        return null;
    }
}
