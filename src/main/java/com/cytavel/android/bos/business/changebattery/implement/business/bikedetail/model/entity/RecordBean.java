/*
 * Holds one record's fields as mapped from JSON by Jackson, and lets Android pass the record
 * between components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * field order and encoding, and CREATOR is how Android rebuilds an instance from that stream.
 * Nullable Long timestamps are sent as a presence byte followed by the value, and each boolean is
 * sent as one byte. lowStocksMsg and income are not in the parcel, so a rebuilt copy has null and
 * false for them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing the mapping, so extra keys in the input
 * do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordBean implements Parcelable {
    /**
     * Android rebuilds instances through this field, so it must stay public, static, final and
     * named CREATOR to meet the Parcelable contract.
     */
    public static final Creator<RecordBean> CREATOR;

    static {
        // The AppMethodBeat.i and AppMethodBeat.o calls are Matrix trace enter and exit markers
        // around the block and do not touch the record's data.
        AppMethodBeat.i(104905);
        CREATOR = new Creator<RecordBean>() {
            public RecordBean createFromParcel(Parcel parcel) {
                AppMethodBeat.i(104900);
                RecordBean recordBean = new RecordBean(parcel);
                AppMethodBeat.o(104900);
                return recordBean;
            }

            // Returns an array of null slots of the requested size; a size of 0 gives an empty
            // array.
            public RecordBean[] newArray(int size) {
                return new RecordBean[size];
            }
        };
        AppMethodBeat.o(104905);
    }

    /**
     * amount and stockType are primitive ints, so they stay 0 when the JSON has no value for them.
     */
    private int amount;
    /**
     * The three Long timestamps are boxed so they can be null, and the parcel code keeps null
     * distinct from 0.
     */
    private Long createTime;
    private String depotGuid;
    private String depotName;
    private boolean delete;
    private String guid;
    /**
     * lowStocksMsg is neither written to nor read from the parcel, so its value is lost in a
     * parcel round trip.
     */
    private String lowStocksMsg;
    private boolean income;
    private int stockType;
    private Long updateTime;
    private Long outInDepotTime;
    private String receiverName;
    private String receiverGuid;
    private boolean consumables;
    private String materialsName;
    private String materialsGuid;
    private String updateUserGuid;
    private String updateUserName;
    private String remark;
    private String unit;
    private boolean itemChooseDelete;

    /**
     * Jackson maps into instances made here; income and itemChooseDelete start as false, which is
     * the same as the boolean default.
     */
    public RecordBean() {
        this.itemChooseDelete = false;
        this.income = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the rebuilt object.
     */
    protected RecordBean(Parcel parcel) {
        boolean chooseDelete;
        AppMethodBeat.i(104903);
        this.itemChooseDelete = false;
        // income is never read from the parcel, so it stays false here whatever value the sender
        // held.
        this.income = false;
        this.amount = parcel.readInt();
        // A presence byte of 0 means the sender had null and no long follows, and any other byte
        // means a long follows. For example, a 1 followed by the long 42 gives createTime 42,
        // while a single 0 gives null.
        if (parcel.readByte() == (byte) 0) {
            this.createTime = null;
        } else {
            this.createTime = Long.valueOf(parcel.readLong());
        }
        this.depotGuid = parcel.readString();
        this.depotName = parcel.readString();
        this.guid = parcel.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true.
        this.consumables = parcel.readByte() != (byte) 0;
        this.materialsGuid = parcel.readString();
        this.materialsName = parcel.readString();
        if (parcel.readByte() == (byte) 0) {
            this.outInDepotTime = null;
        } else {
            this.outInDepotTime = Long.valueOf(parcel.readLong());
        }
        this.receiverGuid = parcel.readString();
        this.receiverName = parcel.readString();
        this.remark = parcel.readString();
        this.unit = parcel.readString();
        if (parcel.readByte() == (byte) 0) {
            this.updateTime = null;
        } else {
            this.updateTime = Long.valueOf(parcel.readLong());
        }
        this.updateUserGuid = parcel.readString();
        this.updateUserName = parcel.readString();
        this.stockType = parcel.readInt();
        this.delete = parcel.readByte() != (byte) 0;
        // This final byte is itemChooseDelete, which matches the last write in writeToParcel.
        if (parcel.readByte() != (byte) 0) {
            chooseDelete = true;
        } else {
            chooseDelete = false;
        }
        this.itemChooseDelete = chooseDelete;
        AppMethodBeat.o(104903);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public int getAmount() {
        return this.amount;
    }

    /**
     * Returns null when the value was absent from the JSON or was null on the parcel's sending
     * side.
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public String getDepotName() {
        return this.depotName;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getLowStocksMsg() {
        return this.lowStocksMsg;
    }

    public String getMaterialsGuid() {
        return this.materialsGuid;
    }

    public String getMaterialsName() {
        return this.materialsName;
    }

    public Long getOutInDepotTime() {
        return this.outInDepotTime;
    }

    public String getReceiverGuid() {
        return this.receiverGuid;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getStockType() {
        return this.stockType;
    }

    public String getUnit() {
        return this.unit;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUserGuid() {
        return this.updateUserGuid;
    }

    public String getUpdateUserName() {
        return this.updateUserName;
    }

    public boolean isConsumables() {
        return this.consumables;
    }

    public boolean isDelete() {
        return this.delete;
    }

    /**
     * Is false after a parcel round trip, because income is not parceled.
     */
    public boolean isIncome() {
        return this.income;
    }

    public boolean isItemChooseDelete() {
        return this.itemChooseDelete;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setConsumables(boolean consumables) {
        this.consumables = consumables;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIncome(boolean income) {
        this.income = income;
    }

    public void setItemChooseDelete(boolean itemChooseDelete) {
        this.itemChooseDelete = itemChooseDelete;
    }

    public void setLowStocksMsg(String lowStocksMsg) {
        this.lowStocksMsg = lowStocksMsg;
    }

    public void setMaterialsGuid(String materialsGuid) {
        this.materialsGuid = materialsGuid;
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public void setOutInDepotTime(Long outInDepotTime) {
        this.outInDepotTime = outInDepotTime;
    }

    public void setReceiverGuid(String receiverGuid) {
        this.receiverGuid = receiverGuid;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserGuid(String updateUserGuid) {
        this.updateUserGuid = updateUserGuid;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back; the
     * flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        AppMethodBeat.i(104904);
        parcel.writeInt(this.amount);
        // Writes 0 for null, or 1 followed by the value, so the reader can tell null apart from
        // any long, including 0.
        if (this.createTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.createTime.longValue());
        }
        parcel.writeString(this.depotGuid);
        parcel.writeString(this.depotName);
        parcel.writeString(this.guid);
        parcel.writeByte((byte) (this.consumables ? 1 : 0));
        parcel.writeString(this.materialsGuid);
        parcel.writeString(this.materialsName);
        if (this.outInDepotTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.outInDepotTime.longValue());
        }
        parcel.writeString(this.receiverGuid);
        parcel.writeString(this.receiverName);
        parcel.writeString(this.remark);
        parcel.writeString(this.unit);
        if (this.updateTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.updateTime.longValue());
        }
        parcel.writeString(this.updateUserGuid);
        parcel.writeString(this.updateUserName);
        parcel.writeInt(this.stockType);
        parcel.writeByte((byte) (this.delete ? 1 : 0));
        // income and lowStocksMsg are not written, so the receiving side sees false and null for
        // them.
        parcel.writeByte((byte) (this.itemChooseDelete ? 1 : 0));
        AppMethodBeat.o(104904);
    }
}
