/*
 * Holds a bike number, a latitude/longitude pair and a scan type for a request whose response is
 * read as AddUserPositionResponse, under an action string fixed in the constructor and handed to
 * BaseApiRequest. Callers fill the fields through setters after construction. The getters feed
 * toString, equals and hashCode, so all three see the same four values. Each of those three
 * methods is wrapped in an AppMethodBeat.i/o pair with one id per method, and every exit path
 * closes its pair.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.AddUserPositionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddUserPositionRequest extends BaseApiRequest<AddUserPositionResponse> {

  /**
   * Boxed Double, so lat and lng stay null until set; equals and hashCode treat null as a value of
   * its own rather than failing.
   */
  private Double lat;

  private Double lng;

  private String bikeNo;

  private Integer scanType;

  /**
   * This is the only constructor, and its action string is fixed, so every instance carries the
   * same one.
   */
  public AddUserPositionRequest() {
    super("power.evBosData.add.userPosition");
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public Double getLat() {
    return this.lat;
  }

  public Double getLng() {
    return this.lng;
  }

  @Override
  public Class<AddUserPositionResponse> getResponseClazz() {
    return AddUserPositionResponse.class;
  }

  public Integer getScanType() {
    return this.scanType;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setLat(Double lat) {
    this.lat = lat;
  }

  public void setLng(Double lng) {
    this.lng = lng;
  }

  public void setScanType(Integer scanType) {
    this.scanType = scanType;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(1986);
    String str = "AddUserPositionRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", scanType=" + getScanType() + ")";
    AppMethodBeat.o(1986);
    return str;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof AddUserPositionRequest;
  }

  /**
   * Checks identity, then type, then other.canEqual(this), so a subclass that narrows canEqual is
   * not equal to a plain instance. It then checks the base fields through super.equals and
   * compares the four fields null-safely. Double.equals counts NaN as equal to NaN but 0.0 as
   * unequal to -0.0.
   */
  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(1987);
    if (obj == this) {
      AppMethodBeat.o(1987);
      return true;
    }
    if (!(obj instanceof AddUserPositionRequest)) {
      AppMethodBeat.o(1987);
      return false;
    }
    AddUserPositionRequest addUserPositionRequest = (AddUserPositionRequest)obj;
    if (!addUserPositionRequest.canEqual(this)) {
      AppMethodBeat.o(1987);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(1987);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = addUserPositionRequest.getBikeNo();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(1987);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(1987);
      return false;
    }
    Double double2 = getLat();
    Double double1 = addUserPositionRequest.getLat();
    if (double2 == null) {
      if (double1 != null) {
        AppMethodBeat.o(1987);
        return false;
      }
    } else if (!double2.equals(double1)) {
      AppMethodBeat.o(1987);
      return false;
    }
    double2 = getLng();
    double1 = addUserPositionRequest.getLng();
    if (double2 == null) {
      if (double1 != null) {
        AppMethodBeat.o(1987);
        return false;
      }
    } else if (!double2.equals(double1)) {
      AppMethodBeat.o(1987);
      return false;
    }
    Integer integer1 = getScanType();
    Integer integer2 = addUserPositionRequest.getScanType();
    if (integer1 == null) {
      if (integer2 != null) {
        AppMethodBeat.o(1987);
        return false;
      }
    } else if (!integer1.equals(integer2)) {
      AppMethodBeat.o(1987);
      return false;
    }
    AppMethodBeat.o(1987);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(1988);
    // Folds the base hash H and the fields as ((((H+59)*59+bikeNo)*59+lat)*59+lng)*59+scanType,
    // where null gives 0 and int overflow wraps silently; with H of 0 and every field null the
    // result is 59^5 = 714924299.
    int j = super.hashCode() + 59;
    String str = getBikeNo();
    int i = j * 59;
    int k = 0;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    Double double1 = getLat();
    int m = (i + j) * 59;
    if (double1 == null) {
      j = 0;
    } else {
      j = double1.hashCode();
    }
    double1 = getLng();
    i = (m + j) * 59;
    if (double1 == null) {
      j = 0;
    } else {
      j = double1.hashCode();
    }
    Integer integer = getScanType();
    j = (i + j) * 59;
    i = k;
    if (integer != null) {
      i = integer.hashCode();
    }
    j += i;
    AppMethodBeat.o(1988);
    return j;
  }
}
