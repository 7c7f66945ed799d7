/*
 * Holds twelve fields describing a material record, bound from JSON by Jackson, which skips
 * unknown properties. equals, hashCode and toString each walk all twelve fields through the
 * getters in declaration order, so equal beans hash alike. StoreLeftData depends on this when it
 * compares or hashes its list of these beans. Each of the three methods brackets its work with
 * AppMethodBeat.i and AppMethodBeat.o under one id and calls AppMethodBeat.o before every return.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreLeftBean {

  private String depotGuid;
  /**
   * Category codes are ints, so a value absent from the JSON leaves 0, the same as an explicit 0.
   */
  private int firstCategory;
  private String firstCategoryName;
  private String guid;
  /**
   * The amount is text, so equality compares characters: "1.0" differs from "1". No parsing
   * happens in this class.
   */
  private String materialsAmount;
  private String materialsGuid;
  /**
   * May be null when absent from the JSON. equals treats two null lists as equal, but a null list
   * and an empty list as different.
   */
  private List<String> materialsImages ;
  private String materialsName;
  private String materialsStandard;
  private String materialsUnit;
  private int secondCategory;
  private String secondCategoryName;

  public String getDepotGuid() {
    return depotGuid;
  }

  public void setDepotGuid(String depotGuid) {
    this.depotGuid = depotGuid;
  }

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

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getMaterialsAmount() {
    return materialsAmount;
  }

  public void setMaterialsAmount(String materialsAmount) {
    this.materialsAmount = materialsAmount;
  }

  public String getMaterialsGuid() {
    return materialsGuid;
  }

  public void setMaterialsGuid(String materialsGuid) {
    this.materialsGuid = materialsGuid;
  }

  /**
   * Returns the stored list itself, and the setter below stores the given list as is, so later
   * changes to that list change this bean's equality and hash.
   */
  public List<String> getMaterialsImages() {
    return materialsImages;
  }

  public void setMaterialsImages(List<String> materialsImages) {
    this.materialsImages = materialsImages;
  }

  public String getMaterialsName() {
    return materialsName;
  }

  public void setMaterialsName(String materialsName) {
    this.materialsName = materialsName;
  }

  public String getMaterialsStandard() {
    return materialsStandard;
  }

  public void setMaterialsStandard(String materialsStandard) {
    this.materialsStandard = materialsStandard;
  }

  public String getMaterialsUnit() {
    return materialsUnit;
  }

  public void setMaterialsUnit(String materialsUnit) {
    this.materialsUnit = materialsUnit;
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
    AppMethodBeat.i(46639);
    if (o == this) {
      AppMethodBeat.o(46639);
      return true;
    }
    if (!(o instanceof StoreLeftBean)) {
      AppMethodBeat.o(46639);
      return false;
    }
    StoreLeftBean other = (StoreLeftBean) o;
    // Calling canEqual on the other object keeps equals symmetric if a subclass narrows canEqual.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$depotGuid = this.getDepotGuid();
    String other$depotGuid = other.getDepotGuid();
    if (this$depotGuid == null ? other$depotGuid != null
        : !this$depotGuid.equals(other$depotGuid)) {
      AppMethodBeat.o(46639);
      return false;
    }
    // Int category codes are compared directly with !=, without null handling, since they cannot
    // be null.
    if (this.getFirstCategory() != other.getFirstCategory()) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$firstCategoryName = this.getFirstCategoryName();
    String other$firstCategoryName = other.getFirstCategoryName();
    if (this$firstCategoryName == null ? other$firstCategoryName != null
        : !this$firstCategoryName.equals(other$firstCategoryName)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$guid = this.getGuid();
    String other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$materialsAmount = this.getMaterialsAmount();
    String other$materialsAmount = other.getMaterialsAmount();
    if (this$materialsAmount == null ? other$materialsAmount != null
        : !this$materialsAmount.equals(other$materialsAmount)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$materialsGuid = this.getMaterialsGuid();
    String other$materialsGuid = other.getMaterialsGuid();
    if (this$materialsGuid == null ? other$materialsGuid != null
        : !this$materialsGuid.equals(other$materialsGuid)) {
      AppMethodBeat.o(46639);
      return false;
    }
    List<String> this$materialsImages = this.getMaterialsImages();
    List<String> other$materialsImages = other.getMaterialsImages();
    // List.equals is order-sensitive, so the same image strings in a different order make the
    // beans unequal.
    if (this$materialsImages == null ? other$materialsImages != null
        : !this$materialsImages.equals(other$materialsImages)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$materialsName = this.getMaterialsName();
    String other$materialsName = other.getMaterialsName();
    if (this$materialsName == null ? other$materialsName != null
        : !this$materialsName.equals(other$materialsName)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$materialsStandard = this.getMaterialsStandard();
    String other$materialsStandard = other.getMaterialsStandard();
    if (this$materialsStandard == null ? other$materialsStandard != null
        : !this$materialsStandard.equals(other$materialsStandard)) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$materialsUnit = this.getMaterialsUnit();
    String other$materialsUnit = other.getMaterialsUnit();
    if (this$materialsUnit == null ? other$materialsUnit != null
        : !this$materialsUnit.equals(other$materialsUnit)) {
      AppMethodBeat.o(46639);
      return false;
    }
    if (this.getSecondCategory() != other.getSecondCategory()) {
      AppMethodBeat.o(46639);
      return false;
    }
    String this$secondCategoryName = this.getSecondCategoryName();
    String other$secondCategoryName = other.getSecondCategoryName();
    if (this$secondCategoryName == null ? other$secondCategoryName != null
        : !this$secondCategoryName.equals(other$secondCategoryName)) {
      AppMethodBeat.o(46639);
      return false;
    }
    AppMethodBeat.o(46639);
    return true;
  }

  public boolean canEqual(Object other) {
    return other instanceof StoreLeftBean;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(46640);
    int PRIME = 59;
    // For each field in turn, the result is multiplied by 59 and that field's hash is added: 0 for
    // null, or the raw value for the two category codes. For example, a null depotGuid gives 59,
    // then a firstCategory of 3 gives 59*59+3 = 3484. Later steps overflow and wrap.
    int result = 1;
    String $depotGuid = this.getDepotGuid();
    result = result * PRIME + ($depotGuid == null ? 0 : $depotGuid.hashCode());
    result = result * PRIME + this.getFirstCategory();
    String $firstCategoryName = this.getFirstCategoryName();
    result = result * PRIME + ($firstCategoryName == null ? 0 : $firstCategoryName.hashCode());
    String $guid = this.getGuid();
    result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
    String $materialsAmount = this.getMaterialsAmount();
    result = result * PRIME + ($materialsAmount == null ? 0 : $materialsAmount.hashCode());
    String $materialsGuid = this.getMaterialsGuid();
    result = result * PRIME + ($materialsGuid == null ? 0 : $materialsGuid.hashCode());
    List<String> $materialsImages = this.getMaterialsImages();
    result = result * PRIME + ($materialsImages == null ? 0 : $materialsImages.hashCode());
    String $materialsName = this.getMaterialsName();
    result = result * PRIME + ($materialsName == null ? 0 : $materialsName.hashCode());
    String $materialsStandard = this.getMaterialsStandard();
    result = result * PRIME + ($materialsStandard == null ? 0 : $materialsStandard.hashCode());
    String $materialsUnit = this.getMaterialsUnit();
    result = result * PRIME + ($materialsUnit == null ? 0 : $materialsUnit.hashCode());
    result = result * PRIME + this.getSecondCategory();
    String $secondCategoryName = this.getSecondCategoryName();
    result = result * PRIME + ($secondCategoryName == null ? 0 : $secondCategoryName.hashCode());
    AppMethodBeat.o(46640);
    // Setters change this value, so a bean must not be modified while it is a HashMap key or a
    // HashSet element.
    return result;
  }

  public String toString() {
    AppMethodBeat.i(46641);
    // Null strings and a null image list print as the text null, and the image list prints through
    // List.toString.
    String toString =
        "StoreLeftBean(depotGuid=" + this.getDepotGuid() + ", firstCategory=" + this.getFirstCategory() + ", firstCategoryName="
            + this.getFirstCategoryName() + ", guid=" + this.getGuid()
            + ", materialsAmount=" + this.getMaterialsAmount() + ", materialsGuid="
            + this.getMaterialsGuid() + ", materialsImages=" + this.getMaterialsImages()
            + ", materialsName=" + this.getMaterialsName() + ", materialsStandard="
            + this.getMaterialsStandard() + ", materialsUnit=" + this.getMaterialsUnit()
            + ", secondCategory=" + this.getSecondCategory() + ", secondCategoryName="
            + this.getSecondCategoryName() + ")";
    AppMethodBeat.o(46641);
    return toString;
  }
}
