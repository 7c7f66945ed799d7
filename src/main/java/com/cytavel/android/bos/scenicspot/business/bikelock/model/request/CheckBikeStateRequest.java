/*
 * Carries a bike number, a city and a bikeOrderCheck flag for a request whose response is read as
 * CheckBikeStateResponse, under a fixed action string passed to BaseApiRequest. The constructor
 * sets the flag to true, so a caller must call setBikeOrderCheck(false) to send it off. Plain void
 * setters fill the other fields, so calls cannot be chained. toString, equals and hashCode read
 * all three values through the getters and bracket their work with AppMethodBeat.i/o.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeStateRequest extends BaseApiRequest<CheckBikeStateResponse>{

  /**
   * A primitive, so it is never null; the constructor overrides the Java default of false with
   * true.
   */
  private boolean bikeOrderCheck;

  private String bikeNo;

  private String city;

  public CheckBikeStateRequest() {
    super("power.evBosData.checkStateV2");
    this.bikeOrderCheck = true;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getCity() {
    return this.city;
  }

  @Override
  public Class<CheckBikeStateResponse> getResponseClazz() {
    return CheckBikeStateResponse.class;
  }

  public boolean isBikeOrderCheck() {
    return this.bikeOrderCheck;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setBikeOrderCheck(boolean bikeOrderCheck) {
    this.bikeOrderCheck = bikeOrderCheck;
  }

  public void setCity(String city) {
    this.city = city;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(1995);
    String str = "CheckBikeStateRequest(bikeNo=" + getBikeNo() + ", city=" + getCity() + ", bikeOrderCheck=" + isBikeOrderCheck() + ")";
    AppMethodBeat.o(1995);
    return str;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof CheckBikeStateRequest;
  }

  /**
   * Runs identity, type, symmetric canEqual and super.equals first. It then compares bikeNo and
   * city null-safely and compares the flag last with ==, returning false at the first mismatch.
   */
  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(1996);
    if (obj == this) {
      AppMethodBeat.o(1996);
      return true;
    }
    if (!(obj instanceof CheckBikeStateRequest)) {
      AppMethodBeat.o(1996);
      return false;
    }
    CheckBikeStateRequest checkBikeStateRequest = (CheckBikeStateRequest)obj;
    if (!checkBikeStateRequest.canEqual(this)) {
      AppMethodBeat.o(1996);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(1996);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = checkBikeStateRequest.getBikeNo();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1996);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1996);
      return false;
    }
    thisValue = getCity();
    otherValue = checkBikeStateRequest.getCity();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1996);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1996);
      return false;
    }
    if (isBikeOrderCheck() != checkBikeStateRequest.isBikeOrderCheck()) {
      AppMethodBeat.o(1996);
      return false;
    }
    AppMethodBeat.o(1996);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(1997);
    int j = super.hashCode() + 59;
    String str = getBikeNo();
    int k = j * 59;
    int m = 0;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    str = getCity();
    if (str != null) {
      m = str.hashCode();
    }
    // The result is (((H+59)*59+bikeNo)*59+city)*59 plus a flag term of 79 for true or 97 for
    // false, with a null String adding 0. For example, with H of 0, both strings null and the flag
    // true, it is 59^4+79 = 12117440.
    j = (isBikeOrderCheck() ? 79 : 97) + ((k + j) * 59 + m) * 59;
    AppMethodBeat.o(1997);
    return j;
  }
}
