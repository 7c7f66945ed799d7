/*
 * Sends a city id and a list of integer status codes for the "maint.map.getSuspendBikePostion"
 * call, whose reply is read as a LastPositionResponse. The setters store exactly what they are
 * given. equals, hashCode and toString all use the base class state followed by cityGuid and
 * bikeStatus, in that order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.LastPositionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikePositionRequest extends BaseApiRequest<LastPositionResponse>
{
  private String cityGuid;
  /**
   * The setter keeps the caller's list reference, so changing that list after setting it also
   * changes equals, hashCode and toString here.
   */
  private List<Integer> bikeStatus;
  
  public BikePositionRequest()
  {
    super("maint.map.getSuspendBikePostion");
  }
  
  @Override
  public Class<LastPositionResponse> getResponseClazz()
  {
    return LastPositionResponse.class;
  }
  
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof BikePositionRequest;
  }
  
  /**
   * Checks identity, then type, then the other side's canEqual, then BaseApiRequest.equals, before
   * any field of this class; each return path closes the trace call with the same id.
   */
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(88264);
    if (other == this)
    {
      AppMethodBeat.o(88264);
      return true;
    }
    if (!(other instanceof BikePositionRequest))
    {
      AppMethodBeat.o(88264);
      return false;
    }
    BikePositionRequest request = (BikePositionRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(88264);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(88264);
      return false;
    }
    String str = getCityGuid();
    String otherCityGuid = request.getCityGuid();
    if (str == null)
    {
      if (otherCityGuid != null)
      {
        AppMethodBeat.o(88264);
        return false;
      }
    }
    else if (!str.equals(otherCityGuid))
    {
      AppMethodBeat.o(88264);
      return false;
    }
    List<Integer> localList = getBikeStatus();
    List<Integer> otherList = request.getBikeStatus();
    // A null list matches only null, so a request with no statuses differs from one holding an
    // empty list.
    if (localList == null)
    {
      if (otherList != null)
      {
        AppMethodBeat.o(88264);
        return false;
      }
    }
    else if (!localList.equals(otherList))
    {
      AppMethodBeat.o(88264);
      return false;
    }
    AppMethodBeat.o(88264);
    return true;
  }
  
  public List<Integer> getBikeStatus()
  {
    return this.bikeStatus;
  }
  
  public String getCityGuid()
  {
    return this.cityGuid;
  }
  
  @Override
  public int hashCode()
  {
    // The base hash is folded with cityGuid, then with the list hash. A null list adds 0, while an
    // empty list adds 1, by the List hashCode rule.
    AppMethodBeat.i(88265);
    int j = super.hashCode();
    String cityGuid = getCityGuid();
    int i = cityGuid == null ? 0 : cityGuid.hashCode();
    j = i + (j + 59) * 59;
    List<Integer> bikeStatus = getBikeStatus();
    int k = bikeStatus == null ? 0 : bikeStatus.hashCode();
    AppMethodBeat.o(88265);
    return j * 59 + k;
  }
  
  public void setBikeStatus(List<Integer> bikeStatus)
  {
    this.bikeStatus = bikeStatus;
  }
  
  public void setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88263);
    String str = "BikePositionRequest(cityGuid=" + getCityGuid() + ", bikeStatus=" + getBikeStatus() + ")";
    AppMethodBeat.o(88263);
    return str;
  }
}
