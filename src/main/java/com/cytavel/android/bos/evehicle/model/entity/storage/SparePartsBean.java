/*
 * Describes a spare part record that can pass through a Parcel and also exposes its data through
 * the IDepotPartInfo getters. All six fields are Strings, including the count, so parceling is six
 * writeString calls that the Parcel constructor reads back in the same order. valueOf turns a
 * ScanPartInfo into this form. ScanPartInfo.valueOf reads it back through getComponentTypeId,
 * getComponentTypeName and getComponentNums, which return the same fields as the matching
 * sparePartsX getters.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SparePartsBean implements Parcelable,IDepotPartInfo {
    private String sparePartsNo;

    private String sparePartsName;

    /**
     * The count is kept as text. valueOf fills it with the decimal form of an int, and
     * ScanPartInfo.valueOf parses it back into an int.
     */
    private String sparePartsNum;

    private String sparePartsTypeId;

    private String sparePartsId;

    private String sparePartsTypeName;

    public SparePartsBean() {
    }

    public static final Parcelable.Creator<SparePartsBean> CREATOR = new Parcelable.Creator<SparePartsBean>() {
        @Override
        public SparePartsBean createFromParcel(Parcel source) {
            AppMethodBeat.i(123489);
            SparePartsBean sparePartsBean = new SparePartsBean(source);
            AppMethodBeat.o(123489);
            return sparePartsBean;
        }

        @Override
        public SparePartsBean[] newArray(int size) {
            return new SparePartsBean[size];
        }
    };

    /**
     * Copies every ScanPartInfo field except code, comDesc and compPic. A scanned count of 5
     * becomes "5" and an unset count of 0 becomes "0", so sparePartsNum is never null after this
     * call.
     */
    public static SparePartsBean valueOf(ScanPartInfo scanPartInfo) {
        AppMethodBeat.i(123493);
        final SparePartsBean sparePartsBean = new SparePartsBean();
        sparePartsBean.setSparePartsNo(scanPartInfo.getOutCompNo());
        sparePartsBean.setSparePartsName(scanPartInfo.getName());
        sparePartsBean.setSparePartsId(scanPartInfo.getGuid());
        sparePartsBean.setSparePartsNum(String.valueOf(scanPartInfo.getNum()));
        sparePartsBean.setSparePartsTypeId(scanPartInfo.getCompTypeId());
        sparePartsBean.setSparePartsTypeName(scanPartInfo.getCompTypeName());
        AppMethodBeat.o(123493);
        return sparePartsBean;
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Because every field is
     * a String, swapping two reads would put one field's value into another without any error.
     */
    protected SparePartsBean(Parcel in) {
        AppMethodBeat.i(123494);
        this.sparePartsNo = in.readString();
        this.sparePartsName = in.readString();
        this.sparePartsNum = in.readString();
        this.sparePartsTypeId = in.readString();
        this.sparePartsId = in.readString();
        this.sparePartsTypeName = in.readString();
        AppMethodBeat.o(123494);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSparePartsId() {
        return this.sparePartsId;
    }

    public String getSparePartsName() {
        return this.sparePartsName;
    }

    public String getSparePartsNo() {
        return this.sparePartsNo;
    }

    public String getSparePartsNum() {
        return this.sparePartsNum;
    }

    public String getSparePartsTypeId() {
        return this.sparePartsTypeId;
    }

    public String getSparePartsTypeName() {
        return this.sparePartsTypeName;
    }

    public void setSparePartsId(String sparePartsId) {
        this.sparePartsId = sparePartsId;
    }

    public void setSparePartsName(String sparePartsName) {
        this.sparePartsName = sparePartsName;
    }

    public void setSparePartsNo(String sparePartsNo) {
        this.sparePartsNo = sparePartsNo;
    }

    public void setSparePartsNum(String sparePartsNum) {
        this.sparePartsNum = sparePartsNum;
    }

    public void setSparePartsTypeId(String sparePartsTypeId) {
        this.sparePartsTypeId = sparePartsTypeId;
    }

    public void setSparePartsTypeName(String sparePartsTypeName) {
        this.sparePartsTypeName = sparePartsTypeName;
    }

    /**
     * Null fields are written as null strings, which the Parcel constructor reads back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123492);
        dest.writeString(this.sparePartsNo);
        dest.writeString(this.sparePartsName);
        dest.writeString(this.sparePartsNum);
        dest.writeString(this.sparePartsTypeId);
        dest.writeString(this.sparePartsId);
        dest.writeString(this.sparePartsTypeName);
        AppMethodBeat.o(123492);
    }

    /**
     * The IDepotPartInfo getters below are plain aliases of the sparePartsX fields; for example,
     * getComponentId returns the same value as getSparePartsId.
     */
    @Override
    public String getComponentId() {
        return sparePartsId;
    }

    @Override
    public String getComponentName() {
        return sparePartsName;
    }

    @Override
    public String getComponentNo() {
        return sparePartsNo;
    }

    @Override
    public String getComponentNums() {
        return sparePartsNum;
    }

    @Override
    public String getComponentTypeId() {
        return sparePartsTypeId;
    }

    @Override
    public String getComponentTypeName() {
        return sparePartsTypeName;
    }

    /**
     * Returns false for every SparePartsBean, whatever its fields hold.
     */
    @Override
    public boolean isStoragePartInfo() {
        return false;
    }
}
