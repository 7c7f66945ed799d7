/*
 * Pairs one scanned vehicle number with a cancel flag and can be passed between Android components
 * as a Parcelable. toList turns a plain list of numbers into instances whose cancel flag is left
 * false. writeToParcel and the Parcel constructor agree on a string-then-byte layout, and the
 * setters return this so calls can be chained.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DispatchOrderScanBike implements Parcelable {

    String bikeNo;

    boolean cancel;// 表示跟之前扫码的数据不一致

    public DispatchOrderScanBike() {
    }

    public DispatchOrderScanBike(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must null-check.
     * Otherwise it yields one instance per string in input order, keeping duplicates; for example,
     * ["A","B"] gives two items, both with cancel false.
     */
    public static List<DispatchOrderScanBike> toList(List<String> bikeList) {
        if (bikeList == null || bikeList.size() == 0)
            return null;
        List<DispatchOrderScanBike> list = new ArrayList<>();

        for (int i = 0; i < bikeList.size(); i++) {
            DispatchOrderScanBike scanBike = new DispatchOrderScanBike();
            scanBike.setBikeNo(bikeList.get(i));
            list.add(scanBike);
        }

        return list;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public boolean getCancel() {
        return cancel;
    }

    public DispatchOrderScanBike setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public DispatchOrderScanBike setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bikeNo);
        // The flag is stored as byte 1 or 0, and the constructor reads any non-zero byte back as
        // true.
        dest.writeByte(this.cancel ? (byte) 1 : (byte) 0);
    }

    protected DispatchOrderScanBike(Parcel in) {
        this.bikeNo = in.readString();
        this.cancel = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DispatchOrderScanBike> CREATOR = new Parcelable.Creator<DispatchOrderScanBike>() {
        @Override
        public DispatchOrderScanBike createFromParcel(Parcel source) {
            return new DispatchOrderScanBike(source);
        }

        @Override
        public DispatchOrderScanBike[] newArray(int size) {
            return new DispatchOrderScanBike[size];
        }
    };
}
