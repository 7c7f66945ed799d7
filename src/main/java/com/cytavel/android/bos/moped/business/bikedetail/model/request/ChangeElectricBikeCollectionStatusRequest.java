/*
 * Describes a request carrying a bike number, a follow flag and a remark, with EmptyApiResponse as
 * its reply type. Callers fill it through setters after the no-argument constructor, and this
 * class checks none of the values. equals, hashCode and toString all read the same three fields,
 * so a new field needs adding to each. Those three methods bracket their bodies with
 * AppMethodBeat.i and o under one id per method, calling o on every return path.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeElectricBikeCollectionStatusRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    /**
     * Primitive, so it defaults to false and has no unset state, unlike the two String fields,
     * which start null.
     */
    private boolean follow;
    private String reMark;

    public ChangeElectricBikeCollectionStatusRequest() {
        // Every instance passes this same fixed string to the BaseApiRequest constructor.
        super("maint.bike.changeEvBikeFollowStatus");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ChangeElectricBikeCollectionStatusRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(41920);
        if (o == this) {
            AppMethodBeat.o(41920);
            return true;
        } else if (!(o instanceof ChangeElectricBikeCollectionStatusRequest)) {
            AppMethodBeat.o(41920);
            return false;
        } else {
            ChangeElectricBikeCollectionStatusRequest changeElectricBikeCollectionStatusRequest = (ChangeElectricBikeCollectionStatusRequest) o;
            // Asks the other object's canEqual so equality stays symmetric if a subclass overrides
            // it; after that the superclass state and all three fields must match, with null equal
            // only to null.
            if (!changeElectricBikeCollectionStatusRequest.canEqual(this)) {
                AppMethodBeat.o(41920);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(41920);
                return false;
            } else {
                Object bikeNo = getBikeNo();
                Object bikeNo2 = changeElectricBikeCollectionStatusRequest.getBikeNo();
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(41920);
                    return false;
                } else if (isFollow() != changeElectricBikeCollectionStatusRequest.isFollow()) {
                    AppMethodBeat.o(41920);
                    return false;
                } else {
                    Object reMark = getReMark();
                    Object reMark2 = changeElectricBikeCollectionStatusRequest.getReMark();
                    if (reMark != null ? !reMark.equals(reMark2) : reMark2 != null) {
                        AppMethodBeat.o(41920);
                        return false;
                    }
                    AppMethodBeat.o(41920);
                    return true;
                }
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
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(41921);
        // Multiplies by 59 before each field is added. Example with super.hashCode() 0, bikeNo
        // null, follow true, reMark null: 59 times 59 is 3481, plus 0, times 59 is 205379, plus 79
        // is 205458, times 59 is 12122022, plus 0 gives 12122022; with follow false the 79 becomes
        // 97. Larger values wrap on int overflow.
        int hashCode = (super.hashCode() + 59) * 59;
        Object bikeNo = getBikeNo();
        int hashCode2 = ((hashCode + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59) + (isFollow() ? 79 : 97);
        Object reMark = getReMark();
        hashCode = hashCode2 * 59;
        int hashCode3 = reMark == null ? 0 : reMark.hashCode();
        AppMethodBeat.o(41921);
        return hashCode + hashCode3;
    }

    public boolean isFollow() {
        return this.follow;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(41919);
        String str = "ChangeElectricBikeCollectionStatusRequest(bikeNo=" + getBikeNo() + ", follow=" + isFollow() + ", reMark=" + getReMark() + ")";
        AppMethodBeat.o(41919);
        return str;
    }
}
