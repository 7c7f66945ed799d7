/*
 * Queries a page of battery handovers under "maint.evBattery.handoverList", filtered by handover
 * type, driver name, creation date and depot guid, with pageSize and pageIndex for paging. Its six
 * setters return void, so each field is set in its own statement before the request is used.
 * equals compares all six fields after the superclass check, taking primitives by value and the
 * String and Long fields with null handled. hashCode folds the fields in that same order.
 * AppMethodBeat.i and AppMethodBeat.o bracket equals, hashCode and toString, and each return
 * closes its trace with the matching id.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetHandoverListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 查询交接电池列表
 */
public class GetHandoverListRequest extends BaseApiRequest<GetHandoverListResponse> {
  //交接类型
  private int handoverType;
  //交接人
  private String driverName;
  //交接日期
  private Long createDate;
  //网点编号
  private String depotGuid;
  //分页
  private int pageSize;
  //当前页码
  private int pageIndex;

  public GetHandoverListRequest() {
    super("maint.evBattery.handoverList");
  }

  public boolean canEqual(Object other) {
    return other instanceof GetHandoverListRequest;
  }

  public boolean equals(Object o) {
    AppMethodBeat.i(46682);
    if (o == this) {
      AppMethodBeat.o(46682);
      return true;
    }if (!(o instanceof GetHandoverListRequest)) {
      AppMethodBeat.o(46682);
      return false;
    }
    GetHandoverListRequest other = (GetHandoverListRequest)o;
    // The reverse canEqual check keeps equals symmetric for subclasses that override canEqual.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46682);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(46682);
      return false;
    }
    // The primitive handoverType is checked first, so mismatched types return before any string
    // comparison.
    if (getHandoverType() != other.getHandoverType()) {
      AppMethodBeat.o(46682);
      return false;
    }
    Object this$driverName = getDriverName(); Object other$driverName = other.getDriverName();
    if (this$driverName == null ? other$driverName != null : !this$driverName.equals(other$driverName)) {
      AppMethodBeat.o(46682);
      return false;
    }
    Object this$createDate = getCreateDate(); Object other$createDate = other.getCreateDate();
    // Long.equals compares numeric value, so two separately boxed Longs holding the same value
    // count as equal.
    if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
      AppMethodBeat.o(46682);
      return false;
    }
    Object this$depotGuid = getDepotGuid(); Object other$depotGuid = other.getDepotGuid();
    if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
      AppMethodBeat.o(46682);
      return false;
    }
    // Two requests that differ only in paging are not equal, so each page is a distinct value.
    if (getPageSize() != other.getPageSize()) {
      AppMethodBeat.o(46682);
      return false;
    }
    if (getPageIndex() != other.getPageIndex()) {
      AppMethodBeat.o(46682);
      return false;
    }
    AppMethodBeat.o(46682);
    return true;
  }

  public Long getCreateDate() {
    return this.createDate;
  }

  public String getDepotGuid() {
    return this.depotGuid;
  }

  public String getDriverName() {
    return this.driverName;
  }

  public int getHandoverType() {
    return this.handoverType;
  }

  public int getPageIndex() {
    return this.pageIndex;
  }

  public int getPageSize() {
    return this.pageSize;
  }

  public Class<GetHandoverListResponse> getResponseClazz() {
    return GetHandoverListResponse.class;
  }

  public int hashCode() {
    AppMethodBeat.i(46683);
    int PRIME = 59;
    // hashCode depends on every mutable field, so none may change while the request is a key in a
    // hash-based collection.
    int result = super.hashCode() + PRIME;
    result = result * 59 + getHandoverType();
    Object $driverName = getDriverName(); result = result * 59 + ($driverName == null ? 0 : $driverName.hashCode());
    // A null createDate contributes 0, the same as a null driverName or depotGuid.
    Object $createDate = getCreateDate(); result = result * 59 + ($createDate == null ? 0 : $createDate.hashCode());
    Object $depotGuid = getDepotGuid(); result = result * 59 + ($depotGuid == null ? 0 : $depotGuid.hashCode());
    result = result * 59 + getPageSize();
    // Worked case: with super.hashCode() 0 and every field unset, each of the six steps multiplies
    // by 59 and adds 0, so the result is 59^7 = 2488651484819, truncated to a Java int through
    // overflow.
    result = result * 59 + getPageIndex();
    AppMethodBeat.o(46683);
    return result;
  }

  /**
   * Void setter, so the calls cannot be chained.
   */
  public void setCreateDate(Long createDate) {
    this.createDate = createDate;
  }

  public void setDepotGuid(String depotGuid) {
    this.depotGuid = depotGuid;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setHandoverType(int handoverType) {
    this.handoverType = handoverType;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public String toString() {
    AppMethodBeat.i(46681);
    // A null createDate prints as "createDate=null", and the date is printed as its raw number.
    String str = "GetHandoverListRequest(handoverType=" + getHandoverType() + ", driverName=" + getDriverName() + ", createDate=" + getCreateDate() + ", depotGuid=" + getDepotGuid() + ", pageSize=" + getPageSize() + ", pageIndex=" + getPageIndex() + ")";
    AppMethodBeat.o(46681);
    return str;
  }
}
