/*
 * Holds the three values of a request answered with EmptyApiResponse: a bike number, a
 * bikeRecycleGuid string and an int markType, all filled through setters. equals checks canEqual
 * and super.equals and then the fields in declaration order, while hashCode mixes the same fields
 * with 59. Each object method brackets itself with AppMethodBeat.i and o calls that share one id.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemoveRecyclingMarkRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Both string fields start as null and may stay null; nothing here requires either to be set
     * before use.
     */
    private String bikeNo;
    private String bikeRecycleGuid;
    /**
     * A primitive, so it cannot be left unset: a fresh request holds 0, and equals treats that
     * like any other value.
     */
    private int markType;

    public RemoveRecyclingMarkRequest() {
        super("maint.recycle.removeMark");
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof RemoveRecyclingMarkRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getBikeRecycleGuid() {
        return this.bikeRecycleGuid;
    }

    public int getMarkType() {
        return this.markType;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeRecycleGuid(final String bikeRecycleGuid) {
        this.bikeRecycleGuid = bikeRecycleGuid;
    }

    public void setMarkType(final int markType) {
        this.markType = markType;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88429);
        if (o == this) {
            AppMethodBeat.o(88429);
            return true;
        }
        if (!(o instanceof RemoveRecyclingMarkRequest)) {
            AppMethodBeat.o(88429);
            return false;
        }
        final RemoveRecyclingMarkRequest other = (RemoveRecyclingMarkRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88429);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88429);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        // Breaking out of the block means the bike numbers match, either both null or equal; every
        // other path returns false after closing the trace bracket.
        bikeNoEqual:
        {
            if (this$bikeNo == null) {
                if (other$bikeNo == null) {
                    break bikeNoEqual;
                }
            } else if (this$bikeNo.equals(other$bikeNo)) {
                break bikeNoEqual;
            }
            AppMethodBeat.o(88429);
            return false;
        }
        final Object this$bikeRecycleGuid = this.getBikeRecycleGuid();
        final Object other$bikeRecycleGuid = other.getBikeRecycleGuid();
        // The guid test is written inverted: a mismatch returns at once, while a match or two
        // nulls fall through to markType.
        if (this$bikeRecycleGuid == null) {
            if (other$bikeRecycleGuid != null) {
                AppMethodBeat.o(88429);
                return false;
            }
        } else if (!this$bikeRecycleGuid.equals(other$bikeRecycleGuid)) {
            AppMethodBeat.o(88429);
            return false;
        }
        if (this.getMarkType() != other.getMarkType()) {
            AppMethodBeat.o(88429);
            return false;
        }
        AppMethodBeat.o(88429);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88430);
        final int base = 59 + super.hashCode();
        final Object $bikeNo = this.getBikeNo();
        final int withBikeNo = base * 59 + (($bikeNo == null) ? 0 : $bikeNo.hashCode());
        final Object $bikeRecycleGuid = this.getBikeRecycleGuid();
        final int withBikeRecycleGuid = withBikeNo * 59 + (($bikeRecycleGuid == null) ? 0 : $bikeRecycleGuid.hashCode());
        final int markType = this.getMarkType();
        // Example: with running value W after the guid step and markType 2, the result is W * 59 +
        // 2. A null bikeNo or guid adds 0 at its own step.
        final int result = withBikeRecycleGuid * 59 + markType;
        AppMethodBeat.o(88430);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88428);
        // Shows only this class's three fields, with nulls printed as "null".
        final String string = "RemoveRecyclingMarkRequest(bikeNo=" + this.getBikeNo() + ", bikeRecycleGuid=" + this.getBikeRecycleGuid() + ", markType=" + this.getMarkType() + ")";
        AppMethodBeat.o(88428);
        return string;
    }
}
