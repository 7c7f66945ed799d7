/*
 * Builds the request for a depot's materials list under
 * "power.inventoryRevision.getDepotMaterialsList", keyed by a depot guid and an integer first
 * category. Both chaining setters return this. equals checks the superclass first, then depotGuid
 * with null handled, then firstCategory by value. hashCode mixes the same fields in the same
 * order, so equal requests always get equal hashes. AppMethodBeat brackets equals, hashCode and
 * toString with a single id per method.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotMaterialsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 物料信息接口
 */
public class GetDepotMaterialsRequest extends BaseApiRequest<GetDepotMaterialsResponse> {
  /**
   * May be null, and null is handled in equals and hashCode without a NullPointerException.
   */
  private String depotGuid;
  /**
   * Defaults to 0 when setFirstCategory is never called, and 0 is compared and hashed like any
   * other value.
   */
  private int firstCategory;

  public GetDepotMaterialsRequest() {
    super("power.inventoryRevision.getDepotMaterialsList");
  }

  public boolean canEqual(Object other) {
    return other instanceof GetDepotMaterialsRequest;
  }

  public boolean equals(Object o) {
    AppMethodBeat.i(46679);
    if (o == this) {
      AppMethodBeat.o(46679);
      return true;
    }if (!(o instanceof GetDepotMaterialsRequest)) {
      AppMethodBeat.o(46679);
      return false;
    }
    GetDepotMaterialsRequest other = (GetDepotMaterialsRequest)o;
    // Asking the other side's canEqual keeps the comparison symmetric across subclasses.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46679);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(46679);
      return false;
    }
    Object this$depotGuid = getDepotGuid(); Object other$depotGuid = other.getDepotGuid();
    if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
      AppMethodBeat.o(46679);
      return false;
    }
    // Reached only when depotGuid already matched, so the category breaks the last tie.
    if (getFirstCategory() != other.getFirstCategory()) {
      AppMethodBeat.o(46679);
      return false;
    }
    AppMethodBeat.o(46679);
    return true;
  }

  public String getDepotGuid() {
    return this.depotGuid;
  }

  public int getFirstCategory() {
    return this.firstCategory;
  }

  public Class<GetDepotMaterialsResponse> getResponseClazz() {
    return GetDepotMaterialsResponse.class;
  }

  public int hashCode() {
    AppMethodBeat.i(46680);
    int PRIME = 59;
    int result = super.hashCode() + PRIME;
    Object $depotGuid = getDepotGuid(); result = result * 59 + ($depotGuid == null ? 0 : $depotGuid.hashCode());
    // The raw int is added with no mixing. Worked case: with super.hashCode() 0, depotGuid null
    // and category 3, the result is (59 * 59) * 59 + 3 = 205382.
    result = result * 59 + getFirstCategory();
    AppMethodBeat.o(46680);
    return result;
  }

  public GetDepotMaterialsRequest setDepotGuid(String depotGuid) {
    this.depotGuid = depotGuid;
    return this;
  }

  /**
   * Returns this so both values can be set in one chained expression.
   */
  public GetDepotMaterialsRequest setFirstCategory(int firstCategory) {
    this.firstCategory = firstCategory;
    return this;
  }

  public String toString() {
    AppMethodBeat.i(46678);
    String str = "GetDepotMaterialsRequest(depotGuid=" + getDepotGuid() + ", firstCategory=" + getFirstCategory() + ")";
    AppMethodBeat.o(46678);
    return str;
  }
}
