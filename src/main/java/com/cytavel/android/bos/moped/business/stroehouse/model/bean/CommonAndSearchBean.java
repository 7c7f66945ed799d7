/*
 * Holds one material record parsed from JSON, with an id, a name, a standard, a unit, a numeric
 * first category, two category names and a list of image strings. Jackson skips unknown JSON
 * properties, so extra fields do not stop parsing. Equality and hashing cover all nine fields in
 * the same order, so two equal beans always hash alike. Each overridden method brackets its work
 * with AppMethodBeat.i and AppMethodBeat.o calls that carry the same id, and every return path
 * calls o first.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson drops JSON properties that have no matching field or setter
 * instead of throwing during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class CommonAndSearchBean {
  /**
   * Compared with String.equals in equals and hashed first; a null guid is treated as its own
   * value and adds 0 to the hash.
   */
  private String guid;
  private int materialsId;
  private String materialsName;
  private String materialsStandard;
  private String materialsUnit;
  private int firstCategory;
  private String firstCategoryName;
  private String secondCategoryName;
  /**
   * Stored and returned by reference: the setter keeps the caller's list and the getter hands back
   * the same object, so changes made through either one alter this bean's equality and hash.
   */
  private List<String> materialsImages;

  /**
   * Returns true for any instance of this class or a subclass; equals calls it on the other
   * object, so a subclass that narrows it can refuse equality in both directions.
   */
  public boolean canEqual(Object other) {
    return other instanceof CommonAndSearchBean;
  }

  /**
   * Compares the fields one at a time and returns false at the first mismatch; the two int fields
   * use ==, and the strings and the list use a null-safe equals in which two nulls match.
   */
  @Override public boolean equals(Object o) {
    AppMethodBeat.i(46520);
    if (o == this) {
      AppMethodBeat.o(46520);
      return true;
    }
    if (!(o instanceof CommonAndSearchBean)) {
      AppMethodBeat.o(46520);
      return false;
    }
    final CommonAndSearchBean other = (CommonAndSearchBean) o;
    // Asks the other object rather than this one, so equality stays symmetric when the other
    // object is a subclass with its own canEqual.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$guid = this.getGuid();
    final Object other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(46520);
      return false;
    }
    if (this.getMaterialsId() != other.getMaterialsId()) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$materialsName = this.getMaterialsName();
    final Object other$materialsName = other.getMaterialsName();
    if (this$materialsName == null ? other$materialsName != null
        : !this$materialsName.equals(other$materialsName)) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$materialsStandard = this.getMaterialsStandard();
    final Object other$materialsStandard = other.getMaterialsStandard();
    if (this$materialsStandard == null ? other$materialsStandard != null
        : !this$materialsStandard.equals(other$materialsStandard)) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$materialsUnit = this.getMaterialsUnit();
    final Object other$materialsUnit = other.getMaterialsUnit();
    if (this$materialsUnit == null ? other$materialsUnit != null
        : !this$materialsUnit.equals(other$materialsUnit)) {
      AppMethodBeat.o(46520);
      return false;
    }
    if (this.getFirstCategory() != other.getFirstCategory()) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$firstCategoryName = this.getFirstCategoryName();
    final Object other$firstCategoryName = other.getFirstCategoryName();
    if (this$firstCategoryName == null ? other$firstCategoryName != null
        : !this$firstCategoryName.equals(other$firstCategoryName)) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$secondCategoryName = this.getSecondCategoryName();
    final Object other$secondCategoryName = other.getSecondCategoryName();
    if (this$secondCategoryName == null ? other$secondCategoryName != null
        : !this$secondCategoryName.equals(other$secondCategoryName)) {
      AppMethodBeat.o(46520);
      return false;
    }
    final Object this$materialsImages = this.getMaterialsImages();
    final Object other$materialsImages = other.getMaterialsImages();
    // List.equals needs the same size and the same strings in the same order, so ["a","b"] and
    // ["b","a"] are not equal.
    if (this$materialsImages == null ? other$materialsImages != null
        : !this$materialsImages.equals(other$materialsImages)) {
      AppMethodBeat.o(46520);
      return false;
    }
    AppMethodBeat.o(46520);
    return true;
  }

  public int getFirstCategory() {
    return this.firstCategory;
  }

  public String getFirstCategoryName() {
    return this.firstCategoryName;
  }

  public String getGuid() {
    return this.guid;
  }

  public int getMaterialsId() {
    return this.materialsId;
  }

  public List<String> getMaterialsImages() {
    return this.materialsImages;
  }

  public String getMaterialsName() {
    return this.materialsName;
  }

  public String getMaterialsStandard() {
    return this.materialsStandard;
  }

  public String getMaterialsUnit() {
    return this.materialsUnit;
  }

  public String getSecondCategoryName() {
    return this.secondCategoryName;
  }

  /**
   * Folds the fields into result with the multiplier 59, in the order equals checks them, with
   * nulls counting as 0. For example, a null guid and materialsId 3 give 1*59+0=59, then
   * 59*59+3=3484 before the next field. Overflow wraps silently in int arithmetic.
   */
  @Override public int hashCode() {
    AppMethodBeat.i(46521);
    final int PRIME = 59;
    int result = 1;
    final Object $guid = this.getGuid();
    result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
    result = result * PRIME + this.getMaterialsId();
    final Object $materialsName = this.getMaterialsName();
    result = result * PRIME + ($materialsName == null ? 0 : $materialsName.hashCode());
    final Object $materialsStandard = this.getMaterialsStandard();
    result = result * PRIME + ($materialsStandard == null ? 0 : $materialsStandard.hashCode());
    final Object $materialsUnit = this.getMaterialsUnit();
    result = result * PRIME + ($materialsUnit == null ? 0 : $materialsUnit.hashCode());
    result = result * PRIME + this.getFirstCategory();
    final Object $firstCategoryName = this.getFirstCategoryName();
    result = result * PRIME + ($firstCategoryName == null ? 0 : $firstCategoryName.hashCode());
    final Object $secondCategoryName = this.getSecondCategoryName();
    result = result * PRIME + ($secondCategoryName == null ? 0 : $secondCategoryName.hashCode());
    final Object $materialsImages = this.getMaterialsImages();
    result = result * PRIME + ($materialsImages == null ? 0 : $materialsImages.hashCode());
    AppMethodBeat.o(46521);
    return result;
  }

  public void setFirstCategory(int firstCategory) {
    this.firstCategory = firstCategory;
  }

  public void setFirstCategoryName(String firstCategoryName) {
    this.firstCategoryName = firstCategoryName;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setMaterialsId(int materialsId) {
    this.materialsId = materialsId;
  }

  public void setMaterialsImages(List<String> materialsImages) {
    this.materialsImages = materialsImages;
  }

  public void setMaterialsName(String materialsName) {
    this.materialsName = materialsName;
  }

  public void setMaterialsStandard(String materialsStandard) {
    this.materialsStandard = materialsStandard;
  }

  public void setMaterialsUnit(String materialsUnit) {
    this.materialsUnit = materialsUnit;
  }

  public void setSecondCategoryName(String secondCategoryName) {
    this.secondCategoryName = secondCategoryName;
  }

  /**
   * Builds a text form of every field through the getters, so null values print as null and the
   * image list prints through its own toString.
   */
  @Override public String toString() {
    AppMethodBeat.i(46522);
    String string = "CommonAndSearchBean(guid=" + this.getGuid() + ", materialsId=" + this
        .getMaterialsId() + ", materialsName=" + this.getMaterialsName() + ", materialsStandard="
        + this.getMaterialsStandard() + ", materialsUnit=" + this.getMaterialsUnit()
        + ", firstCategory=" + this.getFirstCategory() + ", firstCategoryName=" + this
        .getFirstCategoryName() + ", secondCategoryName=" + this.getSecondCategoryName()
        + ", materialsImages=" + this.getMaterialsImages() + ")";
    AppMethodBeat.o(46522);
    return string;
  }
}
