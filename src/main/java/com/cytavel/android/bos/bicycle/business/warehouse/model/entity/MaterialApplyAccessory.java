/*
 * Carries one accessory line of a material application and makes it Parcelable, so it can be
 * passed between Android components. Four public constructors each fill a different subset of
 * fields and leave the rest at 0 or null, while Lombok generates the getters and setters.
 * writeToParcel and the Parcel constructor, which is reached through CREATOR, must handle the same
 * fields in the same order, because a Parcel holds no field names.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MaterialApplyAccessory implements Parcelable{

    private String accessoryGuid;

    private String accessoryName;

    private int accessoryAmount;

    //最小申请数量
    private int minApply;

    private String accessoryModule;

    /**
     * Boxed so it can be null, and the parcel encoding keeps that third state.
     */
    private Boolean uniqueCode;

    private List<String> skuNo;

    public MaterialApplyAccessory(String accessoryGuid, String accessoryName,
        int accessoryAmount, int minApply, String accessoryModule) {
        this.accessoryGuid = accessoryGuid;
        this.accessoryName = accessoryName;
        this.accessoryAmount = accessoryAmount;
        this.minApply = minApply;
        this.accessoryModule = accessoryModule;
    }

    /**
     * Leaves minApply at 0 and uniqueCode and skuNo null.
     */
    public MaterialApplyAccessory(String accessoryGuid, String accessoryName, int accessoryAmount, String accessoryModule) {
        this.accessoryGuid = accessoryGuid;
        this.accessoryName = accessoryName;
        this.accessoryAmount = accessoryAmount;
        this.accessoryModule = accessoryModule;
    }

    public MaterialApplyAccessory(String accessoryGuid, String accessoryName, int accessoryAmount, String accessoryModule, Boolean uniqueCode) {
        this.accessoryGuid = accessoryGuid;
        this.accessoryName = accessoryName;
        this.accessoryAmount = accessoryAmount;
        this.accessoryModule = accessoryModule;
        this.uniqueCode = uniqueCode;
    }

    public MaterialApplyAccessory(String accessoryGuid, String accessoryName, int accessoryAmount, String accessoryModule, Boolean uniqueCode, List<String> skuNo) {
        this.accessoryGuid = accessoryGuid;
        this.accessoryName = accessoryName;
        this.accessoryAmount = accessoryAmount;
        this.accessoryModule = accessoryModule;
        this.uniqueCode = uniqueCode;
        this.skuNo = skuNo;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; Matrix trace calls bracket the
     * body.
     */
    protected MaterialApplyAccessory(Parcel in) {
        AppMethodBeat.i(85627);
        accessoryGuid = in.readString();
        accessoryName = in.readString();
        accessoryAmount = in.readInt();
        minApply = in.readInt();
        accessoryModule = in.readString();
        byte tmpUniqueCode = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2, written for false, gives
        // false.
        uniqueCode = tmpUniqueCode == 0 ? null : tmpUniqueCode == 1;
        // A null list written by writeStringList comes back as null.
        skuNo = in.createStringArrayList();
        AppMethodBeat.o(85627);
    }

    @Override
    public int describeContents() {
        // Zero, because the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(85628);
        dest.writeString(accessoryGuid);
        dest.writeString(accessoryName);
        dest.writeInt(accessoryAmount);
        dest.writeInt(minApply);
        dest.writeString(accessoryModule);
        // Maps null to 0, true to 1 and false to 2, so a null value survives the round trip.
        dest.writeByte((byte) (uniqueCode == null ? 0 : uniqueCode ? 1 : 2));
        dest.writeStringList(skuNo);
        AppMethodBeat.o(85628);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<MaterialApplyAccessory> CREATOR = new Creator<MaterialApplyAccessory>() {
        @Override
        public MaterialApplyAccessory createFromParcel(Parcel in) {
            AppMethodBeat.i(85624);
            MaterialApplyAccessory accessory = new MaterialApplyAccessory(in);
            AppMethodBeat.o(85624);
            return accessory;
        }

        @Override
        public MaterialApplyAccessory[] newArray(int size) {
            return new MaterialApplyAccessory[size];
        }
    };
}
