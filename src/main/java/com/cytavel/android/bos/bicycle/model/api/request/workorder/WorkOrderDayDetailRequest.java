/*
 * Holds the parameters for the "maint.work.detail" call: a long date-time and a user GUID,
 * answered by WorkOrderDayDetailResponse. Unlike the work-center requests, its setters return
 * void, so callers set fields one statement at a time. equals and hashCode cover the superclass
 * state plus both fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workorder;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderDayDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDayDetailRequest
  extends BaseApiRequest<WorkOrderDayDetailResponse>
{
  private long dateTime;
  private String userGuid;
  
  public WorkOrderDayDetailRequest()
  {
    // Fixed call name handed to BaseApiRequest.
    super("maint.work.detail");
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof WorkOrderDayDetailRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(88611);
    if (object == this)
    {
      AppMethodBeat.o(88611);
      return true;
    }
    if (!(object instanceof WorkOrderDayDetailRequest))
    {
      AppMethodBeat.o(88611);
      return false;
    }
    // After the instanceof check this cast cannot fail.
    WorkOrderDayDetailRequest other = (WorkOrderDayDetailRequest) object;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(88611);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(88611);
      return false;
    }
    // Compared as raw long values; an unset dateTime is 0.
    if (getDateTime() != other.getDateTime())
    {
      AppMethodBeat.o(88611);
      return false;
    }
    String thisUserGuid = getUserGuid();
    String otherUserGuid = other.getUserGuid();
    if (thisUserGuid == null ? otherUserGuid != null : !thisUserGuid.equals(otherUserGuid))
    {
      AppMethodBeat.o(88611);
      return false;
    }
    AppMethodBeat.o(88611);
    return true;
  }
  
  public long getDateTime()
  {
    return this.dateTime;
  }
  
  @Override
  public Class<WorkOrderDayDetailResponse> getResponseClazz()
  {
    return WorkOrderDayDetailResponse.class;
  }
  
  public String getUserGuid()
  {
    return this.userGuid;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88612);
    int result = super.hashCode() + 59;
    long time = getDateTime();
    // Folds the 64-bit value into an int by XOR-ing its high half into its low half. For example,
    // 0x100000002 has a high word of 1, so the XOR gives 0x100000003, and the int cast keeps 3.
    result = result * 59 + (int) (time ^ (time >>> 32));
    String guid = getUserGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    AppMethodBeat.o(88612);
    return result;
  }
  
  /**
   * Returns void, unlike the setters of the work-center requests, so calls cannot be chained.
   */
  public void setDateTime(long dateTime)
  {
    this.dateTime = dateTime;
  }
  
  public void setUserGuid(String userGuid)
  {
    this.userGuid = userGuid;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88610);
    String str = "WorkOrderDayDetailRequest(dateTime=" + getDateTime() + ", userGuid=" + getUserGuid() + ")";
    AppMethodBeat.o(88610);
    return str;
  }
}
