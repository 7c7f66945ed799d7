/*
 * Builds a request that filters by city, by a list of integer roles and by a phone string, with
 * ServiceAreaManagerResponse as its reply. All three fields start null and are set through void
 * setters. equals and hashCode treat each field null-safely and visit them in the same order:
 * cityGuid, roles, then userPhone.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.ServiceAreaManagerResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ServiceAreaManagerRequest extends BaseApiRequest<ServiceAreaManagerResponse> {
  
  private String cityGuid;
  
  /**
   * Stored by reference. Changing the list after setting it also changes this request's equals and
   * hashCode results.
   */
  private List<Integer> roles;
  
  private String userPhone;
  
  public ServiceAreaManagerRequest() {
    super("maint.user.getMaintUserListModel");
  }
  
  public String getCityGuid() {
    return this.cityGuid;
  }
  
  public List<Integer> getRoles() {
    return this.roles;
  }
  
  public String getUserPhone() {
    return this.userPhone;
  }
  
  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }
  
  /**
   * Keeps the caller's list itself rather than a copy, so later edits to that list show through
   * this request.
   */
  public void setRoles(List<Integer> roles) {
    this.roles = roles;
  }
  
  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87916);
    if (o == this) {
      AppMethodBeat.o(87916);
      return true;
    }
    if (!(o instanceof ServiceAreaManagerRequest)) {
      AppMethodBeat.o(87916);
      return false;
    }
    ServiceAreaManagerRequest other = (ServiceAreaManagerRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87916);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(87916);
      return false;
    }
    Object this$cityGuid = getCityGuid();
    Object other$cityGuid = other.getCityGuid();
    if (this$cityGuid == null ? other$cityGuid != null : !((String) this$cityGuid).equals(other$cityGuid)) {
      AppMethodBeat.o(87916);
      return false;
    }
    Object this$roles = getRoles();
    Object other$roles = other.getRoles();
    // List.equals compares element by element in order, so [1, 2] and [2, 1] do not match. A null
    // list matches only another null.
    if (this$roles == null ? other$roles != null : !((List) this$roles).equals(other$roles)) {
      AppMethodBeat.o(87916);
      return false;
    }
    // Compared last. An exit on cityGuid or roles skips this check.
    Object this$userPhone = getUserPhone();
    Object other$userPhone = other.getUserPhone();
    if (this$userPhone == null ? other$userPhone != null : !((String) this$userPhone).equals(other$userPhone)) {
      AppMethodBeat.o(87916);
      return false;
    }
    AppMethodBeat.o(87916);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof ServiceAreaManagerRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87917);
    // Each field is folded in as result*59 plus its hash, or 0 for null. Reordering these steps
    // changes every hash, although equality stays consistent.
    int result = super.hashCode() + 59;
    Object $cityGuid = getCityGuid();
    result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    Object $roles = getRoles();
    // A List's hash depends on element order and values, so two lists with the same elements in a
    // different order usually hash differently.
    result = result * 59 + ($roles == null ? 0 : $roles.hashCode());
    Object $userPhone = getUserPhone();
    result = result * 59 + ($userPhone == null ? 0 : $userPhone.hashCode());
    AppMethodBeat.o(87917);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87915);
    // Lists print in their own toString form, for example roles=[1, 2], and a null field prints as
    // "null".
    String str = "ServiceAreaManagerRequest(cityGuid=" + getCityGuid() + ", roles=" + getRoles() + ", userPhone=" + getUserPhone() + ")";
    AppMethodBeat.o(87915);
    return str;
  }
  
  @Override
  public Class<ServiceAreaManagerResponse> getResponseClazz() {
    return ServiceAreaManagerResponse.class;
  }
}
