/*
 * Two-string part value that Android passes between components through a Parcel; writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR rebuilds single instances and
 * arrays.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PartBean implements Parcelable {

    private String partsName;
    private String partsNum;


    /**
     * Reads partsName then partsNum, matching the write order in writeToParcel; swapping either
     * side would mix up the two fields.
     */
    protected PartBean(Parcel in) {
        partsName = in.readString();
        partsNum = in.readString();
    }

    public static final Creator<PartBean> CREATOR = new Creator<PartBean>() {
        @Override
        public PartBean createFromParcel(Parcel in) {
            return new PartBean(in);
        }

        @Override
        public PartBean[] newArray(int size) {
            return new PartBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof PartBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(partsName);
        parcel.writeString(partsNum);
    }
}
