/*
 * Describes one bike entry read from JSON, with unknown JSON fields skipped. It holds a bike
 * number, a guid, a long mark date, two person names and an int recycle status. equals checks all
 * six fields in declaration order and returns at the first mismatch. hashCode folds the same six
 * fields in that order, so equal items always hash alike. Every setter assigns without validation.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MarkSiteBikeItem {
  /**
   * setRecycleStatus does not check values against these constants; any int is stored, compared
   * and hashed as is.
   */
  public static final int HAS_BEEN_RECYCLING = 1;
  public static final int NOT_RECYCLING = 0;
  private String bikeNo;
  private String guid;
  /**
   * Compared with != in equals, so only an exact match counts. No unit or conversion is applied in
   * this class.
   */
  private long markDate;
  private String markPersonName;
  private String recyclePersonName;
  private int recycleStatus;

  public boolean canEqual(Object other) {
    return other instanceof MarkSiteBikeItem;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(43803);
    if (o == this) {
      AppMethodBeat.o(43803);
      return true;
    }
    if (!(o instanceof MarkSiteBikeItem)) {
      AppMethodBeat.o(43803);
      return false;
    }
    MarkSiteBikeItem other = (MarkSiteBikeItem) o;
    // A subclass overriding canEqual can refuse the comparison here, which keeps equality
    // symmetric.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(43803);
      return false;
    }
    String this$bikeNo = getBikeNo();
    String other$bikeNo = other.getBikeNo();
    // Null-safe: two null bike numbers match, while a null and a value do not.
    if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
      AppMethodBeat.o(43803);
      return false;
    }
    String this$guid = getGuid();
    String other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(43803);
      return false;
    }
    // A primitive comparison, so no null case arises, unlike the string fields around it.
    if (getMarkDate() != other.getMarkDate()) {
      AppMethodBeat.o(43803);
      return false;
    }
    String this$markPersonName = getMarkPersonName();
    String other$markPersonName = other.getMarkPersonName();
    if (this$markPersonName == null ? other$markPersonName != null : !this$markPersonName.equals(other$markPersonName)) {
      AppMethodBeat.o(43803);
      return false;
    }
    String this$recyclePersonName = getRecyclePersonName();
    String other$recyclePersonName = other.getRecyclePersonName();
    if (this$recyclePersonName == null ? other$recyclePersonName != null : !this$recyclePersonName.equals(other$recyclePersonName)) {
      AppMethodBeat.o(43803);
      return false;
    }
    if (getRecycleStatus() != other.getRecycleStatus()) {
      AppMethodBeat.o(43803);
      return false;
    }
    AppMethodBeat.o(43803);
    return true;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getGuid() {
    return this.guid;
  }

  public long getMarkDate() {
    return this.markDate;
  }

  public String getMarkPersonName() {
    return this.markPersonName;
  }

  public String getRecyclePersonName() {
    return this.recyclePersonName;
  }

  public int getRecycleStatus() {
    return this.recycleStatus;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43804);
    int result = 1;
    String $bikeNo = getBikeNo();
    result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
    String $guid = getGuid();
    result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    long $markDate = getMarkDate();
    // Folds the 64-bit date into 32 bits by XORing its high half into its low half. For
    // 0x100000002 the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
    result = result * 59 + (int) (($markDate >>> 32) ^ $markDate);
    String $markPersonName = getMarkPersonName();
    result = result * 59 + ($markPersonName == null ? 0 : $markPersonName.hashCode());
    String $recyclePersonName = getRecyclePersonName();
    result = result * 59 + ($recyclePersonName == null ? 0 : $recyclePersonName.hashCode());
    // recycleStatus is added last, unmultiplied. Two items differing only in a status of 0 versus
    // 1 therefore hash exactly 1 apart.
    result = result * 59 + getRecycleStatus();
    AppMethodBeat.o(43804);
    return result;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setMarkDate(long markDate) {
    this.markDate = markDate;
  }

  public void setMarkPersonName(String markPersonName) {
    this.markPersonName = markPersonName;
  }

  public void setRecyclePersonName(String recyclePersonName) {
    this.recyclePersonName = recyclePersonName;
  }

  public void setRecycleStatus(int recycleStatus) {
    this.recycleStatus = recycleStatus;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43805);
    // Both person names are part of this text, so anything that logs it prints them.
    String str = "MarkSiteBikeItem(bikeNo=" + getBikeNo() + ", guid=" + getGuid() + ", markDate=" + getMarkDate() + ", markPersonName=" + getMarkPersonName() + ", recyclePersonName=" + getRecyclePersonName() + ", recycleStatus=" + getRecycleStatus() + ")";
    AppMethodBeat.o(43805);
    return str;
  }
}
