/*
 * Carries one location sample (a nullable posTime, an int posType, lat and lng doubles and a
 * nullable position) that Jackson can read from JSON while skipping unknown keys, and that Android
 * can pass between components as a Parcelable. The private Parcel constructor and writeToParcel
 * must handle the fields in one shared order, with a flag byte in front of each boxed field.
 * equals and hashCode cover the same five fields and treat doubles by bit pattern, so equal beans
 * always hash equally. Each method body with tracing is bracketed by AppMethodBeat.i and
 * AppMethodBeat.o calls that pass the same id on every return path.
 */
package com.cytavel.android.bos.moped.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PositionBean implements Parcelable {
    private Long posTime;
    private int posType;
    private double lat;
    private double lng;
    private Integer position;

    /**
     * Android finds this static field by name when unmarshalling, and it rebuilds each bean
     * through the private Parcel constructor.
     */
    public static final Parcelable.Creator<PositionBean> CREATOR = new Parcelable.Creator<PositionBean>() {
        public PositionBean createFromParcel(Parcel source) {
            AppMethodBeat.i(52304);
            PositionBean bean = new PositionBean(source);
            AppMethodBeat.o(52304);
            return bean;
        }

        // Returns an array of null slots for the parcel framework to fill.
        public PositionBean[] newArray(int size) {
            return new PositionBean[size];
        }
    };

    public PositionBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If either side is reordered alone, every
     * later read shifts; for example, lat would then be taken from bytes written for another
     * field.
     */
    private PositionBean(Parcel in) {
        AppMethodBeat.i(52307);
        // A leading byte of 0 marks a null boxed value
        if (in.readByte() == 0) {
            posTime = null;
        } else {
            posTime = in.readLong();
        }
        // Primitive fields carry no flag byte because they can never be null.
        posType = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        // Same flag rule for position: any nonzero byte means an int follows, and 0 means nothing
        // follows.
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        AppMethodBeat.o(52307);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(52308);
        // Writing only a 0 byte for null keeps the stream in step with the constructor's flag
        // check. Writing 1 announces that the long follows.
        if (posTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(posTime);
        }
        dest.writeInt(posType);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        if (position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        AppMethodBeat.o(52308);
    }

    /**
     * Boxed fields are compared null-safely and posType with !=. lat and lng go through
     * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the
     * doubleToLongBits hashing.
     */
    public boolean equals(final Object o) {
        AppMethodBeat.i(52309);
        if (o == this) {
            AppMethodBeat.o(52309);
            return true;
        }
        if (!(o instanceof PositionBean)) {
            AppMethodBeat.o(52309);
            return false;
        }
        final PositionBean other = (PositionBean) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain PositionBeans.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(52309);
            return false;
        }
        final Object this$posTime = this.getPosTime();
        final Object other$posTime = other.getPosTime();
        // The block is left by break when both posTime values are null or equal; any other case
        // falls through to return false.
        Label_0069:
        {
            if (this$posTime == null) {
                if (other$posTime == null) {
                    break Label_0069;
                }
            } else if (this$posTime.equals(other$posTime)) {
                break Label_0069;
            }
            AppMethodBeat.o(52309);
            return false;
        }
        if (this.getPosType() != other.getPosType()) {
            AppMethodBeat.o(52309);
            return false;
        }
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(52309);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(52309);
            return false;
        }
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        // position is the last field checked, so its comparison decides the result directly.
        if (this$position == null) {
            if (other$position == null) {
                AppMethodBeat.o(52309);
                return true;
            }
        } else if (this$position.equals(other$position)) {
            AppMethodBeat.o(52309);
            return true;
        }
        AppMethodBeat.o(52309);
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof PositionBean;
    }

    /**
     * The hash starts at 1 and multiplies by 59 before adding each field; null boxes add 0 and
     * each double folds its high and low 32 bits with XOR. With every field zero or null the
     * result is 59^5 = 714924299. Larger values wrap around silently on int overflow.
     */
    public int hashCode() {
        AppMethodBeat.i(52310);
        int result = 1;
        final Object $posTime = this.getPosTime();
        result = result * 59 + (($posTime == null) ? 0 : $posTime.hashCode());
        result = result * 59 + this.getPosType();
        final long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        final long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        final Object $position = this.getPosition();
        result = result * 59 + (($position == null) ? 0 : $position.hashCode());
        AppMethodBeat.o(52310);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(52311);
        String string = "PositionBean(posTime=" + this.getPosTime() + ", posType=" + this.getPosType() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", position=" + this.getPosition() + ")";
        AppMethodBeat.o(52311);
        return string;
    }
}
