/*
 * Holds the parameters for the paged "maint.work.detailList" call: a date-time, a user GUID, an
 * optional status and validity count, and a page index and size, answered by
 * WorkOrderDetailListResponse. status and validityNum are boxed, so they can stay null, while the
 * primitive fields fall back to 0. equals and hashCode use the same field order, superclass first,
 * so any change to the field set must touch both methods, and toString as well, together.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workorder;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderDetailListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailListRequest
  extends BaseApiRequest<WorkOrderDetailListResponse>
{
  private long dateTime;
  private int pageIndex;
  private int pageSize;
  /**
   * Boxed so it can be left unset; equals treats null as a value of its own and hashCode counts it
   * as 0.
   */
  private Integer status;
  private String userGuid;
  /**
   * Boxed like status, so null is distinct from 0. A request with validityNum 0 neither equals
   * nor, in general, hashes like one with null.
   */
  private Integer validityNum;
  
  public WorkOrderDetailListRequest()
  {
    super("maint.work.detailList");
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof WorkOrderDetailListRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(88617);
    if (object == this)
    {
      AppMethodBeat.o(88617);
      return true;
    }
    if (!(object instanceof WorkOrderDetailListRequest))
    {
      AppMethodBeat.o(88617);
      return false;
    }
    WorkOrderDetailListRequest other = (WorkOrderDetailListRequest) object;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(88617);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(88617);
      return false;
    }
    // Compared first among the fields; the long has no null case.
    if (getDateTime() != other.getDateTime())
    {
      AppMethodBeat.o(88617);
      return false;
    }
    Integer thisStatus = getStatus();
    Integer otherStatus = other.getStatus();
    // Integer.equals compares numeric values, so two separately boxed 1000s still match, where ==
    // could fail.
    if (thisStatus == null ? otherStatus != null : !thisStatus.equals(otherStatus))
    {
      AppMethodBeat.o(88617);
      return false;
    }
    String thisUserGuid = getUserGuid();
    String otherUserGuid = other.getUserGuid();
    if (thisUserGuid == null ? otherUserGuid != null : !thisUserGuid.equals(otherUserGuid))
    {
      AppMethodBeat.o(88617);
      return false;
    }
    Integer thisValidityNum = getValidityNum();
    Integer otherValidityNum = other.getValidityNum();
    if (thisValidityNum == null ? otherValidityNum != null : !thisValidityNum.equals(otherValidityNum))
    {
      AppMethodBeat.o(88617);
      return false;
    }
    // The paging fields are compared last; requests for different pages of the same query are
    // unequal.
    if (getPageIndex() != other.getPageIndex())
    {
      AppMethodBeat.o(88617);
      return false;
    }
    if (getPageSize() != other.getPageSize())
    {
      AppMethodBeat.o(88617);
      return false;
    }
    AppMethodBeat.o(88617);
    return true;
  }
  
  public long getDateTime()
  {
    return this.dateTime;
  }
  
  public int getPageIndex()
  {
    return this.pageIndex;
  }
  
  public int getPageSize()
  {
    return this.pageSize;
  }
  
  @Override
  public Class<WorkOrderDetailListResponse> getResponseClazz()
  {
    return WorkOrderDetailListResponse.class;
  }
  
  public Integer getStatus()
  {
    return this.status;
  }
  
  public String getUserGuid()
  {
    return this.userGuid;
  }
  
  public Integer getValidityNum()
  {
    return this.validityNum;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88618);
    // Mirrors the field order of equals: dateTime folded as high half XOR low half, then status,
    // userGuid and validityNum with nulls as 0, then pageIndex and pageSize added raw.
    int result = super.hashCode() + 59;
    long time = getDateTime();
    result = result * 59 + (int) (time ^ (time >>> 32));
    Integer statusValue = getStatus();
    result = result * 59 + (statusValue == null ? 0 : statusValue.hashCode());
    String guid = getUserGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    Integer validity = getValidityNum();
    result = result * 59 + (validity == null ? 0 : validity.hashCode());
    result = result * 59 + getPageIndex();
    result = result * 59 + getPageSize();
    AppMethodBeat.o(88618);
    return result;
  }
  
  public void setDateTime(long dateTime)
  {
    this.dateTime = dateTime;
  }
  
  /**
   * Plain int with no range check; any value, including a negative one, is stored as given.
   */
  public void setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
  }
  
  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }
  
  public void setStatus(Integer status)
  {
    this.status = status;
  }
  
  public void setUserGuid(String userGuid)
  {
    this.userGuid = userGuid;
  }
  
  public void setValidityNum(Integer validityNum)
  {
    this.validityNum = validityNum;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88616);
    // Prints the boxed fields as "null" when unset, so toString shows which optional filters are
    // present.
    String str = "WorkOrderDetailListRequest(dateTime=" + getDateTime() + ", status=" + getStatus() + ", userGuid=" + getUserGuid() + ", validityNum=" + getValidityNum() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
    AppMethodBeat.o(88616);
    return str;
  }
}
