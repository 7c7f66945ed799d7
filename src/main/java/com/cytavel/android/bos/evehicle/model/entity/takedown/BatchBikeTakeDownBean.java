/*
 * Holds one bike number and two flags for a batch take-down list, and can be sent through an
 * Android Parcel. A bean is usually made with valueOf and then changed through the chained
 * setters. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them: the string, then the uploading byte, then the give-up byte. The AppMethodBeat.i and
 * AppMethodBeat.o calls come from the Matrix trace library and wrap method bodies in pairs that
 * share a number.
 */
package com.cytavel.android.bos.evehicle.model.entity.takedown;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 *  批量拉卸单车的bean
 */
public class BatchBikeTakeDownBean implements Parcelable {

    private String bikeNo;
    private boolean isUploading;
    private boolean isGiveUp;

    public BatchBikeTakeDownBean() {
    }


    public static BatchBikeTakeDownBean valueOf(String bikeNo) {
        AppMethodBeat.i(123509);
        BatchBikeTakeDownBean batchBikeTakeDownBean = new BatchBikeTakeDownBean();
        batchBikeTakeDownBean.setBikeNo(bikeNo);
        AppMethodBeat.o(123509);
        return batchBikeTakeDownBean;
    }

    protected BatchBikeTakeDownBean(Parcel in) {
        AppMethodBeat.i(123511);
        this.bikeNo = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 0 or 1.
        this.isUploading = in.readByte() != 0;
        this.isGiveUp = in.readByte() != 0;
        AppMethodBeat.o(123511);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123510);
        // This write order must match the Parcel constructor exactly, because reordering or adding
        // a field on one side only would shift every later read.
        dest.writeString(this.bikeNo);
        dest.writeByte((byte)(this.isUploading ? 1 : 0));
        dest.writeByte((byte)(this.isGiveUp ? 1 : 0));
        AppMethodBeat.o(123510);
    }

    public static final Creator<BatchBikeTakeDownBean> CREATOR = new Creator<BatchBikeTakeDownBean>() {
        @Override
        public BatchBikeTakeDownBean createFromParcel(Parcel source) {
            AppMethodBeat.i(123506);
            BatchBikeTakeDownBean batchBikeTakeDownBean = new BatchBikeTakeDownBean(source);
            AppMethodBeat.o(123506);
            return batchBikeTakeDownBean;
        }

        @Override
        public BatchBikeTakeDownBean[] newArray(int size) {
            return new BatchBikeTakeDownBean[size];
        }
    };

    public String getBikeNo() {
        return bikeNo;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public String getBikeOperatorStr() {
        // Returns the first label when isUploading is true and the second otherwise; isGiveUp has
        // no effect on the text.
        return isUploading ? "未上架" : "已上架";
    }

    /**
     * Setters return this so calls can be chained, as valueOf does.
     */
    public BatchBikeTakeDownBean setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public BatchBikeTakeDownBean setUploading(boolean uploading) {
        isUploading = uploading;
        return this;
    }

    public boolean isGiveUp() {
        return isGiveUp;
    }

    public BatchBikeTakeDownBean setGiveUp(boolean giveUp) {
        isGiveUp = giveUp;
        return this;
    }
}
