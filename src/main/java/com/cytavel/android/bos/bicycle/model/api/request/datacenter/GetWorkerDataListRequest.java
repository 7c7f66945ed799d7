/*
 * Holds the query for the worker data list call: a date, a city guid, a grid guid and a sort item,
 * each set through a void setter. The constructor fixes the method name, and getResponseClazz
 * names GetWorkerDataListResponse as the reply type. equals and hashCode take the base class state
 * first and then the four fields in declaration order. toString prints only the four fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetWorkerDataListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取本地数据列表接口
 */
public class GetWorkerDataListRequest extends
    BaseApiRequest<GetWorkerDataListResponse> {

  /**
   * 日期
   */
  private long date;


  /**
   * 城市guid
   */
  private String cityGuid;

  /**
   * 网格guid
   */
  private String gridGuid;


  /**
   * 排序项
   */
  private String sortItem;

  public GetWorkerDataListRequest() {
    // Hands the fixed method name to BaseApiRequest; until set, date is 0 and the three strings
    // are null.
    super("maint.datacenter.getWorkerDataList");
  }

  @Override
  public Class<GetWorkerDataListResponse> getResponseClazz() {
    return GetWorkerDataListResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof GetWorkerDataListRequest;
  }

  @Override
  public boolean equals(Object o) {
    // Each exit path pairs this entry with AppMethodBeat.o under the same id.
    AppMethodBeat.i(88108);
    if (o == this) {
      AppMethodBeat.o(88108);
      return true;
    }
    if (!(o instanceof GetWorkerDataListRequest)) {
      AppMethodBeat.o(88108);
      return false;
    }
    GetWorkerDataListRequest other = (GetWorkerDataListRequest) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88108);
      return false;
    }
    // Base class state must match before any field is compared.
    if (!super.equals(o)) {
      AppMethodBeat.o(88108);
      return false;
    }
    // Dates are compared exactly as longs, so even a difference of 1 makes the requests unequal.
    if (this.getDate() != other.getDate()) {
      AppMethodBeat.o(88108);
      return false;
    }
    Object this$cityGuid = this.getCityGuid();
    Object other$cityGuid = other.getCityGuid();
    if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
      AppMethodBeat.o(88108);
      return false;
    }
    Object this$gridGuid = this.getGridGuid();
    Object other$gridGuid = other.getGridGuid();
    if (this$gridGuid == null ? other$gridGuid != null : !this$gridGuid.equals(other$gridGuid)) {
      AppMethodBeat.o(88108);
      return false;
    }
    Object this$sortItem = this.getSortItem();
    Object other$sortItem = other.getSortItem();
    // sortItem follows the same null rule as the guids: null equals only null, otherwise
    // String.equals decides.
    if (this$sortItem == null ? other$sortItem != null : !this$sortItem.equals(other$sortItem)) {
      AppMethodBeat.o(88108);
      return false;
    }
    AppMethodBeat.o(88108);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88109);
    int PRIME = 59;
    // Seeds with 59 plus the base hash; each later step multiplies by 59 before adding the next
    // field, so field order affects the result.
    int result = PRIME + super.hashCode();
    long $date = this.getDate();
    // For date = 8589934593 (high word 2, low word 1), date >>> 32 is 2, the XOR makes the low
    // word 3, and the int cast keeps 3.
    result = result * PRIME + (int) ($date >>> 32 ^ $date);
    Object $cityGuid = this.getCityGuid();
    result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    Object $gridGuid = this.getGridGuid();
    result = result * PRIME + ($gridGuid == null ? 0 : $gridGuid.hashCode());
    Object $sortItem = this.getSortItem();
    result = result * PRIME + ($sortItem == null ? 0 : $sortItem.hashCode());
    AppMethodBeat.o(88109);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88107);
    // Fields print in declaration order; the date prints as a raw number and unset strings print
    // as "null".
    String string = "GetWorkerDataListRequest(date=" + this.getDate() + ", cityGuid=" + this.getCityGuid() + ", gridGuid=" + this.getGridGuid() + ", sortItem=" + this
        .getSortItem() + ")";
    AppMethodBeat.o(88107);
    return string;
  }

  public long getDate() {
    return this.date;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getGridGuid() {
    return this.gridGuid;
  }

  public String getSortItem() {
    return this.sortItem;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setGridGuid(String gridGuid) {
    this.gridGuid = gridGuid;
  }

  public void setSortItem(String sortItem) {
    this.sortItem = sortItem;
  }
}
