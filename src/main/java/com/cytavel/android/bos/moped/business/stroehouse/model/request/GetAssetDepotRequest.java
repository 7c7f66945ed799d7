/*
 * Builds the request for one depot's data under the fixed name "power.asset.depot", with depotGuid
 * as its only field of its own. equals, hashCode and toString all read that field through
 * getDepotGuid, so they stay in step with what the setter stored. Each of them opens with
 * AppMethodBeat.i and calls AppMethodBeat.o with the same id on every return path, so each trace
 * entry is closed.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetDepotResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取某个网点数据接口
 */
public class GetAssetDepotRequest extends BaseApiRequest<GetAssetDepotResponse> {
  /**
   * Stays null until setDepotGuid is called, and equals and hashCode accept null here.
   */
  private String depotGuid;

  public GetAssetDepotRequest()
  {
    // Every instance hands this same name string to the BaseApiRequest constructor.
    super("power.asset.depot");
  }

  public boolean canEqual(Object other) {
    return other instanceof GetAssetDepotRequest;
  }

  public boolean equals(Object o) {
    AppMethodBeat.i(46667);
    if (o == this) {
      AppMethodBeat.o(46667);
      return true;
    }if (!(o instanceof GetAssetDepotRequest)) {
      AppMethodBeat.o(46667);
      return false;
    }
    GetAssetDepotRequest other = (GetAssetDepotRequest)o;
    // Asking the other object's canEqual lets a subclass that narrows canEqual refuse the match
    // from either side, which keeps equals symmetric.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46667);
      return false;
    }
    // Whatever BaseApiRequest compares must also match before depotGuid is checked.
    if (!super.equals(o)) {
      AppMethodBeat.o(46667);
      return false;
    }
    Object this$depotGuid = getDepotGuid(); Object other$depotGuid = other.getDepotGuid();
    if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
      AppMethodBeat.o(46667);
      return false;
    }
    AppMethodBeat.o(46667);
    return true;
  }

  public String getDepotGuid() {
    return this.depotGuid;
  }

  public Class<GetAssetDepotResponse> getResponseClazz() {
    return GetAssetDepotResponse.class;
  }

  public int hashCode() {
    AppMethodBeat.i(46668);
    int PRIME = 59;
    // Worked case: if super.hashCode() is 0 and depotGuid is null, the result is (0 + 59) * 59 + 0
    // = 3481.
    int result = super.hashCode() + PRIME;
    Object $depotGuid = getDepotGuid(); result = result * 59 + ($depotGuid == null ? 0 : $depotGuid.hashCode());
    AppMethodBeat.o(46668);
    return result;
  }

  /**
   * Returns void, unlike the chaining setters of the other requests in this package.
   */
  public void setDepotGuid(String depotGuid) {
    this.depotGuid = depotGuid;
  }

  public String toString() {
    AppMethodBeat.i(46666);
    String str = "GetAssetDepotRequest(depotGuid=" + getDepotGuid() + ")";
    AppMethodBeat.o(46666);
    return str;
  }
}
