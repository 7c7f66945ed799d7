/*
 * Carries three strings and an int point type read from JSON, with unknown JSON fields skipped.
 * Every setter is a plain assignment with no checks, so any string may be null, and equals,
 * hashCode and toString all accept that. equals compares guid, serviceId, createDateStr and
 * pointType in that order and returns at the first difference. hashCode mixes the same four fields
 * in the same order, so equal objects always hash alike.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMarkSiteAddBikesResult {
  private String guid;
  private String serviceId;
  private String createDateStr;
  /**
   * Any int is stored and compared as is; no range is enforced here.
   */
  private int pointType;

  public boolean canEqual(Object other) {
    return other instanceof ElectricBikeMarkSiteAddBikesResult;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(43797);
    if (o == this) {
      AppMethodBeat.o(43797);
      return true;
    }
    if (!(o instanceof ElectricBikeMarkSiteAddBikesResult)) {
      AppMethodBeat.o(43797);
      return false;
    }
    ElectricBikeMarkSiteAddBikesResult other = (ElectricBikeMarkSiteAddBikesResult) o;
    // Asks the other object whether it accepts this one. A subclass that overrides canEqual can
    // refuse, which keeps a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(43797);
      return false;
    }
    String this$guid = getGuid();
    String other$guid = other.getGuid();
    // Two nulls match, a null against a value does not, and otherwise String.equals decides.
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(43797);
      return false;
    }
    String this$serviceId = getServiceId();
    String other$serviceId = other.getServiceId();
    if (this$serviceId == null ? other$serviceId != null : !this$serviceId.equals(other$serviceId)) {
      AppMethodBeat.o(43797);
      return false;
    }
    String this$createDateStr = getCreateDateStr();
    String other$createDateStr = other.getCreateDateStr();
    if (this$createDateStr == null ? other$createDateStr != null : !this$createDateStr.equals(other$createDateStr)) {
      AppMethodBeat.o(43797);
      return false;
    }
    if (getPointType() != other.getPointType()) {
      AppMethodBeat.o(43797);
      return false;
    }
    AppMethodBeat.o(43797);
    return true;
  }

  public String getCreateDateStr() {
    return this.createDateStr;
  }

  public String getGuid() {
    return this.guid;
  }

  public int getPointType() {
    return this.pointType;
  }

  public String getServiceId() {
    return this.serviceId;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43798);
    int result = 1;
    String $guid = getGuid();
    result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    String $serviceId = getServiceId();
    result = result * 59 + ($serviceId == null ? 0 : $serviceId.hashCode());
    String $createDateStr = getCreateDateStr();
    result = result * 59 + ($createDateStr == null ? 0 : $createDateStr.hashCode());
    // Each step multiplies by 59 before adding, so field order changes the value. With all strings
    // null and pointType 3, the steps give 59, 3481, 205379 and then 205379*59+3 = 12117364.
    result = result * 59 + getPointType();
    AppMethodBeat.o(43798);
    return result;
  }

  public void setCreateDateStr(String createDateStr) {
    this.createDateStr = createDateStr;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setPointType(int pointType) {
    this.pointType = pointType;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43799);
    // Builds the text from the getters, so null strings appear as null.
    String str = "ElectricBikeMarkSiteAddBikesResult(guid=" + getGuid() + ", serviceId=" + getServiceId() + ", createDateStr=" + getCreateDateStr() + ", pointType=" + getPointType() + ")";
    AppMethodBeat.o(43799);
    return str;
  }
}
