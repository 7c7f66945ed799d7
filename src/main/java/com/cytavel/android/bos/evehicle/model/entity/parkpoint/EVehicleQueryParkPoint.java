/*
 * Extends the park point with launch results: counts of successful and failed launches, the
 * launched bikes and a message. Room fills launchSuccessList through the @Relation that joins the
 * parent's guid to the parkPointGuid of RoomParkPointLaunchBike rows. The object moves between
 * Android components as a Parcelable, with the parent's fields written and read before this
 * class's own.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.arch.persistence.room.Relation;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLaunchBike;

import java.util.Collections;
import java.util.List;

public class EVehicleQueryParkPoint extends EVehicleParkPoint {
    private int launchSuccessNum;
    private int launchFailedNum;
    //已进场单车数据
    @Relation(parentColumn = "guid", entityColumn = "parkPointGuid", entity = RoomParkPointLaunchBike.class)
    private List<EVehicleLaunchBike> launchSuccessList;
    private String message;

    public int getLaunchSuccessNum() {
        return launchSuccessNum;
    }

    public int getLaunchFailedNum() {
        return launchFailedNum;
    }

    public List<EVehicleLaunchBike> getLaunchSuccessList() {
        return launchSuccessList;
    }

    public String getMessage() {
        return message;
    }

    public void setLaunchSuccessNum(int launchSuccessNum) {
        this.launchSuccessNum = launchSuccessNum;
    }

    public void setLaunchFailedNum(int launchFailedNum) {
        this.launchFailedNum = launchFailedNum;
    }

    public void setLaunchSuccessList(List<EVehicleLaunchBike> launchSuccessList) {
        this.launchSuccessList = launchSuccessList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public List<ParkPointLaunchBike> getLaunchBikes() {
        // Copies the success list into a new ArrayList typed as ParkPointLaunchBike, which the
        // override's return type needs because List<EVehicleLaunchBike> is not a
        // List<ParkPointLaunchBike>. A null list yields the immutable empty list, so callers must
        // not add to the result.
        return launchSuccessList != null ? Lists.newArrayList(launchSuccessList) : Collections.<ParkPointLaunchBike>emptyList();
    }

    public EVehicleQueryParkPoint() {
    }

    protected EVehicleQueryParkPoint(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: parent fields, then both
        // counts, the bike list and the message.
        super(in);
        this.launchSuccessNum = in.readInt();
        this.launchFailedNum = in.readInt();
        this.launchSuccessList = in.createTypedArrayList(EVehicleLaunchBike.CREATOR);
        this.message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If this order changes without the Parcel constructor changing too, every later field is
        // misread.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.launchSuccessNum);
        dest.writeInt(this.launchFailedNum);
        dest.writeTypedList(this.launchSuccessList);
        dest.writeString(this.message);
    }


    public static final Parcelable.Creator<EVehicleQueryParkPoint> CREATOR = new Parcelable.Creator<EVehicleQueryParkPoint>() {
        @Override
        public EVehicleQueryParkPoint createFromParcel(Parcel source) {
            return new EVehicleQueryParkPoint(source);
        }

        @Override
        public EVehicleQueryParkPoint[] newArray(int size) {
            return new EVehicleQueryParkPoint[size];
        }
    };
}
