/*
 * Bundles what a maintenance-record screen needs about one bike, so it can be passed as a
 * Parcelable. It carries the bike id, status, alert tags, mark types, a read-only flag, an entry
 * type, a bike form and a load-off id. The three constructors cover a read-only view by id and an
 * editable or explicit-flag form with full details. writeToParcel and the Parcel constructor must
 * move the fields in exactly the same order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintainRecordJumpParcel implements Parcelable {
    //车辆ID
    private String bikeId;
    //车辆状态
    private int bikeStatus;
    //预警类型
    private List<BikeTag> alertTypes;
    //车辆标识
    private List<BikeMarkType> bikeMarkTypes;

    /**
     * Set to true by the id-only constructor and to false by the six-argument constructor.
     */
    private boolean readOnly;

    //入口类型
    private int maintainEntryType;

    //车型
    private int bikeForm = -1;

    /**
     * No constructor sets this; it is filled only through setLoadOffGuid and still travels through
     * the parcel.
     */
    private String loadOffGuid;

    /**
     * Reads fields in the order writeToParcel writes them. A list written as null comes back as
     * null.
     */
    protected MaintainRecordJumpParcel(Parcel in) {
        AppMethodBeat.i(106213);
        bikeId = in.readString();
        bikeStatus = in.readInt();
        // The class loader is used to rebuild the list elements, which must themselves be
        // parcelable or otherwise writable by Parcel.writeList.
        alertTypes = in.readArrayList(BikeTag.class.getClassLoader());
        bikeMarkTypes = in.readArrayList(UserFaultType.class.getClassLoader());
        // The boolean goes through the parcel as one byte, where any non-zero value means true.
        readOnly = in.readByte() != 0;
        maintainEntryType = in.readInt();
        bikeForm = in.readInt();
        loadOffGuid = in.readString();
        AppMethodBeat.o(106213);
    }

    public static final Creator<MaintainRecordJumpParcel> CREATOR = new Creator<MaintainRecordJumpParcel>() {
        @Override
        public MaintainRecordJumpParcel createFromParcel(Parcel in) {
            AppMethodBeat.i(106210);
            MaintainRecordJumpParcel jumpParcel = new MaintainRecordJumpParcel(in);
            AppMethodBeat.o(106210);
            return jumpParcel;
        }

        @Override
        public MaintainRecordJumpParcel[] newArray(int size) {
            return new MaintainRecordJumpParcel[size];
        }
    };

    /**
     * Builds a read-only instance from an id alone. The status and entry type are 0, the lists and
     * loadOffGuid are null, and bikeForm is -1.
     */
    public MaintainRecordJumpParcel(String bikeId) {
        this.bikeId = bikeId;
        this.readOnly = true;
    }

    /**
     * Delegates with readOnly false, so this form always produces an editable jump.
     */
    public MaintainRecordJumpParcel(String bikeId, int bikeStatus, List<BikeTag> alertTypes, List<BikeMarkType> bikeMarkTypes, int maintainEntryType, int bikeForm) {
        this(bikeId, bikeStatus, alertTypes, bikeMarkTypes, false, maintainEntryType, bikeForm);
    }

    /**
     * Stores both lists by reference, without copying them.
     */
    public MaintainRecordJumpParcel(String bikeId,
                                    int bikeStatus, List<BikeTag> alertTypes, List<BikeMarkType> bikeMarkTypes,
                                    boolean readOnly, int maintainEntryType, int bikeForm) {
        this.bikeId = bikeId;
        this.bikeStatus = bikeStatus;
        this.alertTypes = alertTypes;
        this.bikeMarkTypes = bikeMarkTypes;
        this.readOnly = readOnly;
        this.maintainEntryType = maintainEntryType;
        this.bikeForm = bikeForm;
    }

    public List<BikeTag> getAlertTypes() {
        return alertTypes;
    }

    public int getBikeForm() {
        return bikeForm;
    }

    public String getBikeId() {
        return bikeId;
    }

    public List<BikeMarkType> getBikeMarkTypes() {
        return bikeMarkTypes;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public String getLoadOffGuid() {
        return loadOffGuid;
    }

    public int getMaintainEntryType() {
        return maintainEntryType;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setAlertTypes(List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setBikeMarkTypes(List<BikeMarkType> bikeMarkTypes) {
        this.bikeMarkTypes = bikeMarkTypes;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setLoadOffGuid(String loadOffGuid) {
        this.loadOffGuid = loadOffGuid;
    }

    public void setMaintainEntryType(int maintainEntryType) {
        this.maintainEntryType = maintainEntryType;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is bikeId, status, alert list, mark list, readOnly byte, entry type, bike
     * form, load-off id. Adding a field means adding it at the same point in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(106214);
        dest.writeString(bikeId);
        dest.writeInt(bikeStatus);
        dest.writeList(alertTypes);
        dest.writeList(bikeMarkTypes);
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeInt(maintainEntryType);
        dest.writeInt(bikeForm);
        dest.writeString(loadOffGuid);
        AppMethodBeat.o(106214);
    }
}
