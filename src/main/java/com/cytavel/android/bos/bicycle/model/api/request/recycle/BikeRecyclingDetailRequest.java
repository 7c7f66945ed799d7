/*
 * Holds the query for the "maint.recycle.detail" call: a recycle record identifier, a record date
 * string and an optional recycle status, declared to return a BikeRecyclingDetailResponse. All
 * three fields are nullable references set through plain setters. equals, hashCode and toString
 * cover them in the same order after the inherited state. Every equals exit is paired with an
 * AppMethodBeat exit mark, as in the other requests.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.BikeRecyclingDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeRecyclingDetailRequest extends BaseApiRequest<BikeRecyclingDetailResponse> {
    private String bikeRecycleGuid;
    private String recordDate;
    /**
     * recycleStatus is a boxed Integer, so null (not set) stays distinct from 0 in both equals and
     * hashCode.
     */
    private Integer recycleStatus;

    public BikeRecyclingDetailRequest() {
        // Fixes the method name handed to BaseApiRequest; it is the same for every instance.
        super("maint.recycle.detail");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof BikeRecyclingDetailRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88401);
        if (obj == this) {
            AppMethodBeat.o(88401);
            return true;
        } else if (!(obj instanceof BikeRecyclingDetailRequest)) {
            AppMethodBeat.o(88401);
            return false;
        } else {
            BikeRecyclingDetailRequest bikeRecyclingDetailRequest = (BikeRecyclingDetailRequest) obj;
            // The reverse canEqual check keeps equality symmetric with any subclass that narrows
            // canEqual.
            if (!bikeRecyclingDetailRequest.canEqual(this)) {
                AppMethodBeat.o(88401);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88401);
                return false;
            } else {
                String bikeRecycleGuid = getBikeRecycleGuid();
                String bikeRecycleGuid2 = bikeRecyclingDetailRequest.getBikeRecycleGuid();
                if (bikeRecycleGuid == null) {
                    if (bikeRecycleGuid2 != null) {
                        AppMethodBeat.o(88401);
                        return false;
                    }
                } else if (!bikeRecycleGuid.equals(bikeRecycleGuid2)) {
                    AppMethodBeat.o(88401);
                    return false;
                }
                String recordDate = getRecordDate();
                String recordDate2 = bikeRecyclingDetailRequest.getRecordDate();
                if (recordDate == null) {
                    if (recordDate2 != null) {
                        AppMethodBeat.o(88401);
                        return false;
                    }
                } else if (!recordDate.equals(recordDate2)) {
                    AppMethodBeat.o(88401);
                    return false;
                }
                Integer recycleStatus = getRecycleStatus();
                Integer recycleStatus2 = bikeRecyclingDetailRequest.getRecycleStatus();
                // Integer.equals compares numeric values, not identity, so two separately boxed
                // statuses with the same number match.
                if (recycleStatus == null) {
                    if (recycleStatus2 != null) {
                        AppMethodBeat.o(88401);
                        return false;
                    }
                } else if (!recycleStatus.equals(recycleStatus2)) {
                    AppMethodBeat.o(88401);
                    return false;
                }
                AppMethodBeat.o(88401);
                return true;
            }
        }
    }

    public String getBikeRecycleGuid() {
        return this.bikeRecycleGuid;
    }

    public String getRecordDate() {
        return this.recordDate;
    }

    public Integer getRecycleStatus() {
        return this.recycleStatus;
    }

    /**
     * Returns the same type as the class's generic parameter, which makes the response type
     * available at runtime despite generic erasure.
     */
    public Class<BikeRecyclingDetailResponse> getResponseClazz() {
        return BikeRecyclingDetailResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(88402);
        // Uses the 59-multiplier scheme, with null fields counting as 0. Worked case: a superclass
        // hash of 1 with all fields null gives 60, then 60 * 59 = 3540, then 3540 * 59 = 208860,
        // and finally 208860 * 59 = 12322740.
        int hashCode = super.hashCode() + 59;
        String bikeRecycleGuid = getBikeRecycleGuid();
        int i = hashCode * 59;
        int hashCode2 = bikeRecycleGuid == null ? 0 : bikeRecycleGuid.hashCode();
        String recordDate = getRecordDate();
        hashCode = (hashCode2 + i) * 59;
        hashCode2 = recordDate == null ? 0 : recordDate.hashCode();
        Integer recycleStatus = getRecycleStatus();
        i = recycleStatus == null ? 0 : recycleStatus.hashCode();
        AppMethodBeat.o(88402);
        return ((hashCode + hashCode2) * 59) + i;
    }

    public void setBikeRecycleGuid(String bikeRecycleGuid) {
        this.bikeRecycleGuid = bikeRecycleGuid;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecycleStatus(Integer recycleStatus) {
        this.recycleStatus = recycleStatus;
    }

    public String toString() {
        AppMethodBeat.i(88400);
        String str = "BikeRecyclingDetailRequest(bikeRecycleGuid=" + getBikeRecycleGuid() + ", recordDate=" + getRecordDate() + ", recycleStatus=" + getRecycleStatus() + ")";
        AppMethodBeat.o(88400);
        return str;
    }
}
