/*
 * Carries one accessory's stock record as a list item, through AdapterItem, and as a Parcelable
 * between Android components. Lombok builds the accessors, equals and hashCode, with equals and
 * hashCode also taking in the superclass's fields. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.component.common.adapter.inter.AdapterItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class StockToolDetail extends AdapterItem implements Parcelable {

    private String accessoryModule;

    private String repertoryGuid;

    private String accessoryName;

    private String accessoryGuid;

    private int afterAmount;

    private int beforeAmount;

    private int currentAmount;

    private int preAmount;

    private boolean currentNumChanged;

    /**
     * Android finds this static field by name to rebuild instances, and createFromParcel passes
     * the work to the Parcel constructor. AppMethodBeat.i and AppMethodBeat.o mark the entry and
     * exit of the method for Matrix tracing, both with the same id.
     */
    public static final Creator<StockToolDetail> CREATOR = new Creator<StockToolDetail>() {
        @Override
        public StockToolDetail createFromParcel(Parcel source) {
            AppMethodBeat.i(85721);
            StockToolDetail detail = new StockToolDetail(source);
            AppMethodBeat.o(85721);
            return detail;
        }

        @Override
        public StockToolDetail[] newArray(int size) {
            return new StockToolDetail[size];
        }
    };

    public StockToolDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, four ints, the inherited
     * type, then the flag. Reordering either side shifts every later value.
     */
    protected StockToolDetail(Parcel in) {
        AppMethodBeat.i(85724);
        this.accessoryModule = in.readString();
        this.repertoryGuid = in.readString();
        this.accessoryName = in.readString();
        this.accessoryGuid = in.readString();
        this.afterAmount = in.readInt();
        this.beforeAmount = in.readInt();
        this.currentAmount = in.readInt();
        this.preAmount = in.readInt();
        this.type = in.readInt();
        // The flag travels as an int, so any value other than 1 reads back as false.
        this.currentNumChanged = in.readInt() == 1;
        AppMethodBeat.o(85724);
    }

    /**
     * Lombok's equals calls other.canEqual(this), so only a StockToolDetail can match. Declaring
     * it here stops Lombok from generating its own.
     */
    public boolean canEqual(Object o) {
        return o instanceof StockToolDetail;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(85725);
        dest.writeString(this.accessoryModule);
        dest.writeString(this.repertoryGuid);
        dest.writeString(this.accessoryName);
        dest.writeString(this.accessoryGuid);
        dest.writeInt(this.afterAmount);
        dest.writeInt(this.beforeAmount);
        dest.writeInt(this.currentAmount);
        dest.writeInt(this.preAmount);
        dest.writeInt(this.type);
        dest.writeInt(this.currentNumChanged ? 1 : 0);
        AppMethodBeat.o(85725);
    }
}
