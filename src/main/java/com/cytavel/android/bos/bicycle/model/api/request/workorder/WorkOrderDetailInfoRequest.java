/*
 * Holds the parameters for the "maint.work.operation" call: a manage GUID and a long date-time,
 * answered by WorkOrderDetailInfoResponse. It is filled through void setters. equals and hashCode
 * both take manageGuid first and dateTime second, on top of the superclass result, which keeps
 * equal requests on equal hashes.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workorder;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderDetailInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailInfoRequest
  extends BaseApiRequest<WorkOrderDetailInfoResponse>
{
  private long dateTime;
  private String manageGuid;
  
  public WorkOrderDetailInfoRequest()
  {
    // Fixed call name passed to BaseApiRequest.
    super("maint.work.operation");
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof WorkOrderDetailInfoRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(88614);
    if (object == this)
    {
      AppMethodBeat.o(88614);
      return true;
    }
    if (!(object instanceof WorkOrderDetailInfoRequest))
    {
      AppMethodBeat.o(88614);
      return false;
    }
    WorkOrderDetailInfoRequest other = (WorkOrderDetailInfoRequest) object;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(88614);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(88614);
      return false;
    }
    String thisManageGuid = getManageGuid();
    String otherManageGuid = other.getManageGuid();
    // Null-safe: null matches only null, so an unset manageGuid still compares cleanly.
    if (thisManageGuid == null ? otherManageGuid != null : !thisManageGuid.equals(otherManageGuid))
    {
      AppMethodBeat.o(88614);
      return false;
    }
    // Plain long comparison; both unset values are 0 and therefore equal.
    if (getDateTime() != other.getDateTime())
    {
      AppMethodBeat.o(88614);
      return false;
    }
    AppMethodBeat.o(88614);
    return true;
  }
  
  public long getDateTime()
  {
    return this.dateTime;
  }
  
  public String getManageGuid()
  {
    return this.manageGuid;
  }
  
  @Override
  public Class<WorkOrderDetailInfoResponse> getResponseClazz()
  {
    return WorkOrderDetailInfoResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88615);
    int result = super.hashCode() + 59;
    String guid = getManageGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    long time = getDateTime();
    // The trace exit is recorded before the last step, which runs inside the return expression.
    // The returned hash still folds dateTime in the same way the other requests fold their long
    // fields.
    AppMethodBeat.o(88615);
    return result * 59 + (int) (time ^ (time >>> 32));
  }
  
  public void setDateTime(long dateTime)
  {
    this.dateTime = dateTime;
  }
  
  public void setManageGuid(String manageGuid)
  {
    this.manageGuid = manageGuid;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88613);
    String str = "WorkOrderDetailInfoRequest(manageGuid=" + getManageGuid() + ", dateTime=" + getDateTime() + ")";
    AppMethodBeat.o(88613);
    return str;
  }
}
