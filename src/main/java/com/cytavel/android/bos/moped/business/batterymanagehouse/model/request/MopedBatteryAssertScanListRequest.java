/*
 * Describes a paged list request carrying a guid, a page index and a page size, and names
 * MopedBatteryAssertScanListRespones as the reply type. The fields are set through setters after
 * construction. equals and hashCode both use the base-class state and all three fields in the same
 * order, so requests that compare equal always produce the same hash.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertScanListRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MopedBatteryAssertScanListRequest extends BaseApiRequest<MopedBatteryAssertScanListRespones> {

    private String guid;
    /**
     * Paging values are held as strings, so equality is textual: "1" and "01" count as different
     * page indexes here.
     */
    private String pageIndex;
    private String pageSize;


    public MopedBatteryAssertScanListRequest() {
        // Every instance shares this one operation string; only the guid and paging values differ
        // between calls.
        super("maint.evBattery.getScandBatteryList");
    }

    @Override
    public Class<MopedBatteryAssertScanListRespones> getResponseClazz() {
        return MopedBatteryAssertScanListRespones.class;
    }

    public String getGuid() {
        return guid;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String toString() {
        AppMethodBeat.i(40829);
        // Null fields are printed as the word null rather than being left out.
        String str = "MopedBatteryAssertScanListRequest(guid=" + getGuid() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(40829);
        return str;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40830);
        if (o == this) {
            AppMethodBeat.o(40830);
            return true;
        }
        if (!(o instanceof MopedBatteryAssertScanListRequest)) {
            AppMethodBeat.o(40830);
            return false;
        }
        MopedBatteryAssertScanListRequest mopedBatteryAssertScanListRequest = (MopedBatteryAssertScanListRequest) o;
        if (!mopedBatteryAssertScanListRequest.canEqual(this)) {
            AppMethodBeat.o(40830);
            return false;
        }
        // Base-class state takes part in equality, so two requests with identical guid and paging
        // can still be unequal at this step.
        if (!super.equals(o)) {
            AppMethodBeat.o(40830);
            return false;
        }
        String guid = getGuid();
        String guid2 = mopedBatteryAssertScanListRequest.getGuid();
        if (guid != null ? !guid.equals(guid2) : guid2 != null) {
            AppMethodBeat.o(40830);
            return false;
        }
        String pageIndex = getPageIndex();
        String pageIndex2 = mopedBatteryAssertScanListRequest.getPageIndex();
        // Same null rule as for guid: both null is a match, and null against a value is not.
        if (pageIndex != null ? !pageIndex.equals(pageIndex2) : pageIndex2 != null) {
            AppMethodBeat.o(40830);
            return false;
        }
        String pageSize = getPageSize();
        String pageSize2 = mopedBatteryAssertScanListRequest.getPageSize();
        if (pageSize != null ? !pageSize.equals(pageSize2) : pageSize2 != null) {
            AppMethodBeat.o(40830);
            return false;
        }
        AppMethodBeat.o(40830);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof MopedBatteryAssertScanListRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(40831);
        // The running hash starts at super.hashCode()+59, then guid, pageIndex and pageSize are
        // each folded in as previous*59 + hash, with 0 for null; with only pageSize set the result
        // is (super.hashCode()+59)*59^3 + pageSize.hashCode().
        int PRIME = super.hashCode() + 59;
        String guid = getGuid();
        int hashCode = (guid == null ? 0 : guid.hashCode()) + (PRIME * 59);
        String pageIndex = getPageIndex();
        int hashCode2 = (pageIndex == null ? 0 : pageIndex.hashCode()) + (hashCode * 59);
        String pageSize = getPageSize();
        int result = (pageSize == null ? 0 : pageSize.hashCode()) + (hashCode2 * 59);
        AppMethodBeat.o(40831);
        return result;
    }
}
