/*
 * Carries one accessory entry (guid, name, amount, SKU numbers, a flag) that Jackson maps from
 * JSON and that passes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: guid, name, optional signAmount, SKU
 * number array, then uniqueCode as one byte. Changing one side alone shifts every later field on
 * read.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing the mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SignGoodsItem implements Parcelable {
    private String accessoryGuid;
    private String accessoryName;
    private Integer signAmount;
    private String[] skuNoList;
    private boolean uniqueCode;

    public SignGoodsItem() {
    }

    protected SignGoodsItem(Parcel in) {
        AppMethodBeat.i(85678);
        accessoryGuid = in.readString();
        accessoryName = in.readString();
        // a leading byte tells whether signAmount was written
        if (in.readByte() == 0) {
            signAmount = null;
        } else {
            signAmount = in.readInt();
        }
        // A null array written by writeStringArray comes back as null here, not as an empty array.
        skuNoList = in.createStringArray();
        uniqueCode = in.readByte() != 0;
        AppMethodBeat.o(85678);
    }

    public static final Creator<SignGoodsItem> CREATOR = new Creator<SignGoodsItem>() {
        @Override
        public SignGoodsItem createFromParcel(Parcel in) {
            AppMethodBeat.i(85675);
            SignGoodsItem result = new SignGoodsItem(in);
            AppMethodBeat.o(85675);
            return result;
        }

        @Override
        public SignGoodsItem[] newArray(int size) {
            AppMethodBeat.i(85676);
            SignGoodsItem[] result = new SignGoodsItem[size];
            AppMethodBeat.o(85676);
            return result;
        }
    };

    /**
     * Lombok's generated equals calls canEqual on the other object, so a subclass that adds fields
     * must override it.
     */
    public boolean canEqual(Object o) {
        return o instanceof SignGoodsItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(85679);
        parcel.writeString(accessoryGuid);
        parcel.writeString(accessoryName);
        // Example: signAmount 5 writes byte 1 then int 5, while null writes only byte 0, so the
        // reader skips the int.
        if (signAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(signAmount);
        }
        parcel.writeStringArray(skuNoList);
        parcel.writeByte((byte) (uniqueCode ? 1 : 0));
        AppMethodBeat.o(85679);
    }
}
