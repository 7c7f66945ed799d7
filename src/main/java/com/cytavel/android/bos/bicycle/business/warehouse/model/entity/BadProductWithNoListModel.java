/*
 * Part item that Android can pass between components as a Parcel and that Jackson reads from JSON,
 * skipping unknown fields. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order. Fields outside that pair, such as the scan count and scan list, are not carried
 * across a Parcel round trip.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 配件信息bean
 *
 * @see WarehouseRecordDetailOutgoingListItem
 */

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadProductWithNoListModel extends WarehouseRecordDetailOutgoingListItem implements Parcelable {

    private String[] skuNoList;

    private String accessoryGuid;

    private boolean uniqueCode;

    private int currentScanNum = 0;

    private List<String> currentScanList;

    /**
     * Excluded from JSON mapping, so it is filled only in code or from a Parcel.
     */
    @JsonIgnore
    private List<SkuStatusModel> skuStatusModels;

    /**
     * Boxed so that writeValue and readValue can carry null as well as a number.
     */
    protected Integer inStorageNumber = 0;

    public BadProductWithNoListModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any mismatch shifts every
     * later value. The boolean is stored as byte 1 for true and 0 for false.
     */
    protected BadProductWithNoListModel(Parcel in) {
        skuNoList = in.createStringArray();
        accessoryGuid = in.readString();
        uniqueCode = in.readByte() != 0;
        skuStatusModels = in.createTypedArrayList(SkuStatusModel.CREATOR);
        guid = in.readString();
        accessoryName = in.readString();
        applyNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        inStorageNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        outStorageNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(skuNoList);
        dest.writeString(accessoryGuid);
        dest.writeByte((byte) (uniqueCode ? 1 : 0));
        dest.writeTypedList(skuStatusModels);
        dest.writeString(guid);
        dest.writeString(accessoryName);
        dest.writeValue(applyNumber);
        dest.writeValue(inStorageNumber);
        dest.writeValue(outStorageNumber);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this field; Android calls it to rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<BadProductWithNoListModel> CREATOR = new Creator<BadProductWithNoListModel>() {
        @Override
        public BadProductWithNoListModel createFromParcel(Parcel in) {
            return new BadProductWithNoListModel(in);
        }

        @Override
        public BadProductWithNoListModel[] newArray(int size) {
            return new BadProductWithNoListModel[size];
        }
    };
}
