/*
 * Carries a depot guid to the "power.inventory.commons" call and names GetDepotPartResponse as its
 * response class, the same type given to BaseApiRequest. The setter returns this, so a caller can
 * build and configure the request in one expression. equals and hashCode both depend on depotGuid
 * and on the superclass's own results, and AppMethodBeat.i and AppMethodBeat.o bracket each of
 * them with one matching id.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotPartResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCommonsRequest extends BaseApiRequest<GetDepotPartResponse>
{

  /**
   * Read only through getDepotGuid. A null value compares equal to another null and hashes as 0.
   */
  private String depotGuid;

  public GetCommonsRequest()
  {
    super("power.inventory.commons");
  }

  public boolean canEqual(Object other) {
    return other instanceof GetCommonsRequest;
  }

  public boolean equals(Object o) {
    AppMethodBeat.i(46670);
    if (o == this) {
      AppMethodBeat.o(46670);
      return true;
    }if (!(o instanceof GetCommonsRequest)) {
      AppMethodBeat.o(46670);
      return false;
    }
    GetCommonsRequest other = (GetCommonsRequest)o;
    // Checking the other side's canEqual keeps equals symmetric when a subclass overrides
    // canEqual.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46670);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(46670);
      return false;
    }
    Object this$depotGuid = getDepotGuid(); Object other$depotGuid = other.getDepotGuid();
    if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
      AppMethodBeat.o(46670);
      return false;
    }
    AppMethodBeat.o(46670);
    return true;
  }

  public String getDepotGuid() {
    return this.depotGuid;
  }


  public Class<GetDepotPartResponse> getResponseClazz() {
    // Must agree with the type argument GetDepotPartResponse declared on BaseApiRequest.
    return GetDepotPartResponse.class;
  }

  public int hashCode() {
    AppMethodBeat.i(46671);
    int PRIME = 59;
    // hashCode reads a mutable field, so depotGuid must not change while the request is a key in a
    // hash-based collection.
    int result = super.hashCode() + PRIME;
    Object $depotGuid = getDepotGuid(); result = result * 59 + ($depotGuid == null ? 0 : $depotGuid.hashCode());
    AppMethodBeat.o(46671);
    return result;
  }

  /**
   * Returns this so calls can be chained, for example new GetCommonsRequest().setDepotGuid(g).
   */
  public GetCommonsRequest setDepotGuid(String depotGuid) {
    this.depotGuid = depotGuid;
    return this;
  }

  public String toString() {
    AppMethodBeat.i(46669);
    // A null guid prints as "depotGuid=null".
    String str = "GetCommonsRequest(depotGuid=" + getDepotGuid() + ")";
    AppMethodBeat.o(46669);
    return str;
  }
}
