/*
 * Carries one stock movement record, decoded from JSON with unknown properties ignored and passed
 * between Android components as a Parcelable. Lombok generates the accessors, equals/hashCode and
 * the no-argument constructor that JSON decoding needs. The Parcel constructor and writeToParcel
 * form the round trip, and CREATOR hands that constructor to the framework. Both must handle the
 * same fields in the same order and types, since a Parcel stores no field names.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
public class RecordBean implements Parcelable {

    /**
     * The framework calls this to rebuild records from a Parcel; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel in) {
            // AppMethodBeat.i and AppMethodBeat.o bracket the body for the Matrix tracer, and each
            // pair uses the same id for entry and exit.
            AppMethodBeat.i(46603);
            RecordBean recordBean = new RecordBean(in);
            AppMethodBeat.o(46603);
            return recordBean;
        }

        @Override
        public RecordBean[] newArray(int size) {
            AppMethodBeat.i(46604);
            RecordBean[] recordBeans = new RecordBean[size];
            AppMethodBeat.o(46604);
            return recordBeans;
        }
    };
    private int amount;
    /**
     * The timestamps are boxed Long so they can be null, and the parcel code sends a presence byte
     * before each one.
     */
    private Long createTime;
    private String depotGuid;
    private String depotName;
    private String guid;
    private boolean consumables;
    public String materialsGuid;
    public String materialsName;
    private Long outInDepotTime;
    private String receiverGuid;
    private String receiverName;
    private String remark;
    private String unit;
    private Long updateTime;
    private String updateUserGuid;
    private String updateUserName;
    private int stockType;
    private boolean delete;
    /**
     * Starts false for JSON-built records; the Parcel constructor overwrites it with the value
     * that was written.
     */
    private boolean itemChooseDelete = false;
    /**
     * 是否是入库
     */
    private boolean income = false;

    /**
     * 低仓库存的提示
     */
    private String lowStocksMsg;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift and
     * corrupt every later field.
     */
    protected RecordBean(Parcel in) {
        AppMethodBeat.i(46606);
        amount = in.readInt();
        // A zero byte means the writer had null and wrote no long, so the next read is depotGuid;
        // a non-zero byte is followed by the long value.
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        depotGuid = in.readString();
        depotName = in.readString();
        guid = in.readString();
        // Booleans travel as a single byte, and any non-zero byte reads back as true.
        consumables = in.readByte() != 0;
        materialsGuid = in.readString();
        materialsName = in.readString();
        if (in.readByte() == 0) {
            outInDepotTime = null;
        } else {
            outInDepotTime = in.readLong();
        }
        receiverGuid = in.readString();
        receiverName = in.readString();
        remark = in.readString();
        unit = in.readString();
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        updateUserGuid = in.readString();
        updateUserName = in.readString();
        stockType = in.readInt();
        delete = in.readByte() != 0;
        itemChooseDelete = in.readByte() != 0;
        income = in.readByte() != 0;
        lowStocksMsg = in.readString();
        AppMethodBeat.o(46606);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(46607);
        dest.writeInt(amount);
        // Writes byte 0 alone for null, or byte 1 followed by the long, matching the presence
        // checks in the Parcel constructor.
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        dest.writeString(depotGuid);
        dest.writeString(depotName);
        dest.writeString(guid);
        dest.writeByte((byte) (consumables ? 1 : 0));
        dest.writeString(materialsGuid);
        dest.writeString(materialsName);
        if (outInDepotTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(outInDepotTime);
        }
        dest.writeString(receiverGuid);
        dest.writeString(receiverName);
        dest.writeString(remark);
        dest.writeString(unit);
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
        dest.writeString(updateUserGuid);
        dest.writeString(updateUserName);
        // stockType and the three flags come after the strings on both sides, so a new field has
        // to be added at the same position in both methods.
        dest.writeInt(stockType);
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeByte((byte) (itemChooseDelete ? 1 : 0));
        dest.writeByte((byte) (income ? 1 : 0));
        dest.writeString(lowStocksMsg);
        AppMethodBeat.o(46607);
    }
}
