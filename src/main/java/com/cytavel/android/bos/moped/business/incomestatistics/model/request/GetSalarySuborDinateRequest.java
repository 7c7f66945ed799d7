/*
 * An API request with four parameters: a city guid, a name, a page index and a page size. Its
 * response type is the subordinate salary response. The constructor passes a fixed method string
 * to the base request, and the setters return this so that calls can be chained. equals and
 * hashCode first bring in the base class's equality and hash, then add the four fields. toString
 * shows only the four fields of this class.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.request;

import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.GetSalarySuborDinateResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The type argument ties the request to the response class that getResponseClazz returns.
 */
public class GetSalarySuborDinateRequest extends BaseApiRequest<GetSalarySuborDinateResponse> {
    private String cityGuid;
    private String name;
    /**
     * Paging values default to 0 when no setter is called.
     */
    private int pageIndex;
    private int pageSize;

    public boolean equals(Object obj) {
        AppMethodBeat.i(44493);
        if (obj == this) {
            AppMethodBeat.o(44493);
            return true;
        } else if (!(obj instanceof GetSalarySuborDinateRequest)) {
            AppMethodBeat.o(44493);
            return false;
        } else {
            GetSalarySuborDinateRequest other = (GetSalarySuborDinateRequest) obj;
            // canEqual is checked before super.equals so that a subclass narrowing canEqual is
            // refused first.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44493);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(44493);
                return false;
            } else {
                String thisCityGuid = getCityGuid();
                String otherCityGuid = other.getCityGuid();
                if (thisCityGuid == null) {
                    if (otherCityGuid != null) {
                        AppMethodBeat.o(44493);
                        return false;
                    }
                } else if (!thisCityGuid.equals(otherCityGuid)) {
                    AppMethodBeat.o(44493);
                    return false;
                }
                String thisName = getName();
                String otherName = other.getName();
                if (thisName == null) {
                    if (otherName != null) {
                        AppMethodBeat.o(44493);
                        return false;
                    }
                } else if (!thisName.equals(otherName)) {
                    AppMethodBeat.o(44493);
                    return false;
                }
                // The int paging fields are compared directly, and the last mismatch found before
                // returning true is the page size.
                if (getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(44493);
                    return false;
                } else if (getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(44493);
                    return false;
                } else {
                    AppMethodBeat.o(44493);
                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof GetSalarySuborDinateRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(44494);
        // Seeding with the base hash keeps hashCode consistent with equals, which also defers to
        // the base.
        int result = (super.hashCode() + 59) * 59;
        String cityGuid = getCityGuid();
        int hashCode = result + (cityGuid == null ? 0 : cityGuid.hashCode());
        String name = getName();
        // Null name adds 0, and the paging ints are added raw, so page index 1 with page size 0
        // hashes differently from page index 0 with page size 1.
        int result2 = (((((hashCode * 59) + (name != null ? name.hashCode() : 0)) * 59) + getPageIndex()) * 59) + getPageSize();
        AppMethodBeat.o(44494);
        return result2;
    }

    public String toString() {
        AppMethodBeat.i(44495);
        // Base-class fields are left out, so two requests that print the same can still be
        // unequal.
        String str = "GetSalarySuborDinateRequest(cityGuid=" + getCityGuid() + ", name=" + getName() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(44495);
        return str;
    }

    public GetSalarySuborDinateRequest() {
        // The method string is fixed for every instance and cannot be changed through this class.
        super("maint.salary.subordinate");
    }

    /**
     * Returns this so a caller can write new
     * GetSalarySuborDinateRequest().setCityGuid(g).setPageIndex(1).setPageSize(20).
     */
    public GetSalarySuborDinateRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public GetSalarySuborDinateRequest setName(String name) {
        this.name = name;
        return this;
    }

    public GetSalarySuborDinateRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetSalarySuborDinateRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getName() {
        return this.name;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override // com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
    public Class<GetSalarySuborDinateResponse> getResponseClazz() {
        return GetSalarySuborDinateResponse.class;
    }
}
