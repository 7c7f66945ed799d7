/*
 * Wraps a single guid for the "power.asset.getDeliveryStatis" call, and its answer is typed as
 * GetDeliveryStatisResponse. The chaining setter fills the guid. equals, hashCode and toString
 * each read it back through getGuid, and every exit of those methods closes its AppMethodBeat
 * trace with the id it opened.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDeliveryStatisResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetDeliveryStatisRequest extends BaseApiRequest<GetDeliveryStatisResponse> {
  /**
   * Null by default. Equality treats two nulls as equal, and hashCode counts null as 0.
   */
  private String guid;

  public GetDeliveryStatisRequest() {
    super("power.asset.getDeliveryStatis");
  }

  public boolean canEqual(Object other) {
     return other instanceof GetDeliveryStatisRequest;
   }

  public boolean equals(Object o) {
    AppMethodBeat.i(46673);
    if (o == this) {
      AppMethodBeat.o(46673);
      return true;
    }if (!(o instanceof GetDeliveryStatisRequest)) {
      AppMethodBeat.o(46673);
      return false;
    }
    GetDeliveryStatisRequest other = (GetDeliveryStatisRequest)o;
    // The reverse canEqual check stops an instance of a narrower subclass from being reported
    // equal in only one direction.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46673);
      return false;
    }
    // Superclass state must match before the guid is compared.
    if (!super.equals(o)) {
      AppMethodBeat.o(46673);
      return false;
    }
    Object this$guid = getGuid(); Object other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(46673);
      return false;
    }
    AppMethodBeat.o(46673);
    return true;
  }

  public String getGuid() {
    return this.guid;
  }

  public Class<GetDeliveryStatisResponse> getResponseClazz() {
    return GetDeliveryStatisResponse.class;
  }

  public int hashCode() {
    AppMethodBeat.i(46674);
    int PRIME = 59;
    int result = super.hashCode() + PRIME;
    // Worked case: if super.hashCode() is 10 and guid is null, the result is (10 + 59) * 59 =
    // 4071.
    Object $guid = getGuid(); result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    AppMethodBeat.o(46674);
    return result;
  }

  /**
   * Returns this so the guid can be set inline where the request is built.
   */
  public GetDeliveryStatisRequest setGuid(String guid) {
    this.guid = guid;
    return this;
  }

  public String toString() {
    AppMethodBeat.i(46672);
    String str = "GetDeliveryStatisRequest(guid=" + getGuid() + ")";
    AppMethodBeat.o(46672);
    return str;
  }
}
