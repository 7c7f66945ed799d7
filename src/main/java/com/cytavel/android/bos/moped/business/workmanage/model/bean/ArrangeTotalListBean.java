/*
 * Holds one total entry made of a type code, an amount and a name, filled from JSON with unknown
 * properties skipped and carried inside ArrangeSmallAreaListBean's list across Parcel boundaries.
 * writeToParcel and the Parcel constructor must keep the order type, amount, name. CREATOR gives
 * the platform single instances and sized arrays. Equality and hashing are written out over the
 * same three fields, so entries that match on all three count as equal in lists and hash sets.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ArrangeTotalListBean implements Parcelable {

    private int type;
    private int amount;
    private String name;

    public ArrangeTotalListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering only one side would shift every
     * value into the wrong field.
     */
    protected ArrangeTotalListBean(Parcel in) {
      AppMethodBeat.i(50305);
      this.type = in.readInt();
      this.amount = in.readInt();
      this.name = in.readString();
      AppMethodBeat.o(50305);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      AppMethodBeat.i(50304);
      dest.writeInt(this.type);
      dest.writeInt(this.amount);
      dest.writeString(this.name);
      AppMethodBeat.o(50304);
    }

    public static final Parcelable.Creator<ArrangeTotalListBean> CREATOR = new Parcelable.Creator<ArrangeTotalListBean>() {
        @Override
        public ArrangeTotalListBean createFromParcel(Parcel source) {
          AppMethodBeat.i(50301);
          ArrangeTotalListBean rt = new ArrangeTotalListBean(source);
          AppMethodBeat.o(50301);
          return rt;
        }

        @Override
        public ArrangeTotalListBean[] newArray(int size) {
          AppMethodBeat.i(50302);
          ArrangeTotalListBean[] rt = new ArrangeTotalListBean[size];
          AppMethodBeat.o(50302);
          return rt;
        }
    };

  @Override
  public String toString() {
    AppMethodBeat.i(50308);
    StringBuilder sb = new StringBuilder();
    sb.append("ArrangeTotalListBean(type=").append(getType());
    sb.append(", amount=").append(getAmount());
    sb.append(", name=").append(getName());
    sb.append(")");
    String rt = sb.toString();
    AppMethodBeat.o(50308);
    return rt;
  }

  /**
   * Called on the other object in equals, so a subclass that overrides it cannot equal a plain
   * instance.
   */
  public boolean canEqual(Object other) {
    return other instanceof ArrangeTotalListBean;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(50306);
    if (o == this) {
      AppMethodBeat.o(50306);
      return true;
    }
    if (!(o instanceof ArrangeTotalListBean)) {
      AppMethodBeat.o(50306);
      return false;
    }
    ArrangeTotalListBean other = (ArrangeTotalListBean) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(50306);
      return false;
    }
    // Primitive fields are compared directly; only name needs the null-aware check.
    if (getType() != other.getType()) {
      AppMethodBeat.o(50306);
      return false;
    }
    if (getAmount() != other.getAmount()) {
      AppMethodBeat.o(50306);
      return false;
    }
    String this$name = getName();
    String other$name = other.getName();
    if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
      AppMethodBeat.o(50306);
      return false;
    }
    AppMethodBeat.o(50306);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(50307);
    int result = 1;
    // For type=2, amount=3 and name=null: 1*59+2=61, then 61*59+3=3602, then 3602*59+0=212518.
    // Large values wrap silently in int arithmetic.
    result = result * 59 + getType();
    result = result * 59 + getAmount();
    String $name = getName();
    result = result * 59 + ($name == null ? 0 : $name.hashCode());
    AppMethodBeat.o(50307);
    return result;
  }
}
