/*
 * Holds the fields of one API request: a manufacture number, a helloNo, a bizType, a city code and
 * name, and a forceUpdate flag. The fields are filled through setters, and the constructor ties
 * every instance to one fixed action name with EmptyApiResponse as its response type. Equality and
 * hashing cover the base class plus all six fields in the same order, and toString lists them.
 * Each method bracketed by AppMethodBeat.i and AppMethodBeat.o uses one id per method and calls o
 * on every return path.
 */
package com.cytavel.android.bos.moped.business.scanbattery.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field here instead of failing on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryBatteryRequest
        extends BaseApiRequest<EmptyApiResponse> {

  private int bizType;
  private String cityCode;
  private String cityName;
  private boolean forceUpdate;
  private String helloNo;
  private String manufactureNo;

  public EntryBatteryRequest() {
    // Every instance targets the same action name; callers only set the payload fields.
    super("asset.api.asset.updateAssetHelloNoBinding");
  }

  /**
   * equals calls this on the other object, so a subclass that narrows canEqual makes equality fail
   * in both directions, which keeps equals symmetric.
   */
  public boolean canEqual(Object paramObject) {
    return paramObject instanceof EntryBatteryRequest;
  }

  public boolean equals(Object paramObject) {
    AppMethodBeat.i(46231);
    if (paramObject == this) {
      AppMethodBeat.o(46231);
      return true;
    }
    if (!(paramObject instanceof EntryBatteryRequest)) {
      AppMethodBeat.o(46231);
      return false;
    }
    EntryBatteryRequest localRequest = (EntryBatteryRequest) paramObject;
    if (!localRequest.canEqual(this)) {
      AppMethodBeat.o(46231);
      return false;
    }
    // Base-class state must also match before any field here is compared.
    if (!super.equals(paramObject)) {
      AppMethodBeat.o(46231);
      return false;
    }
    // Null-safe string match: two nulls are equal, and null against a value is not; the same
    // pattern repeats for helloNo, cityCode and cityName.
    Object localObject1 = getManufactureNo();
    Object localObject2 = localRequest.getManufactureNo();
    if (localObject1 == null) {
      if (localObject2 != null) {
        AppMethodBeat.o(46231);
        return false;
      }
    } else if (!((String) localObject1).equals(localObject2)) {
      AppMethodBeat.o(46231);
      return false;
    }
    localObject1 = getHelloNo();
    localObject2 = localRequest.getHelloNo();
    if (localObject1 == null) {
      if (localObject2 != null) {
        AppMethodBeat.o(46231);
        return false;
      }
    } else if (!((String) localObject1).equals(localObject2)) {
      AppMethodBeat.o(46231);
      return false;
    }
    if (getBizType() != localRequest.getBizType()) {
      AppMethodBeat.o(46231);
      return false;
    }
    localObject1 = getCityCode();
    localObject2 = localRequest.getCityCode();
    if (localObject1 == null) {
      if (localObject2 != null) {
        AppMethodBeat.o(46231);
        return false;
      }
    } else if (!((String) localObject1).equals(localObject2)) {
      AppMethodBeat.o(46231);
      return false;
    }
    localObject1 = getCityName();
    localObject2 = localRequest.getCityName();
    if (localObject1 == null) {
      if (localObject2 != null) {
        AppMethodBeat.o(46231);
        return false;
      }
    } else if (!((String) localObject1).equals(localObject2)) {
      AppMethodBeat.o(46231);
      return false;
    }
    if (isForceUpdate() != localRequest.isForceUpdate()) {
      AppMethodBeat.o(46231);
      return false;
    }
    AppMethodBeat.o(46231);
    return true;
  }

  public int getBizType() {
    return this.bizType;
  }

  public String getCityCode() {
    return this.cityCode;
  }

  public String getCityName() {
    return this.cityName;
  }

  public String getHelloNo() {
    return this.helloNo;
  }

  public String getManufactureNo() {
    return this.manufactureNo;
  }

  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }

  public int hashCode() {
    // Hashes super's hash and then the fields in the order equals compares them, multiplying by 59
    // between steps. Null strings add 0 and int overflow just wraps, so equal objects always get
    // equal hashes.
    AppMethodBeat.i(46232);
    int j = super.hashCode();
    Object localObject = getManufactureNo();
    int i;
    if (localObject == null) {
      i = 0;
    } else {
      i = ((String) localObject).hashCode();
    }
    i = (j + 59) * 59 + i;
    localObject = getHelloNo();
    if (localObject == null) {
      j = 0;
    } else {
      j = ((String) localObject).hashCode();
    }
    i = ((i * 59 + j) * 59 + getBizType()) * 59;
    localObject = getCityCode();
    if (localObject == null) {
      j = 0;
    } else {
      j = ((String) localObject).hashCode();
    }
    j = i + j;
    localObject = getCityName();
    if (localObject == null) {
      i = 0;
    } else {
      i = ((String) localObject).hashCode();
    }
    i = (j * 59 + i) * 59;
    // The flag adds 79 when true and 97 when false, so flipping only forceUpdate changes the hash
    // by 18.
    if (isForceUpdate()) {
      j = 79;
    } else {
      j = 97;
    }
    AppMethodBeat.o(46232);
    return i + j;
  }

  public boolean isForceUpdate() {
    return this.forceUpdate;
  }

  public void setBizType(int paramInt) {
    this.bizType = paramInt;
  }

  public void setCityCode(String paramString) {
    this.cityCode = paramString;
  }

  public void setCityName(String paramString) {
    this.cityName = paramString;
  }

  public void setForceUpdate(boolean paramBoolean) {
    this.forceUpdate = paramBoolean;
  }

  public void setHelloNo(String paramString) {
    this.helloNo = paramString;
  }

  public void setManufactureNo(String paramString) {
    this.manufactureNo = paramString;
  }

  public String toString() {
    AppMethodBeat.i(46230);
    // Null fields print as the word null; bizType prints as a number.
    String str = "EntryBatteryRequest(manufactureNo=" + getManufactureNo() + ", helloNo=" + getHelloNo() + ", bizType=" + getBizType() + ", cityCode=" + getCityCode() + ", cityName=" + getCityName() + ", forceUpdate=" + isForceUpdate() + ")";
    AppMethodBeat.o(46230);
    return str;
  }
}
