/*
 * Adds a list of small-area service items to BaseAreaDataResult, and Jackson skips unknown keys
 * when filling it. equals first requires mutual canEqual, then the inherited equals, then a
 * null-safe list comparison. hashCode likewise combines the inherited hash with the list's hash.
 * Each method is bracketed by AppMethodBeat.i and AppMethodBeat.o under its own id.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaDataItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SmallAreaDataResult extends BaseAreaDataResult {
    private List<SmallAreaDataItem> servicesData;

    /**
     * This override narrows the inherited check to SmallAreaDataResult, so a plain
     * BaseAreaDataResult cannot be equal to an instance of this class.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof SmallAreaDataResult;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52167);
        if (obj == this) {
            AppMethodBeat.o(52167);
            return true;
        } else if (obj instanceof SmallAreaDataResult) {
            SmallAreaDataResult smallAreaDataResult = (SmallAreaDataResult) obj;
            if (smallAreaDataResult.canEqual(this)) {
                // The inherited comparison must succeed before servicesData is looked at, so both
                // the base state and the list have to match.
                if (super.equals(obj)) {
                    List<SmallAreaDataItem> servicesData = getServicesData();
                    List<SmallAreaDataItem> servicesData2 = smallAreaDataResult.getServicesData();
                    // A null list matches only another null list. Otherwise the items must be
                    // equal in the same order.
                    if (servicesData == null) {
                        if (servicesData2 != null) {
                            AppMethodBeat.o(52167);
                            return false;
                        }
                    } else if (!servicesData.equals(servicesData2)) {
                        AppMethodBeat.o(52167);
                        return false;
                    }
                    AppMethodBeat.o(52167);
                    return true;
                }
                AppMethodBeat.o(52167);
                return false;
            }
            AppMethodBeat.o(52167);
            return false;
        } else {
            AppMethodBeat.o(52167);
            return false;
        }
    }

    public List<SmallAreaDataItem> getServicesData() {
        return this.servicesData;
    }

    public int hashCode() {
        AppMethodBeat.i(52168);
        // The inherited hash is seeded like a field and then multiplied for the next one. Worked
        // case: with a super hash of 10 and servicesData null, the result is (10 + 59) * 59 + 0 =
        // 4071.
        int hashCode = (super.hashCode() + 59) * 59;
        List<SmallAreaDataItem> servicesData = getServicesData();
        int hashCode2 = servicesData == null ? 0 : servicesData.hashCode();
        AppMethodBeat.o(52168);
        return hashCode2 + hashCode;
    }

    public void setServicesData(List<SmallAreaDataItem> servicesData) {
        this.servicesData = servicesData;
    }

    public String toString() {
        AppMethodBeat.i(52166);
        // Only servicesData is printed here, and no inherited state appears in the text.
        String str = "SmallAreaDataResult(servicesData=" + getServicesData() + ")";
        AppMethodBeat.o(52166);
        return str;
    }
}
