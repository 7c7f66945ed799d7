/*
 * Carries the parameters for the "maint.workcenter.getWorkOrderInfo" call, keyed by a plain guid
 * together with a work-order date string and an int large type, and answered by
 * GetWorkOrderInfoResponse. Callers build it by chaining setters that return this. equals and
 * hashCode combine the superclass result with the three fields, and null strings are handled as
 * ordinary values.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workorder;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.GetWorkOrderInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkOrderInfoRequest
  extends BaseApiRequest<GetWorkOrderInfoResponse>
{
  private String guid;
  private String workOrderDate;
  private int workOrderLargeType;
  
  public GetWorkOrderInfoRequest()
  {
    // Fixed call name passed to BaseApiRequest; the only difference from the manage-GUID variant
    // besides the key field.
    super("maint.workcenter.getWorkOrderInfo");
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof GetWorkOrderInfoRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(88608);
    if (object == this)
    {
      AppMethodBeat.o(88608);
      return true;
    }
    if (!(object instanceof GetWorkOrderInfoRequest))
    {
      AppMethodBeat.o(88608);
      return false;
    }
    GetWorkOrderInfoRequest other = (GetWorkOrderInfoRequest) object;
    // Letting the other object run canEqual means a subclass passed as the argument can refuse
    // equality, which keeps a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(88608);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(88608);
      return false;
    }
    String thisGuid = getGuid();
    String otherGuid = other.getGuid();
    // A null guid equals only another null guid; otherwise String.equals decides.
    if (thisGuid == null ? otherGuid != null : !thisGuid.equals(otherGuid))
    {
      AppMethodBeat.o(88608);
      return false;
    }
    // Primitive int, so no null case; two requests where this was never set both hold 0 and match.
    if (getWorkOrderLargeType() != other.getWorkOrderLargeType())
    {
      AppMethodBeat.o(88608);
      return false;
    }
    String thisWorkOrderDate = getWorkOrderDate();
    String otherWorkOrderDate = other.getWorkOrderDate();
    if (thisWorkOrderDate == null ? otherWorkOrderDate != null : !thisWorkOrderDate.equals(otherWorkOrderDate))
    {
      AppMethodBeat.o(88608);
      return false;
    }
    AppMethodBeat.o(88608);
    return true;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  @Override
  public Class<GetWorkOrderInfoResponse> getResponseClazz()
  {
    return GetWorkOrderInfoResponse.class;
  }
  
  public String getWorkOrderDate()
  {
    return this.workOrderDate;
  }
  
  public int getWorkOrderLargeType()
  {
    return this.workOrderLargeType;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88609);
    // Multiplies by 59 before adding each field, so field order matters. A request with a base
    // hash of 0 and no fields set hashes to 59 to the fourth power, 12117361.
    int result = super.hashCode() + 59;
    String guidValue = getGuid();
    result = result * 59 + (guidValue == null ? 0 : guidValue.hashCode());
    result = result * 59 + getWorkOrderLargeType();
    String date = getWorkOrderDate();
    result = result * 59 + (date == null ? 0 : date.hashCode());
    AppMethodBeat.o(88609);
    return result;
  }
  
  /**
   * Chainable: returns this after storing the value, which may be null.
   */
  public GetWorkOrderInfoRequest setGuid(String guid)
  {
    this.guid = guid;
    return this;
  }
  
  public GetWorkOrderInfoRequest setWorkOrderDate(String workOrderDate)
  {
    this.workOrderDate = workOrderDate;
    return this;
  }
  
  public GetWorkOrderInfoRequest setWorkOrderLargeType(int workOrderLargeType)
  {
    this.workOrderLargeType = workOrderLargeType;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88607);
    String str = "GetWorkOrderInfoRequest(guid=" + getGuid() + ", workOrderLargeType=" + getWorkOrderLargeType() + ", workOrderDate=" + getWorkOrderDate() + ")";
    AppMethodBeat.o(88607);
    return str;
  }
}
