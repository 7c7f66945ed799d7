/*
 * A JSON-bound pair of a bike number and an int fromType, compared and hashed by both fields.
 * Since no constructor is declared, the default constructor plus the setters is the only way to
 * fill it. equals, hashCode and toString each pair an AppMethodBeat.i call with o calls using one
 * id.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON keys other than bikeNo and fromType instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeMarkEntryTypeBean {

    private String bikeNo;
    private int fromType;

    public boolean canEqual(final Object other) {
        return other instanceof BikeMarkEntryTypeBean;
    }

    /**
     * Checks identity, type, canEqual, a null-safe bikeNo comparison and then fromType. Every exit
     * calls AppMethodBeat.o with the entry id before returning.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88752);
        if (o == this) {
            AppMethodBeat.o(88752);
            return true;
        }
        if (!(o instanceof BikeMarkEntryTypeBean)) {
            AppMethodBeat.o(88752);
            return false;
        }
        final BikeMarkEntryTypeBean other = (BikeMarkEntryTypeBean) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88752);
            return false;
        }
        final String this$bikeNo = this.getBikeNo();
        final String other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88752);
            return false;
        }
        if (this.getFromType() != other.getFromType()) {
            AppMethodBeat.o(88752);
            return false;
        }
        AppMethodBeat.o(88752);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getFromType() {
        return fromType;
    }

    /**
     * Mirrors equals by using bikeNo and fromType. A fresh instance with bikeNo null and fromType
     * 0 hashes to (1*59+0)*59+0 = 3481.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88753);
        final int PRIME = 59;
        int result = 1;
        final String $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        result = result * PRIME + getFromType();
        AppMethodBeat.o(88753);
        return result;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88754);
        String string = "BikeMarkEntryTypeBean(bikeNo=" + this.getBikeNo() + ", fromType=" + getFromType() + ")";
        AppMethodBeat.o(88754);
        return string;
    }
}
