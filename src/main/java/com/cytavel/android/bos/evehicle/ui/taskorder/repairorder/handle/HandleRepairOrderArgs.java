/*
 * Immutable arguments for the repair-order handling screen: order and bike identifiers, the order
 * number, and whether discount is enabled. The view model reads discountEnabled for the summary
 * and orderGuid for submission. It is Parcelable, and createFromParcel rebuilds it through the
 * Parcel constructor from the values writeToParcel wrote.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HandleRepairOrderArgs implements Parcelable {

    public static final Creator<HandleRepairOrderArgs> CREATOR = new Creator<HandleRepairOrderArgs>() {
        @Override
        public HandleRepairOrderArgs createFromParcel(Parcel in) {
            AppMethodBeat.i(128943);
            HandleRepairOrderArgs result = new HandleRepairOrderArgs(in);
            AppMethodBeat.o(128943);
            return result;
        }

        @Override
        public HandleRepairOrderArgs[] newArray(int size) {
            return new HandleRepairOrderArgs[size];
        }
    };
    private final String orderGuid;
    private final String bikeGuid;
    private final String bikeNo;
    private final String orderNo;
    private final boolean discountEnabled;

    /**
     * Reads in exactly the order writeToParcel writes: orderGuid, bikeGuid, bikeNo, orderNo, then
     * one byte. Reordering either side swaps values without error. Any non-zero byte reads as
     * true.
     */
    protected HandleRepairOrderArgs(Parcel in) {
        AppMethodBeat.i(128946);
        orderGuid = in.readString();
        bikeGuid = in.readString();
        bikeNo = in.readString();
        orderNo = in.readString();
        discountEnabled = in.readByte() != 0;
        AppMethodBeat.o(128946);
    }

    public HandleRepairOrderArgs(String orderGuid, String bikeGuid, String bikeNo, String orderNo, boolean discountEnabled) {
        this.orderGuid = orderGuid;
        this.bikeGuid = bikeGuid;
        this.bikeNo = bikeNo;
        this.discountEnabled = discountEnabled;
        this.orderNo = orderNo;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getBikeGuid() {
        return bikeGuid;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public boolean isDiscountEnabled() {
        return discountEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * A Parcel here carries the boolean as one byte, 1 or 0; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(128947);
        dest.writeString(orderGuid);
        dest.writeString(bikeGuid);
        dest.writeString(bikeNo);
        dest.writeString(orderNo);
        dest.writeByte((byte) (discountEnabled ? 1 : 0));
        AppMethodBeat.o(128947);
    }
}
