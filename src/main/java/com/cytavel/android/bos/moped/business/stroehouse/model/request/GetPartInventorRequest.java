/*
 * Describes the "power.asset.categoryInfoList" call, whose reply is typed as
 * GetPartInventorResponse, by a first category number and two optional type codes. The category is
 * a primitive int, so it always has a value, 0 until set. The two type codes are Integer, so they
 * can stay null to mean unset. equals, hashCode and toString all use these three fields through
 * the getters.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetPartInventorResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetPartInventorRequest extends BaseApiRequest<GetPartInventorResponse> {
    private int firstCategory;
    /**
     * Boxed so that null can differ from 0. equals compares it with Integer.equals, which goes by
     * value, so two separately boxed equal numbers still match.
     */
    private Integer materialsType;
    private Integer depreciationType;

    public GetPartInventorRequest() {
        super("power.asset.categoryInfoList");
    }

    @Override
    public Class<GetPartInventorResponse> getResponseClazz() {
        return GetPartInventorResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that overrides it can refuse
        // equality from both sides.
        return other instanceof GetPartInventorRequest;
    }

    public boolean equals(Object o) {
        // Each return below is preceded by AppMethodBeat.o with this same id, keeping the tracer's
        // entry and exit paired.
        AppMethodBeat.i(46694);
        if (o == this) {
            AppMethodBeat.o(46694);
            return true;
        } else if (!(o instanceof GetPartInventorRequest)) {
            AppMethodBeat.o(46694);
            return false;
        } else {
            GetPartInventorRequest other = (GetPartInventorRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46694);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46694);
                return false;
            } else if (getFirstCategory() != other.getFirstCategory()) {
                AppMethodBeat.o(46694);
                return false;
            } else {
                Integer materialsType = getMaterialsType();
                Integer otherMaterialsType = other.getMaterialsType();
                // Both null matches, exactly one null fails, and otherwise Integer.equals decides.
                // depreciationType below uses the same rule.
                if (materialsType == null) {
                    if (otherMaterialsType != null) {
                        AppMethodBeat.o(46694);
                        return false;
                    }
                } else if (!materialsType.equals(otherMaterialsType)) {
                    AppMethodBeat.o(46694);
                    return false;
                }
                Integer depreciationType = getDepreciationType();
                Integer otherDepreciationType = other.getDepreciationType();
                if (depreciationType == null) {
                    if (otherDepreciationType != null) {
                        AppMethodBeat.o(46694);
                        return false;
                    }
                } else if (!depreciationType.equals(otherDepreciationType)) {
                    AppMethodBeat.o(46694);
                    return false;
                }
                AppMethodBeat.o(46694);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(46695);
        // Example: with a base hash of 0, firstCategory 2 and both codes null, this line gives 59
        // * 59 + 2 = 3483. The next folds give 3483 * 59 = 205497 and then 205497 * 59 = 12124323.
        // An Integer's hash is its own value, so a code of 5 would add 5 instead of 0.
        int result = ((super.hashCode() + 59) * 59) + getFirstCategory();
        Integer materialsType = getMaterialsType();
        result = (result * 59) + (materialsType == null ? 0 : materialsType.hashCode());
        Integer depreciationType = getDepreciationType();
        int i = (result * 59) + (depreciationType == null ? 0 : depreciationType.hashCode());
        AppMethodBeat.o(46695);
        return i;
    }

    public int getFirstCategory() {
        return this.firstCategory;
    }

    public Integer getMaterialsType() {
        return this.materialsType;
    }

    public Integer getDepreciationType() {
        return this.depreciationType;
    }

    public GetPartInventorRequest setFirstCategory(int firstCategory) {
        // Setters store their argument as given and return this for chaining. Passing null to the
        // two Integer setters clears a code.
        this.firstCategory = firstCategory;
        return this;
    }

    public GetPartInventorRequest setMaterialsType(Integer materialsType) {
        this.materialsType = materialsType;
        return this;
    }

    public GetPartInventorRequest setDepreciationType(Integer depreciationType) {
        this.depreciationType = depreciationType;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(46693);
        // Prints the boxed codes as null when they are unset, while firstCategory always prints a
        // number.
        String str = "GetPartInventorRequest(firstCategory=" + getFirstCategory() + ", materialsType=" + getMaterialsType() + ", depreciationType=" + getDepreciationType() + ")";
        AppMethodBeat.o(46693);
        return str;
    }
}
