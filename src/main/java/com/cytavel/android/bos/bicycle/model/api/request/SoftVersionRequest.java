/*
 * Wraps a list of bike number strings for a request answered with SoftVersionResponse. The list is
 * held by reference through a plain getter and setter. Equality and hashing both defer to the
 * superclass first and then treat the list null-safely.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.SoftVersionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SoftVersionRequest extends BaseApiRequest<SoftVersionResponse> {
  
  private List<String> bikeNos;
  
  public SoftVersionRequest() {
    super("maint.bike.getSoftVersion");
  }
  
  public List<String> getBikeNos() {
    return this.bikeNos;
  }
  
  /**
   * Null and an empty list are kept apart. They are not equal, and they also hash differently.
   */
  public void setBikeNos(List<String> bikeNos) {
    this.bikeNos = bikeNos;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87919);
    if (o == this) {
      AppMethodBeat.o(87919);
      return true;
    }
    if (!(o instanceof SoftVersionRequest)) {
      AppMethodBeat.o(87919);
      return false;
    }
    SoftVersionRequest other = (SoftVersionRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87919);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(87919);
      return false;
    }
    Object this$bikeNos = getBikeNos();
    Object other$bikeNos = other.getBikeNos();
    // Uses List.equals, which is order-sensitive and element-wise. A null list matches only
    // another null.
    if (this$bikeNos == null ? other$bikeNos != null : !((List) this$bikeNos).equals(other$bikeNos)) {
      AppMethodBeat.o(87919);
      return false;
    }
    AppMethodBeat.o(87919);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof SoftVersionRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87920);
    int result = super.hashCode() + 59;
    Object $bikeNos = getBikeNos();
    // A null list adds 0 but an empty list adds 1, because List.hashCode starts at 1. With a
    // superclass hash of 0 these give 3481 and 3482.
    result = result * 59 + ($bikeNos == null ? 0 : $bikeNos.hashCode());
    AppMethodBeat.o(87920);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87918);
    // A list prints as [a, b], and a null list prints as "null".
    String str = "SoftVersionRequest(bikeNos=" + getBikeNos() + ")";
    AppMethodBeat.o(87918);
    return str;
  }
  
  @Override
  public Class<SoftVersionResponse> getResponseClazz() {
    return SoftVersionResponse.class;
  }
}
