/*
 * Holds a depot's name and guid and can be passed between Android components as a Parcelable.
 * Identity rests on the guid alone, because equals and hashCode ignore depotName. writeToParcel
 * and the Parcel constructor must handle the two strings in the same order, name then guid, or the
 * fields come back swapped.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepotBean implements Parcelable {

  private String depotName;
  private String guid;

  public DepotBean() {
  }

  /**
   * Called from CREATOR.createFromParcel; it reads the strings back in the order writeToParcel
   * wrote them.
   */
  protected DepotBean(Parcel in) {
    AppMethodBeat.i(46536);
    depotName = in.readString();
    guid = in.readString();
    AppMethodBeat.o(46536);
  }

  public DepotBean(String depotName, String guid) {
    this.depotName = depotName;
    this.guid = guid;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object obj) {
    AppMethodBeat.i(46537);
    boolean bool;
    if (obj == this) {
      bool = true;
    } else if (!(obj instanceof DepotBean)) {
      bool = false;
    } else {
      // TextUtils.equals treats two null guids as equal, so beans whose guids are the same, or
      // both null, compare equal whatever their names.
      bool = TextUtils.equals(((DepotBean) obj).getGuid(), this.guid);
    }
    AppMethodBeat.o(46537);
    return bool;
  }

  public String getDepotName() {
    return this.depotName;
  }

  public String getGuid() {
    return this.guid;
  }

  /**
   * A null or empty guid gives 17; otherwise the result is 527 (17*31) plus the guid's hash, so
   * guid "A" gives 527+65=592. Null and empty guids are unequal under equals but share a hash,
   * which the hash contract allows.
   */
  @Override public int hashCode() {
    AppMethodBeat.i(46538);
    int result = 17;
    if (!TextUtils.isEmpty(this.guid)) {
      result = 527 + this.guid.hashCode();
    }
    AppMethodBeat.o(46538);
    return result;
  }

  public void setDepotName(String depotName) {
    this.depotName = depotName;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    AppMethodBeat.i(46535);
    dest.writeString(depotName);
    dest.writeString(guid);
    AppMethodBeat.o(46535);
  }

  /**
   * Android looks up this static field by name to rebuild DepotBean instances from a Parcel.
   */
  public static final Parcelable.Creator<DepotBean> CREATOR;

  static {
    AppMethodBeat.i(46539);
    CREATOR = new Parcelable.Creator<DepotBean>() {
      public DepotBean createFromParcel(Parcel in) {
        AppMethodBeat.i(46532);
        DepotBean localDepotBean = new DepotBean(in);
        AppMethodBeat.o(46532);
        return localDepotBean;
      }

      // Returns an array of the given size with every slot null.
      public DepotBean[] newArray(int size) {
        return new DepotBean[size];
      }
    };
    AppMethodBeat.o(46539);
  }

}
