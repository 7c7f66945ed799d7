/*
 * Wraps a BatteryIOBean together with a position and a type int so the three can pass between
 * Android components as one Parcelable. The nested bean is written with writeParcelable, which
 * records its class name, and read back with BatteryIOBean's class loader.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryIOUpdateBean implements Parcelable {

    public static final Creator<BatteryIOUpdateBean> CREATOR = new Creator<BatteryIOUpdateBean>() {
        @Override
        public BatteryIOUpdateBean createFromParcel(Parcel source) {
            AppMethodBeat.i(103762);
            BatteryIOUpdateBean batteryIOUpdateBean = new BatteryIOUpdateBean(source);
            AppMethodBeat.o(103762);
            return batteryIOUpdateBean;
        }

        @Override
        public BatteryIOUpdateBean[] newArray(int size) {
            AppMethodBeat.i(103763);
            BatteryIOUpdateBean[] newBeanArray = new BatteryIOUpdateBean[size];
            AppMethodBeat.o(103763);
            return newBeanArray;
        }
    };
    /**
     * May be null: writeParcelable then writes a null marker, and readParcelable returns null, so
     * a null bean survives the round trip.
     */
    private BatteryIOBean batteryIOBean;

    private int position;

    private int type;

    public BatteryIOUpdateBean() {
    }

    /**
     * Private because only CREATOR builds instances from a parcel; reads the bean, position and
     * type in the order writeToParcel writes them.
     */
    private BatteryIOUpdateBean(Parcel in) {
        AppMethodBeat.i(103766);
        this.batteryIOBean = in.readParcelable(BatteryIOBean.class.getClassLoader());
        this.position = in.readInt();
        this.type = in.readInt();
        AppMethodBeat.o(103766);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BatteryIOBean getBatteryIOBean() {
        return batteryIOBean;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public void setBatteryIOBean(BatteryIOBean batteryIOBean) {
        this.batteryIOBean = batteryIOBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(103765);
        // flags are forwarded so the nested bean's writeToParcel runs with the same context.
        dest.writeParcelable(this.batteryIOBean, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.type);
        AppMethodBeat.o(103765);
    }
}
