/*
 * Carries the context of one storage operation: depot name, address and id, city code, batch id,
 * page title, inbound or outbound type, bike count and bike list. It travels either as a
 * Parcelable or as a Serializable; for Parcelable, writeToParcel and the protected Parcel
 * constructor must keep the same field order. The type string drives three derived values,
 * isTypeOut, getCheckBikeStatusTypeForApi and getPutOutStorageBikeTypeForApi, and each one reads
 * it differently.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ObjectsCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

public class StorageInfo implements Parcelable, Serializable {
    private String adCode;
    private String batchId;
    private List<String> bikeList;
    /**
     * The count is stored separately from bikeList, and nothing here keeps it equal to the size of
     * bikeList.
     */
    private int bikeNumber;//输入或者输出的车辆数量
    private String cityCode;
    private String depotDetailAddressConcat;
    private String depotId;
    private String depotName;//仓库名称
    private boolean isTmall;
    private String pageTitle;
    private String type;//入库还是出库

    public StorageInfo() {
    }

    public static final Parcelable.Creator<StorageInfo> CREATOR = new Parcelable.Creator<StorageInfo>() {
        @Override
        public StorageInfo createFromParcel(Parcel source) {
            AppMethodBeat.i(123497);
            StorageInfo storageInfo = new StorageInfo(source);
            AppMethodBeat.o(123497);
            return storageInfo;
        }

        @Override
        public StorageInfo[] newArray(int size) {
            return new StorageInfo[size];
        }
    };

    /**
     * The field order here must match writeToParcel exactly, because a String read where an int
     * was written, or the reverse, would shift every later field. isTmall travels as an int, 1 for
     * true and 0 for false, matching the writeInt call.
     */
    protected StorageInfo(Parcel in) {
        AppMethodBeat.i(123504);
        this.depotName = in.readString();
        this.depotDetailAddressConcat = in.readString();
        this.bikeNumber = in.readInt();
        this.cityCode = in.readString();
        this.depotId = in.readString();
        this.type = in.readString();
        this.batchId = in.readString();
        this.adCode = in.readString();
        this.pageTitle = in.readString();
        // A null bikeList written by writeStringList comes back as null, not as an empty list.
        this.bikeList = in.createStringArrayList();
        this.isTmall = in.readInt() == 1;
        AppMethodBeat.o(123504);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public List<String> getBikeList() {
        return this.bikeList;
    }

    public int getBikeNumber() {
        return this.bikeNumber;
    }

    /**
     * ObjectsCompat.equals is null-safe, so only an exact "IN" is kept. null, "in", "IN_X" and any
     * outbound value all map to "OUT".
     */
    public String getCheckBikeStatusTypeForApi() {
        AppMethodBeat.i(123500);
        String checkType = type;
        if (!ObjectsCompat.equals("IN", type)) {
            checkType = "OUT";
        }
        AppMethodBeat.o(123500);
        return checkType;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getDepotDetailAddressConcat() {
        return this.depotDetailAddressConcat;
    }

    public String getDepotId() {
        return this.depotId;
    }

    public String getDepotName() {
        return this.depotName;
    }

    public boolean getIsTmall() {
        return this.isTmall;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    /**
     * Removes every "out_" in type, so "out_abc" gives "abc" and a type without that text comes
     * back unchanged. A null type throws NullPointerException.
     */
    public String getPutOutStorageBikeTypeForApi() {
        AppMethodBeat.i(123502);
        String outStorageType = type.replace("out_", "");
        AppMethodBeat.o(123502);
        return outStorageType;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Any type starting with "IN" counts as inbound. So "IN_X" gives false here, even though
     * getCheckBikeStatusTypeForApi maps it to "OUT". A null type throws NullPointerException.
     */
    public boolean isTypeOut() {
        AppMethodBeat.i(123501);
        boolean isOut = true ^ type.startsWith("IN");
        AppMethodBeat.o(123501);
        return isOut;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeList(List<String> bikeNos) {
        this.bikeList = bikeNos;
    }

    public void setBikeNumber(int bikeNumber) {
        this.bikeNumber = bikeNumber;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDepotDetailAddressConcat(String depotDetailAddressConcat) {
        this.depotDetailAddressConcat = depotDetailAddressConcat;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setIsTmall(boolean tmall) {
        this.isTmall = tmall;
    }

    public void setPageTitle(String str) {
        this.pageTitle = str;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123503);
        dest.writeString(this.depotName);
        dest.writeString(this.depotDetailAddressConcat);
        dest.writeInt(this.bikeNumber);
        dest.writeString(this.cityCode);
        dest.writeString(this.depotId);
        dest.writeString(this.type);
        dest.writeString(this.batchId);
        dest.writeString(this.adCode);
        dest.writeString(this.pageTitle);
        dest.writeStringList(this.bikeList);
        dest.writeInt(this.isTmall ? 1 : 0);
        AppMethodBeat.o(123503);
    }
}
