/*
 * Carries one material line between JSON, Android Parcels and UI lists: an amount, an optional
 * inventory and speed, an id, a name and a delete-selection flag. The Parcel constructor, reached
 * through CREATOR, reads the fields in exactly the order writeToParcel writes them. Each nullable
 * number is preceded by a presence byte. equals and hashCode cover all six fields, so beans with
 * the same values behave as the same key in sets and maps. Each traced method pairs
 * AppMethodBeat.i with AppMethodBeat.o under the same id on every exit path.
 */
package com.cytavel.android.bos.scenicspot.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaterialBean implements Parcelable {

    private int amount;
    /**
     * Null stays distinct from zero here, both through the Parcel presence byte and through the
     * null-aware equals.
     */
    private Integer inventory;
    private Double useSpeed;
    private String materialGuid;
    private String materialName;
    /**
     * 列表选择删除
     */
    private boolean itemChooseDelete;

    public MaterialBean() {
    }

    /**
     * Must mirror writeToParcel field for field, because reading one field out of order shifts
     * every later read and corrupts the bean.
     */
    protected MaterialBean(Parcel in) {
        AppMethodBeat.i(3748);
        this.amount = in.readInt();
        // A zero presence byte means null was written and no int follows, so nothing more is read
        // for this field.
        if (in.readByte() == (byte) 0) {
            this.inventory = null;
        } else {
            this.inventory = in.readInt();
        }
        if (in.readByte() == (byte) 0) {
            this.useSpeed = null;
        } else {
            this.useSpeed = in.readDouble();
        }
        this.materialGuid = in.readString();
        this.materialName = in.readString();
        this.itemChooseDelete = in.readByte() != (byte) 0;
        AppMethodBeat.o(3748);
    }

    /**
     * Android uses this to rebuild beans and arrays when the Parcel is unmarshalled; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel source) {
            AppMethodBeat.i(3745);
            MaterialBean materialBean = new MaterialBean(source);
            AppMethodBeat.o(3745);
            return materialBean;
        }

        @Override
        public MaterialBean[] newArray(int size) {
            AppMethodBeat.i(3746);
            MaterialBean[] materialBeanArr = new MaterialBean[size];
            AppMethodBeat.o(3746);
            return materialBeanArr;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(3749);
        dest.writeInt(this.amount);
        Integer num = this.inventory;
        // A null inventory is written as a single 0 byte, while a value is written as 1 followed
        // by the int; for example, 12 becomes the byte 1 and then the int 12.
        if (num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.inventory);
        }
        Double d = this.useSpeed;
        if (d == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.useSpeed);
        }
        // writeString carries null through by itself, so the strings need no presence byte.
        dest.writeString(this.materialGuid);
        dest.writeString(this.materialName);
        dest.writeByte(this.itemChooseDelete ? (byte) 1 : (byte) 0);
        AppMethodBeat.o(3749);
    }

    /**
     * Both sides of equals must accept each other, so a subclass that narrows canEqual is never
     * equal to a plain MaterialBean.
     */
    public boolean canEqual(Object other) {
        return other instanceof MaterialBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3750);
        if (o == this) {
            AppMethodBeat.o(3750);
            return true;
        } else if (!(o instanceof MaterialBean)) {
            AppMethodBeat.o(3750);
            return false;
        } else {
            MaterialBean other = (MaterialBean) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(3750);
                return false;
            } else if (getAmount() != other.getAmount()) {
                AppMethodBeat.o(3750);
                return false;
            } else {
                Object this$inventory = getInventory();
                Object other$inventory = other.getInventory();
                // Null-safe comparison: two nulls are equal, and null against a value is not.
                if (this$inventory != null ? !this$inventory.equals(other$inventory) : other$inventory != null) {
                    AppMethodBeat.o(3750);
                    return false;
                }
                Object this$useSpeed = getUseSpeed();
                Object other$useSpeed = other.getUseSpeed();
                // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ.
                if (this$useSpeed != null ? !this$useSpeed.equals(other$useSpeed) : other$useSpeed != null) {
                    AppMethodBeat.o(3750);
                    return false;
                }
                Object this$materialGuid = getMaterialGuid();
                Object other$materialGuid = other.getMaterialGuid();
                if (this$materialGuid != null ? !this$materialGuid.equals(other$materialGuid) : other$materialGuid != null) {
                    AppMethodBeat.o(3750);
                    return false;
                }
                Object this$materialName = getMaterialName();
                Object other$materialName = other.getMaterialName();
                if (this$materialName != null ? !this$materialName.equals(other$materialName) : other$materialName != null) {
                    AppMethodBeat.o(3750);
                    return false;
                } else if (isItemChooseDelete() != other.isItemChooseDelete()) {
                    AppMethodBeat.o(3750);
                    return false;
                } else {
                    AppMethodBeat.o(3750);
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3751);
        // Seeds the hash with 1 * 59 + amount, so an amount of 3 gives 62. Each later field
        // multiplies the running hash by 59 and adds its own hash, or 0 for null.
        int result = (getAmount() + 59);
        Object $inventory = getInventory();
        result = (result * 59) + ($inventory == null ? 0 : $inventory.hashCode());
        Object $useSpeed = getUseSpeed();
        result = (result * 59) + ($useSpeed == null ? 0 : $useSpeed.hashCode());
        Object $materialGuid = getMaterialGuid();
        result = (result * 59) + ($materialGuid == null ? 0 : $materialGuid.hashCode());
        Object $materialName = getMaterialName();
        // The flag adds 79 when true and 97 when false, so beans that differ only in the flag
        // still hash differently.
        result = ((result * 59) + ($materialName != null ? $materialName.hashCode() : 0)) * 59
                + (isItemChooseDelete() ? 79 : 97);
        AppMethodBeat.o(3751);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3752);
        // String concatenation prints null fields as the word null.
        String str = "MaterialBean(amount=" + getAmount() + ", inventory=" + getInventory() + ", useSpeed=" + getUseSpeed() + ", materialGuid=" + getMaterialGuid() + ", materialName=" + getMaterialName() + ", itemChooseDelete=" + isItemChooseDelete() + ")";
        AppMethodBeat.o(3752);
        return str;
    }
}
