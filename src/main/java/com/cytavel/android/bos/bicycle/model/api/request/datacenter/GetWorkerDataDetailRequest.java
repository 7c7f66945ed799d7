/*
 * Holds the query for the worker data detail call: a date, a grid guid, a city guid and a user
 * guid, each set through a plain setter. The constructor fixes the method name, and
 * getResponseClazz names GetWorkerDataResponse as the reply type. equals, hashCode and toString
 * read every field through its getter. equals and hashCode also fold in the base class state
 * first, so two requests match only when the base parts and all four fields match.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetWorkerDataResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkerDataDetailRequest extends BaseApiRequest<GetWorkerDataResponse> {


  /**
   * 日期
   */
  private long date;

  /**
   * 网格guid
   */
  private String gridGuid;

  /**
   * 城市guid
   */
  private String cityGuid;

  /**
   * 用户userGuid
   */
  private String userGuid;

  /**
   * Passes the fixed method name to BaseApiRequest; until the setters run, date is 0 and the three
   * guids are null.
   */
  public GetWorkerDataDetailRequest() {
    super("maint.datacenter.getWorkerDataDetail");
  }

  @Override
  public Class<GetWorkerDataResponse> getResponseClazz() {
    return GetWorkerDataResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof GetWorkerDataDetailRequest;
  }

  @Override
  public boolean equals(Object o) {
    // Every return path below calls AppMethodBeat.o with the same id as this entry call, so each
    // traced entry is closed.
    AppMethodBeat.i(88105);
    if (o == this) {
      AppMethodBeat.o(88105);
      return true;
    }
    if (!(o instanceof GetWorkerDataDetailRequest)) {
      AppMethodBeat.o(88105);
      return false;
    }
    GetWorkerDataDetailRequest other = (GetWorkerDataDetailRequest) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88105);
      return false;
    }
    // Base class state is checked before the fields, so requests that differ only in base state
    // are unequal.
    if (!super.equals(o)) {
      AppMethodBeat.o(88105);
      return false;
    }
    if (this.getDate() != other.getDate()) {
      AppMethodBeat.o(88105);
      return false;
    }
    Object this$gridGuid = this.getGridGuid();
    Object other$gridGuid = other.getGridGuid();
    // A null value matches only null; otherwise String.equals decides, so two requests with unset
    // gridGuid count as equal on that field.
    if (this$gridGuid == null ? other$gridGuid != null : !this$gridGuid.equals(other$gridGuid)) {
      AppMethodBeat.o(88105);
      return false;
    }
    Object this$cityGuid = this.getCityGuid();
    Object other$cityGuid = other.getCityGuid();
    if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
      AppMethodBeat.o(88105);
      return false;
    }
    Object this$userGuid = this.getUserGuid();
    Object other$userGuid = other.getUserGuid();
    if (this$userGuid == null ? other$userGuid != null : !this$userGuid.equals(other$userGuid)) {
      AppMethodBeat.o(88105);
      return false;
    }
    AppMethodBeat.o(88105);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88106);
    int PRIME = 59;
    // Starts from 59 plus the base hash, then multiplies by 59 before each field is added, so the
    // same values in different fields give different results.
    int result = PRIME + super.hashCode();
    long $date = this.getDate();
    // Folds the long into an int: for date = 4294967301 (high word 1, low word 5), date >>> 32 is
    // 1, the XOR leaves 4 in the low word, and the cast keeps 4.
    result = result * PRIME + (int) ($date >>> 32 ^ $date);
    Object $gridGuid = this.getGridGuid();
    // A null guid adds 0 here, so it hashes the same as a string whose hash is 0, while equals
    // still tells them apart.
    result = result * PRIME + ($gridGuid == null ? 0 : $gridGuid.hashCode());
    Object $cityGuid = this.getCityGuid();
    result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    Object $userGuid = this.getUserGuid();
    result = result * PRIME + ($userGuid == null ? 0 : $userGuid.hashCode());
    AppMethodBeat.o(88106);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88104);
    String string = "GetWorkerDataDetailRequest(date=" + this.getDate() + ", gridGuid=" + this.getGridGuid() + ", cityGuid=" + this.getCityGuid() + ", userGuid=" + this
        .getUserGuid() + ")";
    AppMethodBeat.o(88104);
    return string;
  }

  public long getDate() {
    return this.date;
  }

  public String getGridGuid() {
    return this.gridGuid;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getUserGuid() {
    return this.userGuid;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setGridGuid(String gridGuid) {
    this.gridGuid = gridGuid;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
  }
}
