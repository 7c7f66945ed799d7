/*
 * Holds one selectable reason: a name, a selected flag and an int Type, with constants
 * NORMAL_REASON (0) and OTHER_REASON (1) defined alongside. It travels in an Android Parcel
 * through CREATOR, which builds instances with the protected Parcel constructor. equals and
 * hashCode cover name, Type and selected.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReasonBean implements Parcelable {
  /**
   * Android calls CREATOR when unparceling; newArray returns a fresh array of nulls of the
   * requested size.
   */
  public static final Parcelable.Creator<ReasonBean> CREATOR = new Parcelable.Creator() {
    public ReasonBean createFromParcel(Parcel parcel) {
      AppMethodBeat.i(44840);
      ReasonBean bean = new ReasonBean(parcel);
      AppMethodBeat.o(44840);
      return bean;
    }

    public ReasonBean[] newArray(int size) {
      AppMethodBeat.i(44841);
      ReasonBean[] beans = new ReasonBean[size];
      AppMethodBeat.o(44841);
      return beans;
    }
  };
  public static final int NORMAL_REASON = 0;
  public static final int OTHER_REASON = 1;
  private String name;
  private int Type;
  private boolean selected;

  public ReasonBean() {
  }

  /**
   * Reads fields in the order writeToParcel writes them: name, then one byte for selected. Type
   * keeps its default of 0, the value of NORMAL_REASON.
   */
  protected ReasonBean(Parcel parcel) {
    AppMethodBeat.i(44844);
    this.name = parcel.readString();
    // Any nonzero byte reads as true, matching the 1 or 0 written.
    this.selected = parcel.readByte() != 0;
    AppMethodBeat.o(44844);
  }

  /**
   * Both shorter constructors delegate with type 0, so reasons default to NORMAL_REASON, and this
   * one also to unselected.
   */
  public ReasonBean(String name) {
    this(name, false, 0);
  }

  public ReasonBean(String name, boolean selected) {
    this(name, selected, 0);
  }

  public ReasonBean(String name, boolean selected, int type) {
    this.name = name;
    this.selected = selected;
    this.Type = type;
  }

  public boolean canEqual(Object other) {
    return other instanceof ReasonBean;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    AppMethodBeat.i(44845);
    if (other == this) {
      AppMethodBeat.o(44845);
      return true;
    }
    if (!(other instanceof ReasonBean)) {
      AppMethodBeat.o(44845);
      return false;
    }
    ReasonBean bean = (ReasonBean) other;
    if (!bean.canEqual(this)) {
      AppMethodBeat.o(44845);
      return false;
    }
    String name = getName();
    String otherName = bean.getName();
    if (name == null ? otherName != null : !name.equals(otherName)) {
      AppMethodBeat.o(44845);
      return false;
    }
    if (getType() != bean.getType()) {
      AppMethodBeat.o(44845);
      return false;
    }
    if (isSelected() != bean.isSelected()) {
      AppMethodBeat.o(44845);
      return false;
    }
    AppMethodBeat.o(44845);
    return true;
  }

  public String getName() {
    return this.name;
  }

  public int getType() {
    return this.Type;
  }

  public int hashCode() {
    AppMethodBeat.i(44846);
    String name = getName();
    // Folded as ((nameHash + 59) * 59 + Type) * 59, plus 79 for selected or 97 otherwise. Example:
    // name null, Type 0, unselected gives 59, then 3481, then 205379, then 205476.
    int result = (((name == null ? 0 : name.hashCode()) + 59) * 59 + getType()) * 59
        + (isSelected() ? 79 : 97);
    AppMethodBeat.o(44846);
    return result;
  }

  public boolean isSelected() {
    return this.selected;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setType(int type) {
    this.Type = type;
  }

  public String toString() {
    AppMethodBeat.i(44847);
    String str =
        "ReasonBean(name=" + getName() + ", Type=" + getType() + ", selected=" + isSelected() + ")";
    AppMethodBeat.o(44847);
    return str;
  }

  // Only name and selected are written; Type is not part of the parcel.
  public void writeToParcel(Parcel parcel, int flags) {
    AppMethodBeat.i(44843);
    parcel.writeString(this.name);
    parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    AppMethodBeat.o(44843);
  }
}
