/*
 * Holds one device found by a Bluetooth scan: its raw Bluetooth name, the moped number taken from
 * it, and its signal strength. Items are Parcelable so a list of them can be handed to another
 * Android component. They sort with the strongest signal first. Lombok's @Data generates the
 * getters and setters that the presenter uses to fill each item.
 */
package com.cytavel.android.bos.moped.business.findmopedbybluetooth.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class NearbyMopedItem implements Parcelable, Comparable<NearbyMopedItem> {
    private String bluetoothName;

    private String mopedNo;

    private Integer rssi;

    public NearbyMopedItem() {
    }

    @Override
    public int compareTo(@NonNull NearbyMopedItem o) {
        AppMethodBeat.i(44232);
        // The order is descending by rssi. For this.rssi -60 and o.rssi -40, the result is -40 -
        // (-60) = 20, which is greater than 0, so the -40 item sorts first. A null rssi on either
        // side throws NullPointerException when it is unboxed.
        int rssi = o.getRssi() - this.rssi;
        AppMethodBeat.o(44232);
        return rssi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(44233);
        dest.writeString(this.bluetoothName);
        dest.writeString(this.mopedNo);
        // A marker byte comes before the nullable rssi so the reading constructor knows whether an
        // int follows. The write order here must match the read order in the Parcel constructor.
        if (this.rssi == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rssi);
        }
        AppMethodBeat.o(44233);
    }

    protected NearbyMopedItem(Parcel in) {
        AppMethodBeat.i(44231);
        this.bluetoothName = in.readString();
        this.mopedNo = in.readString();
        // Fields are read in the same order writeToParcel wrote them. A marker of 0 means no int
        // was written, so rssi stays null.
        if (in.readByte() == 0) {
            this.rssi = null;
        } else {
            this.rssi = in.readInt();
        }
        AppMethodBeat.o(44231);
    }

    public static final Parcelable.Creator<NearbyMopedItem> CREATOR = new Parcelable.Creator<NearbyMopedItem>() {
        @Override
        public NearbyMopedItem createFromParcel(Parcel source) {
            AppMethodBeat.i(44228);
            NearbyMopedItem nearbyMopedItem = new NearbyMopedItem(source);
            AppMethodBeat.o(44228);
            return nearbyMopedItem;
        }

        @Override
        public NearbyMopedItem[] newArray(int size) {
            AppMethodBeat.i(44229);
            NearbyMopedItem[] nearbyMopedItemArr = new NearbyMopedItem[size];
            AppMethodBeat.o(44229);
            return nearbyMopedItemArr;
        }
    };
}
