/*
 * Describes a request that carries one optional city identifier and is tied to the
 * LocationOptionsFilterResponse reply type, both through the generic argument and through
 * getResponseClazz. The no-argument constructor passes a fixed identifier string to
 * BaseApiRequest, and a caller then sets cityGuid, which can be chained because the setter returns
 * this. Equality and hashing first defer to the superclass and then add cityGuid. Each return from
 * equals, hashCode and toString is preceded by an AppMethodBeat.o call whose id matches the
 * method's opening AppMethodBeat.i call.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.LocationOptionsFilterResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationOptionsFilterRequest extends BaseApiRequest<LocationOptionsFilterResponse> {
  
  private String cityGuid;
  
  public LocationOptionsFilterRequest() {
    super("maint.filter.getLocationInfo");
  }
  
  public String getCityGuid() {
    return this.cityGuid;
  }
  
  /**
   * Returns this so that creating the request and setting the city fit in one expression. A null
   * value is accepted.
   */
  public LocationOptionsFilterRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87902);
    if (o == this) {
      AppMethodBeat.o(87902);
      return true;
    }
    if (!(o instanceof LocationOptionsFilterRequest)) {
      AppMethodBeat.o(87902);
      return false;
    }
    LocationOptionsFilterRequest other = (LocationOptionsFilterRequest) o;
    // Asking the other object's canEqual keeps equals symmetric. If a subclass narrows canEqual,
    // each side must accept the other before the objects can match.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87902);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(87902);
      return false;
    }
    Object this$cityGuid = getCityGuid();
    Object other$cityGuid = other.getCityGuid();
    // Two null cityGuid values match, and a null value never matches a non-null one; otherwise
    // String.equals decides.
    if (this$cityGuid == null ? other$cityGuid != null : !((String) this$cityGuid).equals(other$cityGuid)) {
      AppMethodBeat.o(87902);
      return false;
    }
    AppMethodBeat.o(87902);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof LocationOptionsFilterRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87903);
    // Starts from the superclass hash plus 59, then multiplies by 59 and adds cityGuid's hash,
    // using 0 for null. For example, a superclass hash of 0 with a null cityGuid gives 59*59 =
    // 3481.
    int result = super.hashCode() + 59;
    Object $cityGuid = getCityGuid();
    result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    AppMethodBeat.o(87903);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87901);
    String str = "LocationOptionsFilterRequest(cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(87901);
    return str;
  }
  
  @Override
  public Class<LocationOptionsFilterResponse> getResponseClazz() {
    return LocationOptionsFilterResponse.class;
  }
}
