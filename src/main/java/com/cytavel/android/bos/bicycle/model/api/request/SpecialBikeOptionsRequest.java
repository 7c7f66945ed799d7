/*
 * Describes a request with one optional city identifier, answered with SpecialBikeOptionsResponse
 * and created under a fixed identifier string. Its setter returns this, so construction and setup
 * chain. Equality requires both sides to accept each other through canEqual, the superclass to
 * agree, and cityGuid to match null-safely.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.SpecialBikeOptionsResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SpecialBikeOptionsRequest extends BaseApiRequest<SpecialBikeOptionsResponse> {
  
  private String cityGuid;
  
  public SpecialBikeOptionsRequest() {
    super("maint.filter.getSpecialBikeInfo");
  }
  
  public String getCityGuid() {
    return this.cityGuid;
  }
  
  /**
   * Returns this for chaining. null is stored as given and compares equal only to another null.
   */
  public SpecialBikeOptionsRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87922);
    if (o == this) {
      AppMethodBeat.o(87922);
      return true;
    }
    if (!(o instanceof SpecialBikeOptionsRequest)) {
      AppMethodBeat.o(87922);
      return false;
    }
    SpecialBikeOptionsRequest other = (SpecialBikeOptionsRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87922);
      return false;
    }
    // The superclass check runs before the field check, so differences held in BaseApiRequest
    // already rule out equality.
    if (!super.equals(o)) {
      AppMethodBeat.o(87922);
      return false;
    }
    Object this$cityGuid = getCityGuid();
    Object other$cityGuid = other.getCityGuid();
    if (this$cityGuid == null ? other$cityGuid != null : !((String) this$cityGuid).equals(other$cityGuid)) {
      AppMethodBeat.o(87922);
      return false;
    }
    AppMethodBeat.o(87922);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof SpecialBikeOptionsRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87923);
    int result = super.hashCode() + 59;
    Object $cityGuid = getCityGuid();
    // Adds cityGuid's hash, or 0 for null, after multiplying by 59. A superclass hash of 0 with a
    // null city gives 3481.
    result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    AppMethodBeat.o(87923);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87921);
    String str = "SpecialBikeOptionsRequest(cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(87921);
    return str;
  }
  
  @Override
  public Class<SpecialBikeOptionsResponse> getResponseClazz() {
    return SpecialBikeOptionsResponse.class;
  }
}
