/*
 * A battery order filter entry for a person, holding a mobile number, a name and a user id. getId
 * returns the user id, and getValue returns the mobile, which is what the filter query adapter
 * masks and shows. The fluent setters return this so an entry can be built in one chain.
 * Parcelable support writes and reads the three strings in the same order.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class EVehicleBatteryOrderQueryPersonItem implements Parcelable, EVehicleBatteryOrderQueryItem {
    public static final Creator<EVehicleBatteryOrderQueryPersonItem> CREATOR;
    private String mobile;
    private String name;
    private String userGuid;

    static {
        AppMethodBeat.i(128316);
        CREATOR = new Creator<EVehicleBatteryOrderQueryPersonItem>() {
            @Override
            public EVehicleBatteryOrderQueryPersonItem createFromParcel(Parcel source) {
                AppMethodBeat.i(128311);
                EVehicleBatteryOrderQueryPersonItem personItem = new EVehicleBatteryOrderQueryPersonItem(source);
                AppMethodBeat.o(128311);
                return personItem;
            }

            @Override
            public EVehicleBatteryOrderQueryPersonItem[] newArray(int size) {
                return new EVehicleBatteryOrderQueryPersonItem[size];
            }
        };
        AppMethodBeat.o(128316);
    }

    /**
     * Used with the fluent setters, e.g. new
     * EVehicleBatteryOrderQueryPersonItem().mobile(m).name(n).userGuid(g); unset fields stay null.
     */
    public EVehicleBatteryOrderQueryPersonItem() {
    }

    protected EVehicleBatteryOrderQueryPersonItem(Parcel in) {
        AppMethodBeat.i(128314);
        // The read order of mobile, name and userGuid must match writeToParcel exactly.
        this.mobile = in.readString();
        this.name = in.readString();
        this.userGuid = in.readString();
        AppMethodBeat.o(128314);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getId() {
        return userGuid;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getUserGuid() {
        return userGuid;
    }

    @Override
    public String getValue() {
        // The mobile number doubles as the display value; an empty or null one shows "-" in the
        // filter query adapter.
        return mobile;
    }

    /**
     * Each setter changes this instance and returns it, so chained calls all build the same
     * object.
     */
    public EVehicleBatteryOrderQueryPersonItem mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public EVehicleBatteryOrderQueryPersonItem name(String name) {
        this.name = name;
        return this;
    }

    public EVehicleBatteryOrderQueryPersonItem userGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(128315);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.userGuid);
        AppMethodBeat.o(128315);
    }
}
