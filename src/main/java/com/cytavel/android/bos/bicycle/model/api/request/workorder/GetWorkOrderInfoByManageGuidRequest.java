/*
 * Carries the parameters for the "maint.workcenter.getWorkOrderInfoByManageGuid" call: a
 * manage-info GUID, a work-order date string and an int large type. The generic parameter and
 * getResponseClazz both tie the call to GetWorkOrderInfoResponse. Callers create it with the
 * no-argument constructor and chain the setters, because each setter returns this. equals,
 * hashCode and toString read the three fields through their getters, and equals and hashCode also
 * fold in the superclass results, so two requests match only when their base state matches too.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workorder;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.GetWorkOrderInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkOrderInfoByManageGuidRequest
  extends BaseApiRequest<GetWorkOrderInfoResponse>
{
  private String manageInfoGuid;
  private String workOrderDate;
  private int workOrderLargeType;
  
  public GetWorkOrderInfoByManageGuidRequest()
  {
    // Hands the fixed call name to BaseApiRequest; every instance of this class uses the same
    // name.
    super("maint.workcenter.getWorkOrderInfoByManageGuid");
  }
  
  /**
   * equals calls this on the other object, so a subclass that overrides canEqual to reject this
   * type keeps equality symmetric.
   */
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof GetWorkOrderInfoByManageGuidRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    // Each exit path below calls AppMethodBeat.o with the same id that was passed to
    // AppMethodBeat.i, so a new early return must do the same to keep entry and exit paired.
    AppMethodBeat.i(88605);
    if (object == this)
    {
      AppMethodBeat.o(88605);
      return true;
    }
    if (!(object instanceof GetWorkOrderInfoByManageGuidRequest))
    {
      AppMethodBeat.o(88605);
      return false;
    }
    GetWorkOrderInfoByManageGuidRequest other = (GetWorkOrderInfoByManageGuidRequest) object;
    // The other object is asked rather than this one, so a subclass instance passed as the
    // argument can refuse the match.
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(88605);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(88605);
      return false;
    }
    String thisManageInfoGuid = getManageInfoGuid();
    String otherManageInfoGuid = other.getManageInfoGuid();
    // Null-safe comparison: two null GUIDs count as equal, while null against a non-null value
    // does not.
    if (thisManageInfoGuid == null ? otherManageInfoGuid != null : !thisManageInfoGuid.equals(otherManageInfoGuid))
    {
      AppMethodBeat.o(88605);
      return false;
    }
    if (getWorkOrderLargeType() != other.getWorkOrderLargeType())
    {
      AppMethodBeat.o(88605);
      return false;
    }
    String thisWorkOrderDate = getWorkOrderDate();
    String otherWorkOrderDate = other.getWorkOrderDate();
    if (thisWorkOrderDate == null ? otherWorkOrderDate != null : !thisWorkOrderDate.equals(otherWorkOrderDate))
    {
      AppMethodBeat.o(88605);
      return false;
    }
    AppMethodBeat.o(88605);
    return true;
  }
  
  public String getManageInfoGuid()
  {
    return this.manageInfoGuid;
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
    AppMethodBeat.i(88606);
    // Starts from the superclass hash plus 59, then for each field multiplies by 59 and adds that
    // field's hash, with a null counting as 0. For example, a base hash of 0 with a null GUID,
    // type 2 and a null date gives 3481, then 205381, then 12117479.
    int result = super.hashCode() + 59;
    String guid = getManageInfoGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    result = result * 59 + getWorkOrderLargeType();
    String date = getWorkOrderDate();
    result = result * 59 + (date == null ? 0 : date.hashCode());
    AppMethodBeat.o(88606);
    return result;
  }
  
  /**
   * Returns this so several setters can be chained after the constructor.
   */
  public GetWorkOrderInfoByManageGuidRequest setManageInfoGuid(String manageInfoGuid)
  {
    this.manageInfoGuid = manageInfoGuid;
    return this;
  }
  
  public GetWorkOrderInfoByManageGuidRequest setWorkOrderDate(String workOrderDate)
  {
    this.workOrderDate = workOrderDate;
    return this;
  }
  
  public GetWorkOrderInfoByManageGuidRequest setWorkOrderLargeType(int workOrderLargeType)
  {
    this.workOrderLargeType = workOrderLargeType;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88604);
    // Lists fields in the same order equals compares them, not in declaration order.
    String str = "GetWorkOrderInfoByManageGuidRequest(manageInfoGuid=" + getManageInfoGuid() + ", workOrderLargeType=" + getWorkOrderLargeType() + ", workOrderDate=" + getWorkOrderDate() + ")";
    AppMethodBeat.o(88604);
    return str;
  }
}
