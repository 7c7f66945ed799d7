/*
 * Carries a bike number, a city guid, a position as latitude and longitude strings and an address
 * for a request whose response is read as the generic ObjectApiResponse, under a fixed action
 * string passed to BaseApiRequest. Setters return this, so a request can be filled in one chained
 * expression. The getters feed toString, equals and hashCode. Each of those three brackets its
 * work in an AppMethodBeat.i/o pair with a per-method id, closed on every exit path.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleCloseLockCallBackRequest extends BaseApiRequest<ObjectApiResponse>{

  /**
   * All five fields are Strings and start null; nothing in this class checks or parses their
   * content.
   */
  private String bikeNo;

  private String cityGuid;

  /**
   * Coordinates are kept as text, so equals compares them character by character: "1.5" and "1.50"
   * count as different values.
   */
  private String lat;

  private String lng;

  private String address;

  public BleCloseLockCallBackRequest() {
    super("power.operation.closeLockByBluetoothCallBack");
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
   * Returns this for chaining, as every setter in this class does.
   */
  public BleCloseLockCallBackRequest setAddress(String address) {
    this.address = address;
    return this;
  }

  public BleCloseLockCallBackRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  public BleCloseLockCallBackRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  public BleCloseLockCallBackRequest setLat(String lat) {
    this.lat = lat;
    return this;
  }

  public BleCloseLockCallBackRequest setLng(String lng) {
    this.lng = lng;
    return this;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(1989);
    String str = "BleCloseLockCallBackRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", address=" + getAddress() + ")";
    AppMethodBeat.o(1989);
    return str;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof BleCloseLockCallBackRequest;
  }

  /**
   * Returns false at the first mismatch, after checking identity, type, the symmetric canEqual
   * test and super.equals. Each String field is then compared null-safely: two nulls match, but a
   * null against a value does not.
   */
  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(1990);
    if (obj == this) {
      AppMethodBeat.o(1990);
      return true;
    }
    if (!(obj instanceof BleCloseLockCallBackRequest)) {
      AppMethodBeat.o(1990);
      return false;
    }
    BleCloseLockCallBackRequest bleCloseLockCallBackRequest = (BleCloseLockCallBackRequest)obj;
    if (!bleCloseLockCallBackRequest.canEqual(this)) {
      AppMethodBeat.o(1990);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(1990);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = bleCloseLockCallBackRequest.getBikeNo();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1990);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1990);
      return false;
    }
    thisValue = getCityGuid();
    otherValue = bleCloseLockCallBackRequest.getCityGuid();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1990);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1990);
      return false;
    }
    thisValue = getLat();
    otherValue = bleCloseLockCallBackRequest.getLat();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1990);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1990);
      return false;
    }
    thisValue = getLng();
    otherValue = bleCloseLockCallBackRequest.getLng();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1990);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1990);
      return false;
    }
    thisValue = getAddress();
    otherValue = bleCloseLockCallBackRequest.getAddress();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1990);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1990);
      return false;
    }
    AppMethodBeat.o(1990);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(1991);
    // The running hash starts at the base hash plus 59. For bikeNo, cityGuid, lat, lng and
    // address, in that order, it is multiplied by 59 and the field's hash (0 for null) is added.
    // This keeps it in step with equals field for field, and it wraps on overflow.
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
    // k is still 0 here, so a null address adds nothing to the final term.
    j = k;
    if (str != null) {
      j = str.hashCode();
    }
    j += i;
    AppMethodBeat.o(1991);
    return j;
  }
}
