/*
 * Holds the parameters for the paged "maint.work.main" call: a user GUID, a page size and a page
 * index, answered by WorkOrderListResponse. The fields are filled through void setters. equals and
 * hashCode both take userGuid, then pageSize, then pageIndex, after the superclass result.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workorder;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListRequest
  extends BaseApiRequest<WorkOrderListResponse>
{
  private int pageIndex;
  private int pageSize;
  private String userGuid;
  
  public WorkOrderListRequest()
  {
    // Fixed call name handed to BaseApiRequest.
    super("maint.work.main");
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof WorkOrderListRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(88620);
    if (object == this)
    {
      AppMethodBeat.o(88620);
      return true;
    }
    if (!(object instanceof WorkOrderListRequest))
    {
      AppMethodBeat.o(88620);
      return false;
    }
    WorkOrderListRequest other = (WorkOrderListRequest) object;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(88620);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(88620);
      return false;
    }
    String thisUserGuid = getUserGuid();
    String otherUserGuid = other.getUserGuid();
    // Null-safe GUID comparison: two unset GUIDs are equal.
    if (thisUserGuid == null ? otherUserGuid != null : !thisUserGuid.equals(otherUserGuid))
    {
      AppMethodBeat.o(88620);
      return false;
    }
    // Page size is checked before page index, matching the order used in hashCode and toString.
    if (getPageSize() != other.getPageSize())
    {
      AppMethodBeat.o(88620);
      return false;
    }
    if (getPageIndex() != other.getPageIndex())
    {
      AppMethodBeat.o(88620);
      return false;
    }
    AppMethodBeat.o(88620);
    return true;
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
  public Class<WorkOrderListResponse> getResponseClazz()
  {
    return WorkOrderListResponse.class;
  }
  
  public String getUserGuid()
  {
    return this.userGuid;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88621);
    int result = super.hashCode() + 59;
    String guid = getUserGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    // Because of the multiply-then-add chain, swapping size and index changes the hash. From an
    // intermediate value x, size 20 with index 1 gives x·3481+1181, while size 1 with index 20
    // gives x·3481+79.
    result = result * 59 + getPageSize();
    result = result * 59 + getPageIndex();
    AppMethodBeat.o(88621);
    return result;
  }
  
  public void setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
  }
  
  /**
   * No validation: 0 or a negative size is kept as given.
   */
  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }
  
  public void setUserGuid(String userGuid)
  {
    this.userGuid = userGuid;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88619);
    String str = "WorkOrderListRequest(userGuid=" + getUserGuid() + ", pageSize=" + getPageSize() + ", pageIndex=" + getPageIndex() + ")";
    AppMethodBeat.o(88619);
    return str;
  }
}
