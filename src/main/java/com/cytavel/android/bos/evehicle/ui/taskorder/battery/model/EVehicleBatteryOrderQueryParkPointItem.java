/*
 * A battery order filter entry for a launch spot, mapping its id, name and a value onto the query
 * item getters. It is Parcelable: writeToParcel writes the three strings, and CREATOR rebuilds
 * them through the protected constructor in the same order.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class EVehicleBatteryOrderQueryParkPointItem implements Parcelable, EVehicleBatteryOrderQueryItem {
    public static final Creator<EVehicleBatteryOrderQueryParkPointItem> CREATOR;
    private String launchSpotId;
    private String launchSpotName;
    /**
     * Returned by getValue. The filter query adapter shows value lines only for person entries, so
     * this value is not displayed there.
     */
    private String value;

    static {
        AppMethodBeat.i(128310);
        CREATOR = new Creator<EVehicleBatteryOrderQueryParkPointItem>() {
            @Override
            public EVehicleBatteryOrderQueryParkPointItem createFromParcel(Parcel source) {
                AppMethodBeat.i(128305);
                EVehicleBatteryOrderQueryParkPointItem pointItem = new EVehicleBatteryOrderQueryParkPointItem(source);
                AppMethodBeat.o(128305);
                return pointItem;
            }

            @Override
            public EVehicleBatteryOrderQueryParkPointItem[] newArray(int size) {
                return new EVehicleBatteryOrderQueryParkPointItem[size];
            }
        };
        AppMethodBeat.o(128310);
    }

    /**
     * The read order of id, name and value must match writeToParcel, or the strings land in the
     * wrong fields.
     */
    protected EVehicleBatteryOrderQueryParkPointItem(Parcel in) {
        AppMethodBeat.i(128308);
        this.launchSpotId = in.readString();
        this.launchSpotName = in.readString();
        this.value = in.readString();
        AppMethodBeat.o(128308);
    }

    /**
     * All three values are stored as given; none is checked for null.
     */
    public EVehicleBatteryOrderQueryParkPointItem(String launchSpotId, String launchSpotName, String value) {
        this.launchSpotId = launchSpotId;
        this.launchSpotName = launchSpotName;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getId() {
        return launchSpotId;
    }

    @Override
    public String getName() {
        return launchSpotName;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(128309);
        dest.writeString(this.launchSpotId);
        dest.writeString(this.launchSpotName);
        dest.writeString(this.value);
        AppMethodBeat.o(128309);
    }
}
