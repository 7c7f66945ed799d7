/*
 * Holds a remark update for a bike and gives it value-based equality, hashing and a readable
 * string form over its four fields plus whatever the base request compares. The response is read
 * as ObjectApiResponse. Each field is filled through its setter after construction.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateRemarkRequest extends BaseApiRequest<ObjectApiResponse> {

    /**
     * Stays at 0 until setType is called, and is compared and hashed as a plain int.
     */
    private int type;
    private String serviceId;
    private String reMark;
    private String bikeNo;

    /**
     * Every instance starts with the same fixed string passed to the base request; the four fields
     * keep their defaults (0 and null) until set.
     */
    public UpdateRemarkRequest() {
        super("maint.follow.updateReMark");
    }

    /**
     * Lets a subclass refuse equality with this class: equals asks the other object, so both sides
     * must accept each other before any field is compared.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateRemarkRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each return path calls AppMethodBeat.o with the same id given to i, so the trace bracket
        // closes on every exit; any new early return must do the same.
        AppMethodBeat.i(1534);

        if (o == this) {
            AppMethodBeat.o(1534);
            return true;
        } else if (!(o instanceof UpdateRemarkRequest)) {
            AppMethodBeat.o(1534);
            return false;
        } else {
            UpdateRemarkRequest other = (UpdateRemarkRequest) o;

            if (!other.canEqual(this)) {
                AppMethodBeat.o(1534);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(1534);
                return false;
            } else if (this.getType() != other.getType()) {
                AppMethodBeat.o(1534);
                return false;
            } else {
                // String fields are compared null-safely: two nulls count as equal, and one null
                // against a value does not.
                Object this$serviceId = this.getServiceId();
                Object other$serviceId = other.getServiceId();
                if (this$serviceId == null) {
                    if (other$serviceId != null) {
                        AppMethodBeat.o(1534);
                        return false;
                    }
                } else if (!this$serviceId.equals(other$serviceId)) {
                    AppMethodBeat.o(1534);
                    return false;
                }

                Object this$reMark = this.getReMark();
                Object other$reMark = other.getReMark();
                if (this$reMark == null) {
                    if (other$reMark != null) {
                        AppMethodBeat.o(1534);
                        return false;
                    }
                } else if (!this$reMark.equals(other$reMark)) {
                    AppMethodBeat.o(1534);
                    return false;
                }

                Object this$bikeNo = this.getBikeNo();
                Object other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(1534);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(1534);
                    return false;
                }
                AppMethodBeat.o(1534);
                return true;
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getReMark() {
        return this.reMark;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1535);

        // Folds the base hash and then each field as result = result * 59 + part, with null
        // strings giving 0, over the same fields equals compares. For example, base hash 0, type 2
        // and all strings null give 1*59+0 = 59, then 59*59+2 = 3483, then 3483*59*59*59 =
        // 715335057; larger values wrap silently in int arithmetic.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        result = result * PRIME + this.getType();
        Object $serviceId = this.getServiceId();
        result = result * PRIME + ($serviceId == null ? 0 : $serviceId.hashCode());
        Object $reMark = this.getReMark();
        result = result * PRIME + ($reMark == null ? 0 : $reMark.hashCode());
        Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(1535);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1533);

        // Null fields print as "null" through string concatenation.
        String result = "UpdateRemarkRequest(type=" + this.getType() + ", serviceId=" + this.getServiceId() + ", reMark=" + this.getReMark() + ", bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(1533);
        return result;
    }
}
