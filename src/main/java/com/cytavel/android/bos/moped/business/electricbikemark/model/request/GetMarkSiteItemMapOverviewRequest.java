/*
 * Carries a recycle GUID, a city GUID, a creation date string, a point type and a service id in a
 * request bound to the fixed string given to BaseApiRequest, with
 * GetMarkSiteItemMapOverviewResponse as its response class. Its fields match
 * GetMarkSiteDetailRequest without markType, but the two never compare equal, because each equals
 * first requires its own class. Callers fill it through setters, and equals, hashCode and toString
 * read the fields through getters in the same order.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteItemMapOverviewResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMarkSiteItemMapOverviewRequest extends BaseApiRequest<GetMarkSiteItemMapOverviewResponse> {
  public GetMarkSiteItemMapOverviewRequest() {
    super("maint.evBosData.recycle.getBikeRecycle");
  }

  private String bikeRecycleGuid;

  private String cityGuid;

  private String createDateStr;

  private int pointType;

  private String serviceId;

  @Override
  public boolean canEqual(Object other) {
    return other instanceof GetMarkSiteItemMapOverviewRequest;
  }

  /**
   * Requires the same class or a subclass, and canEqual on the other side to accept this one. A
   * subclass that adds fields can then override canEqual to keep the comparison symmetric.
   */
  @Override
  public boolean equals(Object other) {
    AppMethodBeat.i(43843);
    if (other == this) {
      AppMethodBeat.o(43843);
      return true;
    }
    if (!(other instanceof GetMarkSiteItemMapOverviewRequest)) {
      AppMethodBeat.o(43843);
      return false;
    }
    GetMarkSiteItemMapOverviewRequest request = (GetMarkSiteItemMapOverviewRequest) other;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(43843);
      return false;
    }
    // Base-class state decides first; equal local fields do not help if super.equals returns
    // false.
    if (!super.equals(other)) {
      AppMethodBeat.o(43843);
      return false;
    }
    String str = getBikeRecycleGuid();
    String otherStr = request.getBikeRecycleGuid();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43843);
      return false;
    }
    str = getCityGuid();
    otherStr = request.getCityGuid();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43843);
      return false;
    }
    str = getCreateDateStr();
    otherStr = request.getCreateDateStr();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43843);
      return false;
    }
    // pointType is compared by value, so two requests left at the default 0 match on this field.
    if (getPointType() != request.getPointType()) {
      AppMethodBeat.o(43843);
      return false;
    }
    str = getServiceId();
    otherStr = request.getServiceId();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43843);
      return false;
    }
    AppMethodBeat.o(43843);
    return true;
  }

  public String getBikeRecycleGuid() {
    return this.bikeRecycleGuid;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getCreateDateStr() {
    return this.createDateStr;
  }

  public int getPointType() {
    return this.pointType;
  }

  @Override
  public Class<GetMarkSiteItemMapOverviewResponse> getResponseClazz() {
    return GetMarkSiteItemMapOverviewResponse.class;
  }

  public String getServiceId() {
    return this.serviceId;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43844);
    // Seed of super.hashCode() + 59; each field then adds as i * 59 + value, in the order equals
    // compares them, so equal requests always give equal hashes.
    int i = super.hashCode() + 59;
    String str = getBikeRecycleGuid();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    str = getCityGuid();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    str = getCreateDateStr();
    // createDateStr and pointType are folded in one step; with a running value of 2, a null date
    // and pointType 3 this gives (2 * 59 + 0) * 59 + 3 = 6965.
    i = (i * 59 + (str == null ? 0 : str.hashCode())) * 59 + getPointType();
    str = getServiceId();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    AppMethodBeat.o(43844);
    return i;
  }

  public void setBikeRecycleGuid(String bikeRecycleGuid) {
    this.bikeRecycleGuid = bikeRecycleGuid;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setCreateDateStr(String createDateStr) {
    this.createDateStr = createDateStr;
  }

  public void setPointType(int pointType) {
    this.pointType = pointType;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so a null field prints as "null" and never throws.
    AppMethodBeat.i(43842);
    String str = "GetMarkSiteItemMapOverviewRequest(bikeRecycleGuid=" + getBikeRecycleGuid() + ", cityGuid=" + getCityGuid() + ", createDateStr=" + getCreateDateStr() + ", pointType=" + getPointType() + ", serviceId=" + getServiceId() + ")";
    AppMethodBeat.o(43842);
    return str;
  }
}
