/*
 * Carries the same kinds of values as the add-bikes result: three strings and an int point type
 * read from JSON, with unknown fields skipped. Here equals and hashCode walk the fields in the
 * order createDateStr, guid, pointType, serviceId. Equal-looking data in the two classes therefore
 * hashes differently. It also never compares equal across the classes, because each class tests
 * instanceof against itself. Setters store values without checks, and null strings are handled in
 * every comparison.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetElectricBikeNearestMarkSiteResult {
  private String createDateStr;
  private String guid;
  private int pointType;
  private String serviceId;

  public boolean canEqual(Object other) {
    return other instanceof GetElectricBikeNearestMarkSiteResult;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(43800);
    if (o == this) {
      AppMethodBeat.o(43800);
      return true;
    }
    if (!(o instanceof GetElectricBikeNearestMarkSiteResult)) {
      AppMethodBeat.o(43800);
      return false;
    }
    GetElectricBikeNearestMarkSiteResult other = (GetElectricBikeNearestMarkSiteResult) o;
    // Lets a subclass with its own canEqual decline the comparison, so equality stays symmetric.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(43800);
      return false;
    }
    String this$createDateStr = getCreateDateStr();
    String other$createDateStr = other.getCreateDateStr();
    // A null-safe check: both null is a match, and exactly one null is a mismatch.
    if (this$createDateStr == null ? other$createDateStr != null : !this$createDateStr.equals(other$createDateStr)) {
      AppMethodBeat.o(43800);
      return false;
    }
    String this$guid = getGuid();
    String other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(43800);
      return false;
    }
    // pointType is compared between the string checks, matching the position it takes in hashCode.
    if (getPointType() != other.getPointType()) {
      AppMethodBeat.o(43800);
      return false;
    }
    String this$serviceId = getServiceId();
    String other$serviceId = other.getServiceId();
    if (this$serviceId == null ? other$serviceId != null : !this$serviceId.equals(other$serviceId)) {
      AppMethodBeat.o(43800);
      return false;
    }
    AppMethodBeat.o(43800);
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
    AppMethodBeat.i(43801);
    int result = 1;
    String $createDateStr = getCreateDateStr();
    result = result * 59 + ($createDateStr == null ? 0 : $createDateStr.hashCode());
    String $guid = getGuid();
    result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    // With all strings null and pointType 3, the steps give 59, 3481, 205382 and then 205382*59 =
    // 12117538. The add-bikes class gives 12117364 for the same values, because the field order
    // differs.
    result = result * 59 + getPointType();
    String $serviceId = getServiceId();
    result = result * 59 + ($serviceId == null ? 0 : $serviceId.hashCode());
    AppMethodBeat.o(43801);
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
    AppMethodBeat.i(43802);
    // Null strings are printed as null.
    String str = "GetElectricBikeNearestMarkSiteResult(createDateStr=" + getCreateDateStr() + ", guid=" + getGuid() + ", pointType=" + getPointType() + ", serviceId=" + getServiceId() + ")";
    AppMethodBeat.o(43802);
    return str;
  }
}
