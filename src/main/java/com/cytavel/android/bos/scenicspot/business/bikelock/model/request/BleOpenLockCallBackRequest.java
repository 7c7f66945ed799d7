/*
 * Carries a bike number, a city guid, latitude and longitude as strings and an address for a
 * request whose response is read as ObjectApiResponse, under an action string fixed in the
 * constructor and given to BaseApiRequest. The chaining setters let a caller build and fill a
 * request in one expression. toString, equals and hashCode read every field through its getter, so
 * the three stay consistent with each other. Each of them opens an AppMethodBeat trace with its
 * own id and closes it on every return.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleOpenLockCallBackRequest extends BaseApiRequest<ObjectApiResponse>{

  /**
   * All five String fields start null and are stored exactly as passed, with no trimming or
   * validation.
   */
  private String bikeNo;

  private String cityGuid;

  /**
   * Latitude and longitude are text here, so equality and hashing depend on the exact string form,
   * not the numeric value.
   */
  private String lat;

  private String lng;

  private String address;

  /**
   * The only constructor; it sets no field, leaving every value null until a setter runs.
   */
  public BleOpenLockCallBackRequest() {
    super("power.operation.openLockByBluetoothCallBack");
  }

  public String getAddress() {
    return this.address;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getLat() {
    return this.lat;
  }

  public String getLng() {
    return this.lng;
  }

  @Override
  public Class<ObjectApiResponse> getResponseClazz() {
    return ObjectApiResponse.class;
  }

  /**
   * Each setter returns this, so calls such as setBikeNo(..).setLat(..) can be chained.
   */
  public BleOpenLockCallBackRequest setAddress(String address) {
    this.address = address;
    return this;
  }

  public BleOpenLockCallBackRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  public BleOpenLockCallBackRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  public BleOpenLockCallBackRequest setLat(String lat) {
    this.lat = lat;
    return this;
  }

  public BleOpenLockCallBackRequest setLng(String lng) {
    this.lng = lng;
    return this;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(1992);
    String str = "BleOpenLockCallBackRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", address=" + getAddress() + ")";
    AppMethodBeat.o(1992);
    return str;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof BleOpenLockCallBackRequest;
  }

  /**
   * Checks, in order, identity, type, the other object's canEqual(this), super.equals, and then
   * bikeNo, cityGuid, lat, lng and address. Each String comparison is null-safe, and the method
   * returns false at the first difference.
   */
  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(1993);
    if (obj == this) {
      AppMethodBeat.o(1993);
      return true;
    }
    if (!(obj instanceof BleOpenLockCallBackRequest)) {
      AppMethodBeat.o(1993);
      return false;
    }
    BleOpenLockCallBackRequest bleOpenLockCallBackRequest = (BleOpenLockCallBackRequest)obj;
    if (!bleOpenLockCallBackRequest.canEqual(this)) {
      AppMethodBeat.o(1993);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(1993);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = bleOpenLockCallBackRequest.getBikeNo();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1993);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1993);
      return false;
    }
    thisValue = getCityGuid();
    otherValue = bleOpenLockCallBackRequest.getCityGuid();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1993);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1993);
      return false;
    }
    thisValue = getLat();
    otherValue = bleOpenLockCallBackRequest.getLat();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1993);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1993);
      return false;
    }
    thisValue = getLng();
    otherValue = bleOpenLockCallBackRequest.getLng();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1993);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1993);
      return false;
    }
    thisValue = getAddress();
    otherValue = bleOpenLockCallBackRequest.getAddress();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1993);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1993);
      return false;
    }
    AppMethodBeat.o(1993);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(1994);
    // Starts from the base hash plus 59. It then repeats "times 59, plus field hash" for the five
    // fields in the same order equals checks them, with null adding 0. Equal requests therefore
    // always hash alike, and int overflow simply wraps.
    int j = super.hashCode() + 59;
    String str = getBikeNo();
    int i = j * 59;
    int k = 0;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    str = getCityGuid();
    int m = (i + j) * 59;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    str = getLat();
    i = (m + j) * 59;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    str = getLng();
    m = (i + j) * 59;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    str = getAddress();
    i = (m + j) * 59;
    // k was set to 0 above, so a null address leaves the last term at 0.
    j = k;
    if (str != null) {
      j = str.hashCode();
    }
    j += i;
    AppMethodBeat.o(1994);
    return j;
  }
}
