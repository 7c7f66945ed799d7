/*
 * Holds one material entry, filled from JSON by Jackson, which skips unknown keys, and sent
 * between Android components as a Parcelable. The nullable inventory and useSpeed are parceled as
 * a presence byte followed by the value only if it is present. The boolean is parceled as one
 * byte. Lombok @Data adds the accessors. equals, hashCode and toString are written out here over
 * the same seven fields.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaterialBean implements Parcelable {

    /**
     * The int and boolean fields default to 0 and false and are always parceled as values.
     * inventory and useSpeed are boxed, so a missing value stays null through both JSON mapping
     * and parceling.
     */
    private int amount;
    private int scrapAmount;
    private Integer inventory;
    private Double useSpeed;
    private String materialGuid;
    private String materialName;
    private boolean itemChooseDelete;

    public MaterialBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. For inventory and useSpeed, the
     * presence byte must be read first to know whether a value follows.
     */
    protected MaterialBean(Parcel in) {
        AppMethodBeat.i(46573);
        amount = in.readInt();
        scrapAmount = in.readInt();
        // Example: if null was written, the parcel holds only byte 0, so nothing more is read for
        // this field. If 5 was written, the parcel holds byte 1 and then int 5.
        if (in.readByte() == 0) {
            inventory = null;
        } else {
            inventory = in.readInt();
        }
        if (in.readByte() == 0) {
            useSpeed = null;
        } else {
            useSpeed = in.readDouble();
        }
        materialGuid = in.readString();
        materialName = in.readString();
        // Any nonzero byte reads back as true.
        itemChooseDelete = in.readByte() != 0;
        AppMethodBeat.o(46573);
    }

    /**
     * Each boxed field writes 0 for null, or 1 followed by its value. The constructor relies on
     * this order and tagging exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(46574);
        dest.writeInt(amount);
        dest.writeInt(scrapAmount);
        if (inventory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inventory);
        }
        if (useSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(useSpeed);
        }
        dest.writeString(materialGuid);
        dest.writeString(materialName);
        dest.writeByte((byte) (itemChooseDelete ? 1 : 0));
        AppMethodBeat.o(46574);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaterialBean> CREATOR;

    static {
        AppMethodBeat.i(46578);
        CREATOR = new Creator<MaterialBean>() {
            @Override
            public MaterialBean createFromParcel(Parcel in) {
                AppMethodBeat.i(46570);
                MaterialBean materialBean = new MaterialBean(in);
                AppMethodBeat.o(46570);
                return materialBean;
            }

            @Override
            public MaterialBean[] newArray(int size) {
                AppMethodBeat.i(46571);
                MaterialBean[] materialBeans = new MaterialBean[size];
                AppMethodBeat.o(46571);
                return materialBeans;
            }
        };
        AppMethodBeat.o(46578);
    }

    /**
     * Compares the int and boolean fields with !=, and the boxed and String fields null-safely.
     * Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46575);
        if (o == this) {
            AppMethodBeat.o(46575);
            return true;
        }
        if (!(o instanceof MaterialBean)) {
            AppMethodBeat.o(46575);
            return false;
        }
        final MaterialBean other = (MaterialBean) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(46575);
            return false;
        }
        if (this.getAmount() != other.getAmount()) {
            AppMethodBeat.o(46575);
            return false;
        }
        if (this.getScrapAmount() != other.getScrapAmount()) {
            AppMethodBeat.o(46575);
            return false;
        }
        final Object this$inventory = this.getInventory();
        final Object other$inventory = other.getInventory();
        if (this$inventory == null ? other$inventory != null : !this$inventory.equals(other$inventory)) {
            AppMethodBeat.o(46575);
            return false;
        }
        final Object this$useSpeed = this.getUseSpeed();
        final Object other$useSpeed = other.getUseSpeed();
        if (this$useSpeed == null ? other$useSpeed != null : !this$useSpeed.equals(other$useSpeed)) {
            AppMethodBeat.o(46575);
            return false;
        }
        final Object this$materialGuid = this.getMaterialGuid();
        final Object other$materialGuid = other.getMaterialGuid();
        if (this$materialGuid == null ? other$materialGuid != null : !this$materialGuid.equals(other$materialGuid)) {
            AppMethodBeat.o(46575);
            return false;
        }
        final Object this$materialName = this.getMaterialName();
        final Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName)) {
            AppMethodBeat.o(46575);
            return false;
        }
        if (this.isItemChooseDelete() != other.isItemChooseDelete()) {
            AppMethodBeat.o(46575);
            return false;
        }
        AppMethodBeat.o(46575);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof MaterialBean;
    }

    /**
     * Combines the fields in equality order with multiplier 59, and counts a null boxed or String
     * field as 0. The boolean adds 79 for true and 97 for false. For example, amount 2 and
     * scrapAmount 0 give (1×59+2)×59+0 = 3599 after two steps.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46576);
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getAmount();
        result = result * PRIME + this.getScrapAmount();
        final Object $inventory = this.getInventory();
        result = result * PRIME + ($inventory == null ? 0 : $inventory.hashCode());
        final Object $useSpeed = this.getUseSpeed();
        result = result * PRIME + ($useSpeed == null ? 0 : $useSpeed.hashCode());
        final Object $materialGuid = this.getMaterialGuid();
        result = result * PRIME + ($materialGuid == null ? 0 : $materialGuid.hashCode());
        final Object $materialName = this.getMaterialName();
        result = result * PRIME + ($materialName == null ? 0 : $materialName.hashCode());
        result = result * PRIME + (this.isItemChooseDelete() ? 79 : 97);
        AppMethodBeat.o(46576);
        return result;
    }

    /**
     * Lists every field. A null inventory or useSpeed prints as "null".
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46577);
        String string = "MaterialBean(amount=" + this.getAmount() + ", scrapAmount=" + this.getScrapAmount() + ", inventory=" + this.getInventory() + ", useSpeed=" + this.getUseSpeed() + ", materialGuid=" + this.getMaterialGuid() + ", materialName=" + this.getMaterialName() + ", itemChooseDelete=" + this.isItemChooseDelete() + ")";
        AppMethodBeat.o(46577);
        return string;
    }
}
