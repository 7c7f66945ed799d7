/*
 * Bundles scanned vehicles, three lists of picture strings, an upload type, a note, a load flag
 * and an AllocationOrder into one Parcelable. Callers fill it with chained setters that each
 * return this. Android then flattens it with writeToParcel and rebuilds it through CREATOR, whose
 * constructor must read the fields in the same order they were written. The lists are stored by
 * reference, and the getters return those same lists.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvehicleOperatorParam implements Parcelable {

    /**
     * Parcelled with writeTypedList, so elements carry no class name and are rebuilt with
     * DispatchOrderScanBike.CREATOR on read.
     */
    private List<DispatchOrderScanBike> dispatchOrderScanBikes;

    /**
     * The three picture lists are written with writeStringList and read back with
     * createStringArrayList, which returns each one as an ArrayList.
     */
    private List<String> positionPics;

    private List<String> bikePics;

    private List<String> completePics;

    private String uploadType;

    private String note;

    /**
     * Because of the is prefix, the accessors are named isLoadBike and setLoadBike.
     */
    private boolean isLoadBike;

    private AllocationOrder allocationOrder;

    public EvehicleOperatorParam() {
    }

    public AllocationOrder getAllocationOrder() {
        return allocationOrder;
    }

    public List<String> getBikePics() {
        return bikePics;
    }

    public List<String> getCompletePics() {
        return completePics;
    }

    public List<DispatchOrderScanBike> getDispatchOrderScanBikes() {
        return dispatchOrderScanBikes;
    }

    public String getNote() {
        return note;
    }

    public List<String> getPositionPics() {
        return positionPics;
    }

    public String getUploadType() {
        return uploadType;
    }

    public boolean isLoadBike() {
        return isLoadBike;
    }

    public EvehicleOperatorParam setAllocationOrder(AllocationOrder allocationOrder) {
        this.allocationOrder = allocationOrder;
        return this;
    }

    public EvehicleOperatorParam setBikePics(List<String> bikePics) {
        this.bikePics = bikePics;
        return this;
    }

    public EvehicleOperatorParam setCompletePics(List<String> completePics) {
        this.completePics = completePics;
        return this;
    }

    public EvehicleOperatorParam setDispatchOrderScanBikes(List<DispatchOrderScanBike> dispatchOrderScanBikes) {
        this.dispatchOrderScanBikes = dispatchOrderScanBikes;
        return this;
    }

    /**
     * Assigns without this, which works because the parameter is named loadBike and so does not
     * shadow the field.
     */
    public EvehicleOperatorParam setLoadBike(boolean loadBike) {
        isLoadBike = loadBike;
        return this;
    }

    public EvehicleOperatorParam setNote(String note) {
        this.note = note;
        return this;
    }

    public EvehicleOperatorParam setPositionPics(List<String> positionPics) {
        this.positionPics = positionPics;
        return this;
    }

    public EvehicleOperatorParam setUploadType(String uploadType) {
        this.uploadType = uploadType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is a typed list, three string lists, two strings, a byte, then a parcelable,
        // and the constructor mirrors it exactly. A null list is written as a -1 length and comes
        // back as null, not empty.
        dest.writeTypedList(this.dispatchOrderScanBikes);
        dest.writeStringList(this.positionPics);
        dest.writeStringList(this.bikePics);
        dest.writeStringList(this.completePics);
        dest.writeString(this.uploadType);
        dest.writeString(this.note);
        // The boolean is stored as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isLoadBike ? (byte) 1 : (byte) 0);
        // Written together with its class name, so reading back needs AllocationOrder's class
        // loader, as the constructor supplies.
        dest.writeParcelable(this.allocationOrder, flags);
    }

    protected EvehicleOperatorParam(Parcel in) {
        // Must stay in step with writeTypedList: each element is rebuilt through
        // DispatchOrderScanBike.CREATOR.
        this.dispatchOrderScanBikes = in.createTypedArrayList(DispatchOrderScanBike.CREATOR);
        this.positionPics = in.createStringArrayList();
        this.bikePics = in.createStringArrayList();
        this.completePics = in.createStringArrayList();
        this.uploadType = in.readString();
        this.note = in.readString();
        this.isLoadBike = in.readByte() != 0;
        this.allocationOrder = in.readParcelable(AllocationOrder.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvehicleOperatorParam> CREATOR = new Parcelable.Creator<EvehicleOperatorParam>() {
        @Override
        public EvehicleOperatorParam createFromParcel(Parcel source) {
            return new EvehicleOperatorParam(source);
        }

        @Override
        public EvehicleOperatorParam[] newArray(int size) {
            return new EvehicleOperatorParam[size];
        }
    };
}
