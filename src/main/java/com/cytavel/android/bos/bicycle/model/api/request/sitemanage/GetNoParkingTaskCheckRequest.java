/*
 * Describes one paged request under the operation string "maint.location.getUnCheckBikeTask",
 * scoped by a city GUID and a grid GUID. It names GetNoParkingTaskCheckResponse as the type of the
 * reply. Each setter returns this, so the scope and page can be set in one chained expression.
 * Paging uses two primitive ints that start at 0, and no member here validates them. equals and
 * hashCode cover the base class result, both GUIDs, and then the page index and size, in that
 * order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetNoParkingTaskCheckResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetNoParkingTaskCheckRequest extends BaseApiRequest<GetNoParkingTaskCheckResponse> {
    private String cityGuid;
    private String gridGuid;
    /**
     * Both page fields are primitive, so they can never be null and read as 0 until set.
     */
    private int pageIndex;
    private int pageSize;

    public GetNoParkingTaskCheckRequest() {
        super("maint.location.getUnCheckBikeTask");
    }

    @Override
    public Class<GetNoParkingTaskCheckResponse> getResponseClazz() {
        return GetNoParkingTaskCheckResponse.class;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getGridGuid() {
        return gridGuid;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }


    public GetNoParkingTaskCheckRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public GetNoParkingTaskCheckRequest setGridGuid(String gridGuid) {
        this.gridGuid = gridGuid;
        return this;
    }

    /**
     * Any int is stored as given, including 0 or a negative value, and the result is returned for
     * chaining.
     */
    public GetNoParkingTaskCheckRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetNoParkingTaskCheckRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * equals calls this on the other object, so subclasses that narrow it keep equality symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetNoParkingTaskCheckRequest;
    }

    /**
     * Checks run in this order: identity, type, canEqual, super.equals, then the two GUIDs with
     * null equal only to null, then the page fields. Every return first calls AppMethodBeat.o with
     * the entry id.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88535);
        if (o == this) {
            AppMethodBeat.o(88535);
            return true;
        }
        if (!(o instanceof GetNoParkingTaskCheckRequest)) {
            AppMethodBeat.o(88535);
            return false;
        }
        GetNoParkingTaskCheckRequest other = (GetNoParkingTaskCheckRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88535);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88535);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(88535);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88535);
            return false;
        }
        Object this$gridGuid = getGridGuid();
        Object other$gridGuid = other.getGridGuid();
        if (this$gridGuid == null) {
            if (other$gridGuid != null) {
                AppMethodBeat.o(88535);
                return false;
            }
        } else if (!this$gridGuid.equals(other$gridGuid)) {
            AppMethodBeat.o(88535);
            return false;
        }
        // The page fields are primitives, so != compares their values directly, with no boxing
        // involved.
        if (getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(88535);
            return false;
        }
        if (getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(88535);
            return false;
        }
        AppMethodBeat.o(88535);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88536);
        int result = 1 * 59 + super.hashCode();
        Object $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $gridGuid = getGridGuid();
        // The grid GUID hash, pageIndex and pageSize are folded in a single expression, each step
        // multiplying by 59 before the next term is added.
        result = (((((result * 59) + ($gridGuid == null ? 0 : $gridGuid.hashCode())) * 59) + getPageIndex()) * 59) + getPageSize();
        AppMethodBeat.o(88536);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88534);
        // Null GUIDs print as "null", and unset page fields print as 0.
        String str = "GetNoParkingTaskCheckRequest(cityGuid=" + getCityGuid() + ", gridGuid=" + getGridGuid() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(88534);
        return str;
    }
}
