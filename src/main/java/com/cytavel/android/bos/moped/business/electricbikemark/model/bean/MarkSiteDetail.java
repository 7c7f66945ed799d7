/*
 * Pairs a list of bike items with one point info object, both read from JSON with unknown fields
 * skipped. equals and hashCode delegate to the list and to the info object. Their results
 * therefore depend on MarkSiteBikeItem's field-by-field equality and on whatever equality
 * MarkSiteDetailInfo defines.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MarkSiteDetail {
  /**
   * The setter keeps the caller's list reference, so later changes to that list change this
   * object's equals and hashCode results.
   */
  private List<MarkSiteBikeItem> bikeList;
  private MarkSiteDetailInfo pointInfo;

  public boolean canEqual(Object other) {
    return other instanceof MarkSiteDetail;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(43806);
    if (o == this) {
      AppMethodBeat.o(43806);
      return true;
    }
    if (!(o instanceof MarkSiteDetail)) {
      AppMethodBeat.o(43806);
      return false;
    }
    MarkSiteDetail other = (MarkSiteDetail) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(43806);
      return false;
    }
    List<MarkSiteBikeItem> this$bikeList = getBikeList();
    List<MarkSiteBikeItem> other$bikeList = other.getBikeList();
    // List equality needs the same size and pairwise-equal items in the same order, so the same
    // bikes in another order make two details unequal. An empty list is not equal to null.
    if (this$bikeList == null ? other$bikeList != null : !this$bikeList.equals(other$bikeList)) {
      AppMethodBeat.o(43806);
      return false;
    }
    MarkSiteDetailInfo this$pointInfo = getPointInfo();
    MarkSiteDetailInfo other$pointInfo = other.getPointInfo();
    if (this$pointInfo == null ? other$pointInfo != null : !this$pointInfo.equals(other$pointInfo)) {
      AppMethodBeat.o(43806);
      return false;
    }
    AppMethodBeat.o(43806);
    return true;
  }

  public List<MarkSiteBikeItem> getBikeList() {
    return this.bikeList;
  }

  public MarkSiteDetailInfo getPointInfo() {
    return this.pointInfo;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43807);
    int result = 1;
    List<MarkSiteBikeItem> $bikeList = getBikeList();
    // List.hashCode combines each item's hashCode in order. A null list adds 0 while an empty list
    // adds 1, so the two cases also hash differently.
    result = result * 59 + ($bikeList == null ? 0 : $bikeList.hashCode());
    MarkSiteDetailInfo $pointInfo = getPointInfo();
    result = result * 59 + ($pointInfo == null ? 0 : $pointInfo.hashCode());
    AppMethodBeat.o(43807);
    return result;
  }

  public void setBikeList(List<MarkSiteBikeItem> bikeList) {
    this.bikeList = bikeList;
  }

  public void setPointInfo(MarkSiteDetailInfo pointInfo) {
    this.pointInfo = pointInfo;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43808);
    // The list prints through its own toString, which includes every item's toString.
    String str = "MarkSiteDetail(bikeList=" + getBikeList() + ", pointInfo=" + getPointInfo() + ")";
    AppMethodBeat.o(43808);
    return str;
  }
}
