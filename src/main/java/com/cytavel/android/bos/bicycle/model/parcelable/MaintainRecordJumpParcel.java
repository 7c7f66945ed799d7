/*
 * Carries the parameters of a bike's maintenance-record screen between Android components by
 * flattening them into a Parcel. writeToParcel and the Parcel constructor must handle the nine
 * fields in the same order and with matching types, because the Parcel holds no field names. Any
 * new field must be added at the same position in both places. CREATOR is the entry point the
 * platform uses to rebuild an instance. The two list fields go through writeList and
 * readArrayList, so their elements must be values Parcel can write, such as Parcelable objects.
 */
package com.cytavel.android.bos.bicycle.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 维护记录列表跳转实体
 */
public class MaintainRecordJumpParcel implements Parcelable {

    /**
     * 车辆编号
     */
    private String bikeId;

    /**
     * 车牌号
     */
    private String aliasNo;

    /**
     * 车辆状态
     */
    private int bikeStatus;

    /**
     * 预警标签
     */
    private List<BikeTag> alertTypes;

    /**
     * 故障标签
     */
    private List<BikeMarkType> bikeMarkTypes;

    /**
     * 是否只读
     */
    private boolean readOnly;

    private int maintainEntryType;

    /**
     * 车型id
     */
    private int bikeForm = -1;

    /**
     * 车辆下线id
     */
    private String loadOffGuid;


    /**
     * Leaves every field at its default: references null, ints 0, readOnly false and bikeForm -1.
     */
    public MaintainRecordJumpParcel() {

    }

    /**
     * Builds a view-only instance from a bike id alone. Status and both lists keep their defaults,
     * and bikeForm stays -1.
     */
    public MaintainRecordJumpParcel(String bikeId) {
        this.bikeId = bikeId;
        readOnly = true;
    }

    public MaintainRecordJumpParcel(String bikeNo, int status, List<BikeTag> alertTypes, List<BikeMarkType> errTypes,
                                    int maintainEntryType, int bikeForm) {
        // Passes readOnly as false, so instances built this way are editable.
        this(bikeNo, status, alertTypes, errTypes, false, maintainEntryType, bikeForm);
    }

    public MaintainRecordJumpParcel(String bikeNo, int status, List<BikeTag> alertTypes, List<BikeMarkType> errTypes, boolean isOnlyShowRecord,
                                    int maintainEntryType, int bikeForm) {
        // aliasNo and loadOffGuid are not taken here. They stay null until their setters are
        // called.
        this.bikeId = bikeNo;
        this.bikeStatus = status;
        this.alertTypes = alertTypes;
        this.bikeMarkTypes = errTypes;
        this.readOnly = isOnlyShowRecord;
        this.maintainEntryType = maintainEntryType;
        this.bikeForm = bikeForm;
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; one mismatch shifts every
     * later value and corrupts the rest of the object.
     */
    protected MaintainRecordJumpParcel(Parcel in) {
        AppMethodBeat.i(89206);
        bikeId = in.readString();
        aliasNo = in.readString();
        bikeStatus = in.readInt();
        // A list written as null reads back as null. Elements are rebuilt with the supplied class
        // loader.
        alertTypes = in.readArrayList(BikeTag.class.getClassLoader());
        bikeMarkTypes = in.readArrayList(UserFaultType.class.getClassLoader());
        // The boolean travels as one byte, 1 for true and 0 for false, matching the write side.
        readOnly = in.readByte() != 0;
        maintainEntryType = in.readInt();
        bikeForm = in.readInt();
        loadOffGuid = in.readString();
        AppMethodBeat.o(89206);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(89207);
        dest.writeString(bikeId);
        dest.writeString(aliasNo);
        dest.writeInt(bikeStatus);
        // Lists are written as they are, so a null list is restored as null rather than as an
        // empty list.
        dest.writeList(alertTypes);
        dest.writeList(bikeMarkTypes);
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeInt(maintainEntryType);
        dest.writeInt(bikeForm);
        dest.writeString(loadOffGuid);
        AppMethodBeat.o(89207);
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to allocate typed arrays when
     * unparcelling arrays of this class.
     */
    public static final Creator<MaintainRecordJumpParcel> CREATOR = new Creator<MaintainRecordJumpParcel>() {
        @Override
        public MaintainRecordJumpParcel createFromParcel(Parcel in) {
            AppMethodBeat.i(89203);
            MaintainRecordJumpParcel maintainRecordFormParcel = new MaintainRecordJumpParcel(in);
            AppMethodBeat.o(89203);
            return maintainRecordFormParcel;
        }

        @Override
        public MaintainRecordJumpParcel[] newArray(int size) {
            AppMethodBeat.i(89204);
            MaintainRecordJumpParcel[] newArray = new MaintainRecordJumpParcel[size];
            AppMethodBeat.o(89204);
            return newArray;
        }
    };

    public String getAliasNo() {
        return aliasNo;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public List<BikeTag> getAlertTypes() {
        return alertTypes;
    }

    public void setAlertTypes(List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public List<BikeMarkType> getBikeMarkTypes() {
        return bikeMarkTypes;
    }

    public void setBikeMarkTypes(List<BikeMarkType> bikeMarkTypes) {
        this.bikeMarkTypes = bikeMarkTypes;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public int getMaintainEntryType() {
        return maintainEntryType;
    }

    public void setMaintainEntryType(int maintainEntryType) {
        this.maintainEntryType = maintainEntryType;
    }

    public int getBikeForm() {
        return bikeForm;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public String getLoadOffGuid() {
        return loadOffGuid;
    }

    public void setLoadOffGuid(String loadOffGuid) {
        this.loadOffGuid = loadOffGuid;
    }
}
