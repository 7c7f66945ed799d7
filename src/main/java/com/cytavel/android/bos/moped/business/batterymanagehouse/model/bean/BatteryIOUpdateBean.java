/*
 * Bundles a BatteryIOBean with two ints, position and type, so all three pass through one Parcel
 * as a single object. The nested bean is written with its own writeToParcel and read back through
 * BatteryIOBean's CREATOR. Fields must be read in the order they are written.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class BatteryIOUpdateBean implements Parcelable {

    private BatteryIOBean batteryIOBean;
    private int position;
    private int type;

    public BatteryIOUpdateBean() {
    }

    /**
     * Only CREATOR calls this private constructor. readParcelable is given BatteryIOBean's class
     * loader so it can find that class's CREATOR, and it returns null if a null bean was written.
     */
    private BatteryIOUpdateBean(Parcel in) {
        AppMethodBeat.i(40726);
        this.batteryIOBean = in.readParcelable(BatteryIOBean.class.getClassLoader());
        this.position = in.readInt();
        this.type = in.readInt();
        AppMethodBeat.o(40726);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(40725);
        // The write order here (nested bean, then position, then type) must match the reads in the
        // constructor.
        dest.writeParcelable(batteryIOBean, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.type);
        AppMethodBeat.o(40725);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BatteryIOUpdateBean> CREATOR = new Creator<BatteryIOUpdateBean>() {
        @Override
        public BatteryIOUpdateBean createFromParcel(Parcel source) {
            AppMethodBeat.i(40722);
            BatteryIOUpdateBean batteryIOBean = new BatteryIOUpdateBean(source);
            AppMethodBeat.o(40722);
            return batteryIOBean;
        }

        @Override
        public BatteryIOUpdateBean[] newArray(int size) {
            return new BatteryIOUpdateBean[size];
        }
    };
}
