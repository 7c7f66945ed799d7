/*
 * Carries four string attributes of a position and implements Parcelable so lists of them can be
 * passed between Android components. The four-argument constructor and the setters fill the
 * fields. writeToParcel writes them as four strings, and the Parcel constructor reads them back in
 * the same order through CREATOR. No field is checked, so any may be null and is parcelled as
 * such.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionsInfoBean implements Parcelable {

    /**
    positionId
    仓点id
    positionName
    仓点名称
    positionType
    仓点类型
    positionTypeDesc
    仓点类型描述
    */

    private String positionId;
    private String positionName;
    private String positionType;
    private String positionTypeDesc;

    public PositionsInfoBean() {
    }

    /**
     * Takes id, name, type and type description in that order, all strings, so swapped arguments
     * still compile and go unnoticed.
     */
    public PositionsInfoBean(String positionId, String positionName, String positionType, String positionTypeDesc) {
        this.positionId = positionId;
        this.positionName = positionName;
        this.positionType = positionType;
        this.positionTypeDesc = positionTypeDesc;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPositionTypeDesc() {
        return positionTypeDesc;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPositionTypeDesc(String positionTypeDesc) {
        this.positionTypeDesc = positionTypeDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (id, name, type, description) is the parcel layout. Since all four are
        // strings, reordering one side only would not fail but would put values into the wrong
        // fields.
        dest.writeString(this.positionId);
        dest.writeString(this.positionName);
        dest.writeString(this.positionType);
        dest.writeString(this.positionTypeDesc);
    }

    /**
     * Reads by position, in exactly the order writeToParcel used.
     */
    protected PositionsInfoBean(Parcel in) {
        this.positionId = in.readString();
        this.positionName = in.readString();
        this.positionType = in.readString();
        this.positionTypeDesc = in.readString();
    }

    /**
     * Used by Parcel calls such as readParcelable or createTypedArrayList to rebuild single
     * instances and arrays.
     */
    public static final Parcelable.Creator<PositionsInfoBean> CREATOR = new Parcelable.Creator<PositionsInfoBean>() {
        @Override
        public PositionsInfoBean createFromParcel(Parcel source) {
            return new PositionsInfoBean(source);
        }

        @Override
        public PositionsInfoBean[] newArray(int size) {
            return new PositionsInfoBean[size];
        }
    };
}
