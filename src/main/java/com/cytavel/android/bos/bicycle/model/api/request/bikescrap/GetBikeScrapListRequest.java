/*
 * Builds a paged list request under the action string maint.operation.getBikeScrapList, filtered
 * by user type, city guid and an optional scrap status, with GetBikeScrapListResponse as the reply
 * type. Callers chain the setters after the no-argument constructor. equals, hashCode and toString
 * cover all five fields plus the base class's state, so two requests for the same page and filters
 * compare equal.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetBikeScrapListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeScrapListRequest extends BaseApiRequest<GetBikeScrapListResponse> {

    /**
     * Primitive int fields default to 0 when their setter is never called, so an unset page index,
     * page size or user type reads as 0 rather than null.
     */
    private int pageIndex;

    private int pageSize;

    private int userType;

    private String cityGuid;

    /**
     * Integer rather than int, so null (no status set) stays distinct from a status of 0 in equals
     * and toString.
     */
    private Integer scrapStatus;

    public GetBikeScrapListRequest() {
        super("maint.operation.getBikeScrapList");
    }

    @Override
    public Class<GetBikeScrapListResponse> getResponseClazz() {
        return GetBikeScrapListResponse.class;
    }

    public GetBikeScrapListRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetBikeScrapListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetBikeScrapListRequest setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public GetBikeScrapListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    /**
     * Passing null clears a status set earlier.
     */
    public GetBikeScrapListRequest setScrapStatus(Integer scrapStatus) {
        this.scrapStatus = scrapStatus;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetBikeScrapListRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(87950);
        if (o == this) {
            AppMethodBeat.o(87950);
            return true;
        }
        if (!(o instanceof GetBikeScrapListRequest)) {
            AppMethodBeat.o(87950);
            return false;
        }
        final GetBikeScrapListRequest other = (GetBikeScrapListRequest) o;
        // Asking other.canEqual(this) lets a subclass decline equality with a plain instance,
        // keeping equals symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87950);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87950);
            return false;
        }
        // The int fields are compared with != directly; only the String and Integer fields need
        // the null-aware checks below.
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(87950);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(87950);
            return false;
        }
        if (this.getUserType() != other.getUserType()) {
            AppMethodBeat.o(87950);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(87950);
            return false;
        }
        final Object this$scrapStatus = this.getScrapStatus();
        final Object other$scrapStatus = other.getScrapStatus();
        // scrapStatus is checked last and decides the result: both null or equal gives true,
        // anything else false.
        if (this$scrapStatus == null) {
            if (other$scrapStatus == null) {
                AppMethodBeat.o(87950);
                return true;
            }
        } else if (this$scrapStatus.equals(other$scrapStatus)) {
            AppMethodBeat.o(87950);
            return true;
        }
        AppMethodBeat.o(87950);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87951);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        // The ints are added as they are: for pageIndex 2, pageSize 20 and userType 0 after a
        // running value r, the steps give ((r * 59 + 2) * 59 + 20) * 59 + 0.
        result = result * PRIME + this.getPageIndex();
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getUserType();
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + (($cityGuid == null) ? 0 : $cityGuid.hashCode());
        final Object $scrapStatus = this.getScrapStatus();
        // A null cityGuid or scrapStatus adds 0, so a null scrapStatus and a scrapStatus of 0 give
        // the same hash even though equals tells them apart.
        result = result * PRIME + (($scrapStatus == null) ? 0 : $scrapStatus.hashCode());
        AppMethodBeat.o(87951);
        return result;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getUserType() {
        return this.userType;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Integer getScrapStatus() {
        return this.scrapStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87949);
        String str = "GetBikeScrapListRequest(pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ", userType=" + this.getUserType() + ", cityGuid=" + this.getCityGuid() + ", scrapStatus=" + this.getScrapStatus() + ")";
        AppMethodBeat.o(87949);
        return str;
    }
}
