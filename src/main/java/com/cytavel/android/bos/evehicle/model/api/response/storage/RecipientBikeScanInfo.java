/*
 * Carries a scanned bike's number together with its model and spec ids and names. It exposes the
 * number and an int code through the BikeCode interface, and it can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order (bikeNo, specId, specName, modelId, modelName) because a Parcel is read back by
 * position. code is left out of that stream, so a copy rebuilt through CREATOR has code 0.
 */
package com.cytavel.android.bos.evehicle.model.api.response.storage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;

public class RecipientBikeScanInfo implements Parcelable,BikeCode
{
    // 车辆编号
    private String bikeNo;
    // 不写入Parcel
    private int code;
    private String modelId;
    private String modelName;
    private String specId;
    private String specName;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order differs from the field declaration order. Changing this list or the
        // reading constructor on its own would shift every later value into the wrong field.
        dest.writeString(this.bikeNo);
        dest.writeString(this.specId);
        dest.writeString(this.specName);
        dest.writeString(this.modelId);
        dest.writeString(this.modelName);
    }

    public RecipientBikeScanInfo()
    {
    }

    protected RecipientBikeScanInfo(Parcel in)
    {
        this.bikeNo = in.readString();
        this.specId = in.readString();
        this.specName = in.readString();
        this.modelId = in.readString();
        this.modelName = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel; it
     * hands the work to the protected constructor.
     */
    public static final Creator<RecipientBikeScanInfo> CREATOR = new Creator<RecipientBikeScanInfo>()
    {
        @Override
        public RecipientBikeScanInfo createFromParcel(Parcel source)
        {
            return new RecipientBikeScanInfo(source);
        }

        @Override
        public RecipientBikeScanInfo[] newArray(int size)
        {
            return new RecipientBikeScanInfo[size];
        }
    };

    @Override
    public int getCode()
    {
        return code;
    }

    public String getModelId()
    {
        return modelId;
    }

    public String getModelName()
    {
        return modelName;
    }

    public String getSpecId()
    {
        return specId;
    }

    public String getSpecName()
    {
        return specName;
    }

    @Override
    public String getBikeNo()
    {
        return bikeNo;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setModelId(String modelId)
    {
        this.modelId = modelId;
    }

    public void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    public void setSpecId(String specId)
    {
        this.specId = specId;
    }

    public void setSpecName(String specName)
    {
        this.specName = specName;
    }

    public void setBikeNo(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }
}
