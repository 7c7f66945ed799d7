/*
 * Holds a list of StoreLeftBean records together with a first and second category code and name,
 * bound from JSON by Jackson with unknown properties ignored. equals and hashCode cover all five
 * fields and reach into each nested bean through List.equals and List.hashCode, so their cost
 * grows with the list length. Nothing here checks that the nested beans carry the same category
 * codes as this object. The three object methods bracket their work with AppMethodBeat.i and
 * AppMethodBeat.o under one id per method.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreLeftData {

  /**
   * Category codes are ints, so a code absent from the JSON reads as 0.
   */
  private int firstCategory;
  private String firstCategoryName;
  /**
   * A null list and an empty list are not equal, and equality depends on element order, with each
   * pair compared by StoreLeftBean.equals.
   */
  private List<StoreLeftBean> inventoryInfoList;
  private int secondCategory;
  private String secondCategoryName;

  public int getFirstCategory() {
    return firstCategory;
  }

  public void setFirstCategory(int firstCategory) {
    this.firstCategory = firstCategory;
  }

  public String getFirstCategoryName() {
    return firstCategoryName;
  }

  public void setFirstCategoryName(String firstCategoryName) {
    this.firstCategoryName = firstCategoryName;
  }

  public List<StoreLeftBean> getInventoryInfoList() {
    return inventoryInfoList;
  }

  public void setInventoryInfoList(List<StoreLeftBean> inventoryInfoList) {
    this.inventoryInfoList = inventoryInfoList;
  }

  public int getSecondCategory() {
    return secondCategory;
  }

  public void setSecondCategory(int secondCategory) {
    this.secondCategory = secondCategory;
  }

  public String getSecondCategoryName() {
    return secondCategoryName;
  }

  public void setSecondCategoryName(String secondCategoryName) {
    this.secondCategoryName = secondCategoryName;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(46642);
    if (o == this) {
      AppMethodBeat.o(46642);
      return true;
    }
    if (!(o instanceof StoreLeftData)) {
      AppMethodBeat.o(46642);
      return false;
    }
    StoreLeftData other = (StoreLeftData) o;
    // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
    // canEqual.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46642);
      return false;
    }
    if (this.getFirstCategory() != other.getFirstCategory()) {
      AppMethodBeat.o(46642);
      return false;
    }
    String this$firstCategoryName = this.getFirstCategoryName();
    String other$firstCategoryName = other.getFirstCategoryName();
    if (this$firstCategoryName == null ? other$firstCategoryName != null
        : !this$firstCategoryName.equals(other$firstCategoryName)) {
      AppMethodBeat.o(46642);
      return false;
    }
    List<StoreLeftBean> this$inventoryInfoList = this.getInventoryInfoList();
    List<StoreLeftBean> other$inventoryInfoList = other.getInventoryInfoList();
    if (this$inventoryInfoList == null ? other$inventoryInfoList != null
        : !this$inventoryInfoList.equals(other$inventoryInfoList)) {
      AppMethodBeat.o(46642);
      return false;
    }
    if (this.getSecondCategory() != other.getSecondCategory()) {
      AppMethodBeat.o(46642);
      return false;
    }
    String this$secondCategoryName = this.getSecondCategoryName();
    String other$secondCategoryName = other.getSecondCategoryName();
    if (this$secondCategoryName == null ? other$secondCategoryName != null
        : !this$secondCategoryName.equals(other$secondCategoryName)) {
      AppMethodBeat.o(46642);
      return false;
    }
    AppMethodBeat.o(46642);
    return true;
  }

  public boolean canEqual(Object other) {
    return other instanceof StoreLeftData;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(46643);
    int PRIME = 59;
    int result = 1;
    // The hash starts at 1*59 plus firstCategory, for example 59+4 = 63 for category 4. Each later
    // field then multiplies by 59 and adds its hash, or 0 for null.
    result = result * PRIME + this.getFirstCategory();
    String $firstCategoryName = this.getFirstCategoryName();
    result = result * PRIME + ($firstCategoryName == null ? 0 : $firstCategoryName.hashCode());
    List<StoreLeftBean> $inventoryInfoList = this.getInventoryInfoList();
    result = result * PRIME + ($inventoryInfoList == null ? 0 : $inventoryInfoList.hashCode());
    result = result * PRIME + this.getSecondCategory();
    String $secondCategoryName = this.getSecondCategoryName();
    result = result * PRIME + ($secondCategoryName == null ? 0 : $secondCategoryName.hashCode());
    AppMethodBeat.o(46643);
    return result;
  }

  public String toString() {
    AppMethodBeat.i(46644);
    // The nested list prints each StoreLeftBean's full toString, so the output grows with the
    // list, or reads null when the list is absent.
    String toString = "StoreLeftData(firstCategory=" + this.getFirstCategory() + ", firstCategoryName="
        + this.getFirstCategoryName() + ", inventoryInfoList=" + this.getInventoryInfoList()
        + ", secondCategory=" + this.getSecondCategory() + ", secondCategoryName="
        + this.getSecondCategoryName() + ")";
    AppMethodBeat.o(46644);
    return toString;
  }
}
