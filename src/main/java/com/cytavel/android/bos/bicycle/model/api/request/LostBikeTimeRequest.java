/*
 * Models a request whose only data is an optional city identifier, sent under a fixed identifier
 * string and answered with LostBikeTimeResponse. Setup chains from the constructor through
 * setCityGuid. Two instances are equal when the superclass agrees and their cityGuid values match,
 * with two nulls also counting as a match.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.LostBikeTimeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LostBikeTimeRequest extends BaseApiRequest<LostBikeTimeResponse> {
  
  private String cityGuid;
  
  public LostBikeTimeRequest() {
    super("maint.manualLabel.getMissTimeList");
  }
  
  public String getCityGuid() {
    return this.cityGuid;
  }
  
  /**
   * Chainable setter. Changing cityGuid after the object sits in a hash-based collection changes
   * its hash, so set the value before storing the object.
   */
  public LostBikeTimeRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87905);
    if (o == this) {
      AppMethodBeat.o(87905);
      return true;
    }
    if (!(o instanceof LostBikeTimeRequest)) {
      AppMethodBeat.o(87905);
      return false;
    }
    LostBikeTimeRequest other = (LostBikeTimeRequest) o;
    // Checks canEqual on the other object so that a subclass that narrows canEqual cannot compare
    // equal to this plain instance in only one direction.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87905);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(87905);
      return false;
    }
    Object this$cityGuid = getCityGuid();
    Object other$cityGuid = other.getCityGuid();
    if (this$cityGuid == null ? other$cityGuid != null : !((String) this$cityGuid).equals(other$cityGuid)) {
      AppMethodBeat.o(87905);
      return false;
    }
    AppMethodBeat.o(87905);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof LostBikeTimeRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87906);
    // Worked example: with a superclass hash of 0 and cityGuid "abc" (String hash 96354), the
    // result is 59*59 + 96354 = 99835. A null cityGuid adds 0 instead.
    int result = super.hashCode() + 59;
    Object $cityGuid = getCityGuid();
    result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    AppMethodBeat.o(87906);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87904);
    String str = "LostBikeTimeRequest(cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(87904);
    return str;
  }
  
  @Override
  public Class<LostBikeTimeResponse> getResponseClazz() {
    return LostBikeTimeResponse.class;
  }
}
