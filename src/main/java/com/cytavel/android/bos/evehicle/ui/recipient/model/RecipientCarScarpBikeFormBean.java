/*
 * Holds one bike's damage-report form (image list, note, bike number and scan info) as a
 * Parcelable, so it can travel as an Intent extra between screens. The Parcel constructor and
 * writeToParcel must handle the four fields in the same order. The setters return this, so a form
 * can be filled in one chained expression.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RecipientCarScarpBikeFormBean implements Parcelable {
    private List<String> images;
    private String note;
    private String bikeNo;
    private RecipientBikeScanInfo evehicleCaptureBikeInfo;

    public RecipientCarScarpBikeFormBean() {
    }

    /**
     * Rebuilds the bean by reading fields in exactly the order writeToParcel writes them: images,
     * note, bikeNo, then the scan info. Changing one side without the other misreads every field
     * after the change.
     */
    protected RecipientCarScarpBikeFormBean(Parcel in) {
        AppMethodBeat.i(127300);
        images = in.createStringArrayList();
        note = in.readString();
        bikeNo = in.readString();
        // Passes RecipientBikeScanInfo's class loader so the nested Parcelable class can be found
        // when it is unparcelled.
        evehicleCaptureBikeInfo = in.readParcelable(RecipientBikeScanInfo.class.getClassLoader());
        AppMethodBeat.o(127300);
    }

    /**
     * Required by the Parcelable contract; the platform calls createFromParcel to rebuild a form,
     * for example when it is read back from an Intent extra.
     */
    public static final Creator<RecipientCarScarpBikeFormBean> CREATOR = new Creator<RecipientCarScarpBikeFormBean>() {
        @Override
        public RecipientCarScarpBikeFormBean createFromParcel(Parcel in) {
            AppMethodBeat.i(127296);
            RecipientCarScarpBikeFormBean bean = new RecipientCarScarpBikeFormBean(in);
            AppMethodBeat.o(127296);
            return bean;
        }

        @Override
        public RecipientCarScarpBikeFormBean[] newArray(int size) {
            return new RecipientCarScarpBikeFormBean[size];
        }
    };

    public String getBikeNo() {
        return bikeNo;
    }

    public RecipientBikeScanInfo getEvehicleCaptureBikeInfo() {
        return evehicleCaptureBikeInfo;
    }

    public List<String> getImages() {
        return images;
    }

    public String getNote() {
        return note;
    }

    public RecipientCarScarpBikeFormBean setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public RecipientCarScarpBikeFormBean setEvehicleCaptureBikeInfo(RecipientBikeScanInfo evehicleCaptureBikeInfo) {
        this.evehicleCaptureBikeInfo = evehicleCaptureBikeInfo;
        return this;
    }

    public RecipientCarScarpBikeFormBean setImages(List<String> images) {
        this.images = images;
        return this;
    }

    public RecipientCarScarpBikeFormBean setNote(String note) {
        this.note = note;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(127299);
        dest.writeStringList(images);
        dest.writeString(note);
        dest.writeString(bikeNo);
        // The incoming flags are passed on, so the nested scan info is written with the same
        // parcelable-write flags as this bean.
        dest.writeParcelable(evehicleCaptureBikeInfo, flags);
        AppMethodBeat.o(127299);
    }
}
