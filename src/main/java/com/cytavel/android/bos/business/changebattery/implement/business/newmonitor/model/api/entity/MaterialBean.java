/*
 * Carries one material's guid, name, amount changed that day, stock and consumption speed, filled
 * from JSON with unknown properties ignored, and passed between Android components as a
 * Parcelable. The Parcel constructor reads the fields back in the order writeToParcel writes them:
 * amount, then inventory and useSpeed each behind a presence byte, then the two strings, then the
 * delete flag. That order is not the declaration order, so a new field must be added at the same
 * position in both methods.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaterialBean implements Parcelable {
    private String materialGuid;//物料guid
    private String materialName;//物料名称
    private int amount;//当天已换数量
    private boolean itemChooseDelete;
    private Integer inventory;//库存
    private Double useSpeed;//使用速度（单位天），负数表示实时库存数量再增长中，正数：代表库存消耗多少天，为0代表实时停止不在消耗

    public int getAmount() {
        return amount;
    }

    public Integer getInventory() {
        return inventory;
    }

    public String getMaterialGuid() {
        return materialGuid;
    }

    public String getMaterialName() {
        return materialName;
    }

    public Double getUseSpeed() {
        return useSpeed;
    }

    public boolean isItemChooseDelete() {
        return itemChooseDelete;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setItemChooseDelete(boolean itemChooseDelete) {
        this.itemChooseDelete = itemChooseDelete;
    }

    public void setMaterialGuid(String materialGuid) {
        this.materialGuid = materialGuid;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setUseSpeed(Double useSpeed) {
        this.useSpeed = useSpeed;
    }

    public MaterialBean() {
    }

    protected MaterialBean(final Parcel in) {
        this.amount = in.readInt();
        // A zero byte means writeToParcel found inventory null, and any other byte means an int
        // follows, so a null Integer comes back as null rather than 0.
        if (in.readByte() == 0) {
            this.inventory = null;
        } else {
            this.inventory = in.readInt();
        }
        // Same presence byte for useSpeed, which keeps a null speed apart from the zero speed that
        // the field comment gives its own meaning.
        if (in.readByte() == 0) {
            this.useSpeed = null;
        } else {
            this.useSpeed = in.readDouble();
        }
        this.materialGuid = in.readString();
        this.materialName = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.itemChooseDelete = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.amount);
        // The flag byte is written first so that a null inventory is never unboxed, which would
        // throw NullPointerException.
        if (this.inventory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.inventory);
        }
        if (this.useSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.useSpeed);
        }
        dest.writeString(this.materialGuid);
        dest.writeString(this.materialName);
        dest.writeByte(this.itemChooseDelete ? (byte) 1 : (byte) 0);
    }

    /**
     * Android looks up this static CREATOR to rebuild a MaterialBean from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<MaterialBean> CREATOR = new Parcelable.Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel source) {
            return new MaterialBean(source);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };
}
