/*
 * Parameterless request for the "battery.unlock.record" call, whose reply is read as an
 * OpenBatteryLockHistoryResponse; two instances differ only by base-class state.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.OpenBatteryLockHistoryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockHistoryRequest
  extends BaseApiRequest<OpenBatteryLockHistoryResponse>
{
  public OpenBatteryLockHistoryRequest()
  {
    super("battery.unlock.record");
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof OpenBatteryLockHistoryRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51973);
    if (object == this)
    {
      AppMethodBeat.o(51973);
      return true;
    }
    if (!(object instanceof OpenBatteryLockHistoryRequest))
    {
      AppMethodBeat.o(51973);
      return false;
    }
    // The reverse canEqual check lets a subclass refuse equality with plain instances, keeping
    // equals symmetric.
    if (!((OpenBatteryLockHistoryRequest)object).canEqual(this))
    {
      AppMethodBeat.o(51973);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(51973);
      return false;
    }
    AppMethodBeat.o(51973);
    return true;
  }
  
  public Class<OpenBatteryLockHistoryResponse> getResponseClazz()
  {
    return OpenBatteryLockHistoryResponse.class;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51974);
    int i = super.hashCode();
    AppMethodBeat.o(51974);
    // With no fields, the hash is just the base hash plus 59, so equal base state gives equal
    // hashes.
    return i + 59;
  }
  
  public String toString()
  {
    return "OpenBatteryLockHistoryRequest()";
  }
}
