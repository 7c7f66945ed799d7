/*
 * A paged request for maintenance records, sent under the method name passed to the BaseApiRequest
 * constructor and answered as a MaintenanceRecordsResponse through getResponseClazz. The presenter
 * sets pageIndex before building the command; pageSize stays 30 unless changed. equals, hashCode
 * and toString cover empty, pageIndex and pageSize, and the first two also include the base
 * request's state.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class MaintenanceRecordsRequest
  extends BaseApiRequest<MaintenanceRecordsResponse>
{
  @Nullable
  private String empty;
  /**
   * Defaults to 0; the records presenter sets it before each send, starting at 1.
   */
  private int pageIndex;
  /**
   * Rows asked per page; 30 unless setPageSize changes it.
   */
  private int pageSize = 30;
  
  public MaintenanceRecordsRequest()
  {
    super("maint.evBosPile.userMantanceRecord");
  }
  
  @Override
  public boolean canEqual(Object paramObject)
  {
    return paramObject instanceof MaintenanceRecordsRequest;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    AppMethodBeat.i(45511);
    if (paramObject == this)
    {
      AppMethodBeat.o(45511);
      return true;
    }
    if (!(paramObject instanceof MaintenanceRecordsRequest))
    {
      AppMethodBeat.o(45511);
      return false;
    }
    MaintenanceRecordsRequest localMaintenanceRecordsRequest = (MaintenanceRecordsRequest)paramObject;
    if (!localMaintenanceRecordsRequest.canEqual(this))
    {
      AppMethodBeat.o(45511);
      return false;
    }
    // super.equals runs after canEqual, so the base request's fields must also match.
    if (!super.equals(paramObject))
    {
      AppMethodBeat.o(45511);
      return false;
    }
    paramObject = getEmpty();
    Object localObject = localMaintenanceRecordsRequest.getEmpty();
    if (paramObject == null)
    {
      if (localObject != null)
      {
        AppMethodBeat.o(45511);
        return false;
      }
    }
    else if (!paramObject.equals(localObject))
    {
      AppMethodBeat.o(45511);
      return false;
    }
    if (getPageIndex() != localMaintenanceRecordsRequest.getPageIndex())
    {
      AppMethodBeat.o(45511);
      return false;
    }
    if (getPageSize() != localMaintenanceRecordsRequest.getPageSize())
    {
      AppMethodBeat.o(45511);
      return false;
    }
    AppMethodBeat.o(45511);
    return true;
  }
  
  @Nullable
  public String getEmpty()
  {
    return this.empty;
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
  public Class<MaintenanceRecordsResponse> getResponseClazz()
  {
    return MaintenanceRecordsResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(45512);
    // Starts from the base request's hash h and folds in empty, pageIndex and pageSize by the same
    // * 59 steps; with empty null, pageIndex 1 and pageSize 30 the result is ((h + 59) * 59 * 59 +
    // 1) * 59 + 30.
    int i = super.hashCode() + 59;
    String localEmpty = getEmpty();
    i = ((i * 59 + (localEmpty == null ? 0 : localEmpty.hashCode())) * 59 + getPageIndex()) * 59 + getPageSize();
    AppMethodBeat.o(45512);
    return i;
  }
  
  public void setEmpty(@Nullable String paramString)
  {
    this.empty = paramString;
  }
  
  public void setPageIndex(int paramInt)
  {
    this.pageIndex = paramInt;
  }
  
  public void setPageSize(int paramInt)
  {
    this.pageSize = paramInt;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(45510);
    // toString leaves out the base request's fields.
    String str = "MaintenanceRecordsRequest(empty=" + getEmpty() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
    AppMethodBeat.o(45510);
    return str;
  }
}
