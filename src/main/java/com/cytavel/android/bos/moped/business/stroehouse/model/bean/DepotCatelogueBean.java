/*
 * Represents one category parsed from JSON, with an id, a name and a list of CatelogueChildBean
 * children, on top of the state held by SelectItemData. Equality needs the superclass equals to
 * pass as well as the three own fields. hashCode starts from super.hashCode(), so whatever
 * SelectItemData's equals and hashCode use also counts here.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotCatelogueBean extends SelectItemData {
  private int categoryId;
  private String categoryName;
  private List<CatelogueChildBean> childList;

  /**
   * Narrows the parent's check to this class, so it answers false when asked about a plain
   * SelectItemData.
   */
  @Override public boolean canEqual(Object other) {
    return other instanceof DepotCatelogueBean;
  }

  @Override public boolean equals(Object o) {
    AppMethodBeat.i(46540);
    if (o == this) {
      AppMethodBeat.o(46540);
      return true;
    }
    if (!(o instanceof DepotCatelogueBean)) {
      AppMethodBeat.o(46540);
      return false;
    }
    final DepotCatelogueBean other = (DepotCatelogueBean) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(46540);
      return false;
    }
    // Requires the parent's equals to accept o before this class's own fields are compared.
    if (!super.equals(o)) {
      AppMethodBeat.o(46540);
      return false;
    }
    if (this.getCategoryId() != other.getCategoryId()) {
      AppMethodBeat.o(46540);
      return false;
    }
    final Object this$categoryName = this.getCategoryName();
    final Object other$categoryName = other.getCategoryName();
    if (this$categoryName == null ? other$categoryName != null
        : !this$categoryName.equals(other$categoryName)) {
      AppMethodBeat.o(46540);
      return false;
    }
    final Object this$childList = this.getChildList();
    final Object other$childList = other.getChildList();
    // List.equals matches children by position using each CatelogueChildBean's equals, so the same
    // children in another order are unequal.
    if (this$childList == null ? other$childList != null
        : !this$childList.equals(other$childList)) {
      AppMethodBeat.o(46540);
      return false;
    }
    AppMethodBeat.o(46540);
    return true;
  }

  public int getCategoryId() {
    return this.categoryId;
  }

  public String getCategoryName() {
    return this.categoryName;
  }

  public List<CatelogueChildBean> getChildList() {
    return this.childList;
  }

  @Override public int hashCode() {
    AppMethodBeat.i(46541);
    final int PRIME = 59;
    int result = 1;
    // Seeds the hash with super.hashCode(), then applies the 59 multiplier in the same order
    // equals uses: parent, categoryId, categoryName, childList.
    result = result * PRIME + super.hashCode();
    result = result * PRIME + this.getCategoryId();
    final Object $categoryName = this.getCategoryName();
    result = result * PRIME + ($categoryName == null ? 0 : $categoryName.hashCode());
    final Object $childList = this.getChildList();
    result = result * PRIME + ($childList == null ? 0 : $childList.hashCode());
    AppMethodBeat.o(46541);
    return result;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setChildList(List<CatelogueChildBean> childList) {
    this.childList = childList;
  }

  /**
   * Prints only the three own fields and nothing from SelectItemData, so two beans with the same
   * text can still be unequal.
   */
  @Override public String toString() {
    AppMethodBeat.i(46542);
    String string =
        "DepotCatelogueBean(categoryId=" + this.getCategoryId() + ", categoryName=" + this
            .getCategoryName() + ", childList=" + this.getChildList() + ")";
    AppMethodBeat.o(46542);
    return string;
  }
}
