/*
 * Carries a bike number, a city guid, double coordinates, an int lock mode, a tempParking flag and
 * a boxed sync flag for a request whose response is read as StringResponse, under a fixed action
 * string given to BaseApiRequest. Setters return this for chaining, and sync starts at true. The
 * primitives start at 0, 0.0 and false, so unset coordinates go out as 0.0 rather than null.
 * toString, equals and hashCode read every field through its getter, each bracketed by an
 * AppMethodBeat.i/o pair.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseElectronicBikeLockBleRequest extends BaseApiRequest<StringResponse> {

  private String bikeNo;
  private String cityGuid;
  private double lat;
  private double lng;
  private int openLockMode;
  private boolean tempParking;
  /**
   * Boxed, so setSync(null) is allowed; equals and hashCode handle a null sync, and toString
   * prints it as null.
   */
  private Boolean sync;

  public CloseElectronicBikeLockBleRequest() {
    super("power.operation.closeLockByBluetooth");
    // The trace call comes after super(...) because Java requires the superclass constructor call
    // to be first; sync is then set to the cached Boolean.TRUE through valueOf.
    AppMethodBeat.i(1998);
    this.sync = Boolean.valueOf(true);
    AppMethodBeat.o(1998);
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public double getLat() {
    return this.lat;
  }

  public double getLng() {
    return this.lng;
  }

  public int getOpenLockMode() {
    return this.openLockMode;
  }

  @Override
  public Class<StringResponse> getResponseClazz() {
    return StringResponse.class;
  }

  public Boolean getSync() {
    return this.sync;
  }

  public boolean isTempParking() {
    return this.tempParking;
  }

  public CloseElectronicBikeLockBleRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  public CloseElectronicBikeLockBleRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  public CloseElectronicBikeLockBleRequest setLat(double lat) {
    this.lat = lat;
    return this;
  }

  public CloseElectronicBikeLockBleRequest setLng(double lng) {
    this.lng = lng;
    return this;
  }

  public CloseElectronicBikeLockBleRequest setOpenLockMode(int openLockMode) {
    this.openLockMode = openLockMode;
    return this;
  }

  /**
   * Accepts null, unlike the primitive-backed setters; a null sync adds 0 to hashCode.
   */
  public CloseElectronicBikeLockBleRequest setSync(Boolean sync) {
    this.sync = sync;
    return this;
  }

  public CloseElectronicBikeLockBleRequest setTempParking(boolean tempParking) {
    this.tempParking = tempParking;
    return this;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(1999);
    String str = "CloseElectronicBikeLockBleRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", openLockMode=" + getOpenLockMode() + ", tempParking=" + isTempParking() + ", sync=" + getSync() + ")";
    AppMethodBeat.o(1999);
    return str;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof CloseElectronicBikeLockBleRequest;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(2000);
    if (obj == this) {
      AppMethodBeat.o(2000);
      return true;
    }
    if (!(obj instanceof CloseElectronicBikeLockBleRequest)) {
      AppMethodBeat.o(2000);
      return false;
    }
    CloseElectronicBikeLockBleRequest request = (CloseElectronicBikeLockBleRequest) obj;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(2000);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(2000);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = request.getBikeNo();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(2000);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(2000);
      return false;
    }
    thisValue = getCityGuid();
    otherValue = request.getCityGuid();
    if (thisValue == null) {
      if (otherValue != null) {
        AppMethodBeat.o(2000);
        return false;
      }
    } else if (!thisValue.equals(otherValue)) {
      AppMethodBeat.o(2000);
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // bit-based hash below; == would do neither.
    if (Double.compare(getLat(), request.getLat()) != 0) {
      AppMethodBeat.o(2000);
      return false;
    }
    if (Double.compare(getLng(), request.getLng()) != 0) {
      AppMethodBeat.o(2000);
      return false;
    }
    if (getOpenLockMode() != request.getOpenLockMode()) {
      AppMethodBeat.o(2000);
      return false;
    }
    if (isTempParking() != request.isTempParking()) {
      AppMethodBeat.o(2000);
      return false;
    }
    Boolean sync1 = getSync();
    Boolean sync2 = request.getSync();
    if (sync1 == null) {
      if (sync2 != null) {
        AppMethodBeat.o(2000);
        return false;
      }
    } else if (!sync1.equals(sync2)) {
      AppMethodBeat.o(2000);
      return false;
    }
    AppMethodBeat.o(2000);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(2001);
    int k = super.hashCode() + 59;
    String str = getBikeNo();
    int j = k * 59;
    int m = 0;
    if (str == null) {
      k = 0;
    } else {
      k = str.hashCode();
    }
    int n = (j + k) * 59;
    str = getCityGuid();
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    // Each coordinate's 64 bits are folded into an int by XORing the high half into the low half,
    // the same as Double.hashCode. For example, 0.0 has all bits zero and adds 0, while -0.0 has
    // only the sign bit set and adds Integer.MIN_VALUE.
    long l = Double.doubleToLongBits(getLat());
    k = (n + j) * 59 + (int) (l ^ l >>> 32);
    l = Double.doubleToLongBits(getLng());
    j = k * 59 + (int) (l ^ l >>> 32);
    // openLockMode enters the hash as its raw int value, and tempParking then adds 79 for true or
    // 97 for false.
    k = getOpenLockMode();
    int i;
    if (isTempParking()) {
      i = 79;
    } else {
      i = 97;
    }
    i = (j * 59 + k) * 59 + i;
    Boolean sync = getSync();
    // m is 0, so a null sync contributes nothing to the last term.
    k = m;
    if (sync != null) {
      k = sync.hashCode();
    }
    i = i * 59 + k;
    AppMethodBeat.o(2001);
    return i;
  }
}
