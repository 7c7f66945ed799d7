/*
 * Carries a paged query for one depot: a depot id, a page index and size, and optional revision
 * name, revision type and status filters. The constructor fixes the API name handed to
 * BaseApiRequest, and getResponseClazz types the reply as StoreInventoryResponse. equals, hashCode
 * and toString share one field order that starts with pageSize and pageIndex. equals and hashCode
 * also include the base class's result.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.StoreInventoryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreInventoryRequest extends BaseApiRequest<StoreInventoryResponse> {
    private String depotGuid;
    /**
     * The primitive paging fields default to 0 when never set.
     */
    private int pageIndex;
    private int pageSize;
    private String revisionName;
    /**
     * revisionType and status are boxed, so null is a separate value from 0. A request with status
     * unset does not equal one with status 0, even though both hash that field as 0.
     */
    private Integer revisionType;
    private Integer status;

    /**
     * Every instance passes the same fixed method string to BaseApiRequest, and the filters stay
     * null until set.
     */
    public StoreInventoryRequest() {
        super("power.inventoryRevision.getRevisionList");
    }

    /**
     * Must agree with the StoreInventoryResponse type argument, because the return type ties them
     * together.
     */
    @Override
    public Class<StoreInventoryResponse> getResponseClazz() {
        return StoreInventoryResponse.class;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getRevisionName() {
        return this.revisionName;
    }

    public Integer getRevisionType() {
        return this.revisionType;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRevisionName(String revisionName) {
        this.revisionName = revisionName;
    }

    public void setRevisionType(Integer revisionType) {
        this.revisionType = revisionType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Lets a subclass narrow equality: equals calls it on the other object.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof StoreInventoryRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46730);
        if (o == this) {
            AppMethodBeat.o(46730);
            return true;
        } else if (!(o instanceof StoreInventoryRequest)) {
            AppMethodBeat.o(46730);
            return false;
        } else {
            StoreInventoryRequest other = (StoreInventoryRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46730);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46730);
                return false;
            } else if (getPageSize() != other.getPageSize()) {
                AppMethodBeat.o(46730);
                return false;
            } else if (getPageIndex() != other.getPageIndex()) {
                AppMethodBeat.o(46730);
                return false;
            } else {
                String this$revisionName = getRevisionName();
                String other$revisionName = other.getRevisionName();
                if (this$revisionName != null ? !this$revisionName.equals(other$revisionName) : other$revisionName != null) {
                    AppMethodBeat.o(46730);
                    return false;
                }
                Integer this$revisionType = getRevisionType();
                Integer other$revisionType = other.getRevisionType();
                if (this$revisionType != null ? !this$revisionType.equals(other$revisionType) : other$revisionType != null) {
                    AppMethodBeat.o(46730);
                    return false;
                }
                Integer this$status = getStatus();
                Integer other$status = other.getStatus();
                if (this$status != null ? !this$status.equals(other$status) : other$status != null) {
                    AppMethodBeat.o(46730);
                    return false;
                }
                String this$depotGuid = getDepotGuid();
                String other$depotGuid = other.getDepotGuid();
                if (this$depotGuid != null ? this$depotGuid.equals(other$depotGuid) : other$depotGuid == null) {
                    AppMethodBeat.o(46730);
                    return true;
                }
                AppMethodBeat.o(46730);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(46731);
        // For example, with a base hash of 0, pageSize 20 and pageIndex 1, this line gives ((0 +
        // 59) * 59 + 20) * 59 + 1 = 3501 * 59 + 1 = 206560. Each following line multiplies the
        // running value by 59 before adding the next field's hash, using 0 for null.
        int result = ((((super.hashCode() + 59) * 59) + getPageSize()) * 59) + getPageIndex();
        String $revisionName = getRevisionName();
        result = ($revisionName == null ? 0 : $revisionName.hashCode()) + (result * 59);
        Integer $revisionType = getRevisionType();
        result = ($revisionType == null ? 0 : $revisionType.hashCode()) + (result * 59);
        Integer $status = getStatus();
        result = ($status == null ? 0 : $status.hashCode()) + (result * 59);
        String $depotGuid = getDepotGuid();
        int i = ($depotGuid != null ? $depotGuid.hashCode() : 0) + (result * 59);
        AppMethodBeat.o(46731);
        return i;
    }

    /**
     * Follows the equals order and leaves out base-class state. Unset filters print as null.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46729);
        String str = "StoreInventoryRequest(pageSize=" + getPageSize() + ", pageIndex=" + getPageIndex() + ", revisionName=" + getRevisionName() + ", revisionType=" + getRevisionType() + ", status=" + getStatus() + ", depotGuid=" + getDepotGuid() + ")";
        AppMethodBeat.o(46729);
        return str;
    }
}
