/*
 * Asks for the list of depots open to a user, filtered by city guid and by whether the central
 * depot is skipped, under "power.asset.authorityDepotList". The three fields are filled through
 * setters that return this, so they can be chained in any order. equals compares them in
 * declaration order after the superclass check, and hashCode folds them in that same order. Each
 * of these methods pairs AppMethodBeat.i with AppMethodBeat.o on every return.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotAuthorityListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 有权限的网点列表
 */
public class GetDepotAuthorityListRequest extends BaseApiRequest<GetDepotAuthorityListResponse> {
  //用户guid
  private String userGuid;
  //城市guid
  private String cityGuid;
  //是否忽略掉中心仓库
  private boolean ignoreCentralDepot;

  /**
   * Leaves ignoreCentralDepot at false and both guids at null until the setters run.
   */
  public GetDepotAuthorityListRequest() {
    super("power.asset.authorityDepotList");
  }

  public boolean canEqual(Object other) {
    return other instanceof GetDepotAuthorityListRequest;
  }

  public boolean equals(Object o) {
    AppMethodBeat.i(46676);
    if (o == this) {
      AppMethodBeat.o(46676);
      return true;
    }if (!(o instanceof GetDepotAuthorityListRequest)) {
      AppMethodBeat.o(46676);
      return false;
    }
    GetDepotAuthorityListRequest other = (GetDepotAuthorityListRequest)o;
    // The other object's canEqual is consulted so that equality holds in both directions even with
    // subclasses.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46676);
      return false;
    }
    // The guids and the flag are compared only after the superclass fields match. The first field
    // that differs returns false at once.
    if (!super.equals(o)) {
      AppMethodBeat.o(46676);
      return false;
    }
    Object this$userGuid = getUserGuid(); Object other$userGuid = other.getUserGuid();
    if (this$userGuid == null ? other$userGuid != null : !this$userGuid.equals(other$userGuid)) {
      AppMethodBeat.o(46676);
      return false;
    }
    Object this$cityGuid = getCityGuid(); Object other$cityGuid = other.getCityGuid();
    if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
      AppMethodBeat.o(46676);
      return false;
    }
    // The boolean is compared directly because it has no null case.
    if (isIgnoreCentralDepot() != other.isIgnoreCentralDepot()) {
      AppMethodBeat.o(46676);
      return false;
    }
    AppMethodBeat.o(46676);
    return true;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public Class<GetDepotAuthorityListResponse> getResponseClazz() {
    return GetDepotAuthorityListResponse.class;
  }

  public String getUserGuid() {
    return this.userGuid;
  }

  public int hashCode() {
    AppMethodBeat.i(46677);
    int PRIME = 59;
    // The fields are folded in as result * 59 + part, so swapping userGuid and cityGuid values
    // yields a different hash.
    int result = super.hashCode() + PRIME;
    Object $userGuid = getUserGuid(); result = result * 59 + ($userGuid == null ? 0 : $userGuid.hashCode());
    Object $cityGuid = getCityGuid(); result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    // true adds 79 and false adds 97, so the flag changes the hash even when both guids are null.
    // For example, with super.hashCode() 0 and null guids, true gives ((59 * 59) * 59) + 79 =
    // 205458.
    result = result * 59 + (isIgnoreCentralDepot() ? 79 : 97);
    AppMethodBeat.o(46677);
    return result;
  }

  public boolean isIgnoreCentralDepot() {
    return this.ignoreCentralDepot;
  }

  /**
   * Each setter returns this, so a call can be written as new
   * GetDepotAuthorityListRequest().setUserGuid(u).setCityGuid(c).setIgnoreCentralDepot(true).
   */
  public GetDepotAuthorityListRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  public GetDepotAuthorityListRequest setIgnoreCentralDepot(boolean ignoreCentralDepot) {
    this.ignoreCentralDepot = ignoreCentralDepot;
    return this;
  }

  public GetDepotAuthorityListRequest setUserGuid(String userGuid) {
    this.userGuid = userGuid;
    return this;
  }

  public String toString() {
    AppMethodBeat.i(46675);
    // The boolean prints as true or false, and null guids print as null.
    String str = "GetDepotAuthorityListRequest(userGuid=" + getUserGuid() + ", cityGuid=" + getCityGuid() + ", ignoreCentralDepot=" + isIgnoreCentralDepot() + ")";
    AppMethodBeat.o(46675);
    return str;
  }
}
