/*
 * Filters the inventory-count material list under "power.inventory.list" by depot guid, first and
 * second category, material name and an alert flag. The five chaining setters return this. equals
 * compares the superclass state first, then each field in declaration order. hashCode folds the
 * same fields in the same order, so equal requests share a hash. Every exit from equals, hashCode
 * and toString closes its AppMethodBeat trace with the id it opened.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetInventoryListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 物料盘点物料列表
 */
public class GetInventoryListRequest extends BaseApiRequest<GetInventoryListResponse> {
  /**
   * Null by default. A null depotGuid equals only another null and hashes as 0.
   */
  private String depotGuid;
  private int firstCategory;
  /**
   * Defaults to false. In hashCode it contributes 79 when true and 97 when false.
   */
  private boolean alert;
  // 物料名称
  private String materialsName;
  // 二级分类
  private int secondCategory;

  public GetInventoryListRequest() {
    super("power.inventory.list");
  }

  public boolean canEqual(Object other) {
     return other instanceof GetInventoryListRequest;
   }

  public boolean equals(Object o) {
    AppMethodBeat.i(46685);
    if (o == this) {
      AppMethodBeat.o(46685);
      return true;
    }if (!(o instanceof GetInventoryListRequest)) {
      AppMethodBeat.o(46685);
      return false;
    }
    GetInventoryListRequest other = (GetInventoryListRequest)o;
    // Checking the other side's canEqual keeps equality symmetric if a subclass redefines
    // canEqual.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46685);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(46685);
      return false;
    }
    Object this$depotGuid = getDepotGuid(); Object other$depotGuid = other.getDepotGuid();
    if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
      AppMethodBeat.o(46685);
      return false;
    }
    if (getFirstCategory() != other.getFirstCategory()) {
      AppMethodBeat.o(46685);
      return false;
    }
    // Compared by value after the categories, so the same depot and categories with different
    // alert settings are distinct requests.
    if (isAlert() != other.isAlert()) {
      AppMethodBeat.o(46685);
      return false;
    }
    // String.equals is case-sensitive, so names that differ only in letter case make the requests
    // unequal.
    Object this$materialsName = getMaterialsName(); Object other$materialsName = other.getMaterialsName();
    if (this$materialsName == null ? other$materialsName != null : !this$materialsName.equals(other$materialsName)) {
      AppMethodBeat.o(46685);
      return false;
    }
    if (getSecondCategory() != other.getSecondCategory()) {
      AppMethodBeat.o(46685);
      return false;
    }
    AppMethodBeat.o(46685);
    return true;
  }

  public String getDepotGuid() {
    return this.depotGuid;
  }

  public int getFirstCategory() {
    return this.firstCategory;
  }

  public String getMaterialsName() {
    return this.materialsName;
  }

  public Class<GetInventoryListResponse> getResponseClazz() {
    return GetInventoryListResponse.class;
  }

  public int getSecondCategory() {
    return this.secondCategory;
  }

  public int hashCode() {
    AppMethodBeat.i(46686);
    int PRIME = 59;
    int result = super.hashCode() + PRIME;
    Object $depotGuid = getDepotGuid(); result = result * 59 + ($depotGuid == null ? 0 : $depotGuid.hashCode());
    result = result * 59 + getFirstCategory();
    // Worked case: with super.hashCode() 0, depotGuid null, firstCategory 2 and alert true, the
    // result after this line is ((59 * 59) * 59 + 2) * 59 + 79 = 12117537.
    result = result * 59 + (isAlert() ? 79 : 97);
    Object $materialsName = getMaterialsName(); result = result * 59 + ($materialsName == null ? 0 : $materialsName.hashCode());
    // The unset secondCategory default of 0 still multiplies the running result by 59.
    result = result * 59 + getSecondCategory();
    AppMethodBeat.o(46686);
    return result;
  }

  public boolean isAlert() {
    return this.alert;
  }

  /**
   * Each setter returns this, so the filters can be combined in one chain such as
   * setDepotGuid(g).setAlert(true).
   */
  public GetInventoryListRequest setAlert(boolean alert) {
    this.alert = alert;
    return this;
  }

  public GetInventoryListRequest setDepotGuid(String depotGuid) {
    this.depotGuid = depotGuid;
    return this;
  }

  public GetInventoryListRequest setFirstCategory(int firstCategory) {
    this.firstCategory = firstCategory;
    return this;
  }

  public GetInventoryListRequest setMaterialsName(String materialsName) {
    this.materialsName = materialsName;
    return this;
  }

  public GetInventoryListRequest setSecondCategory(int secondCategory) {
    this.secondCategory = secondCategory;
    return this;
  }

  public String toString() {
    AppMethodBeat.i(46684);
    // Unset ints print as 0 and unset strings print as null.
    String str = "GetInventoryListRequest(depotGuid=" + getDepotGuid() + ", firstCategory=" + getFirstCategory() + ", alert=" + isAlert() + ", materialsName=" + getMaterialsName() + ", secondCategory=" + getSecondCategory() + ")";
    AppMethodBeat.o(46684);
    return str;
  }
}
