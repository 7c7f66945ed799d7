/*
 * Carries the form data for a scrap-bike submission (an image list, a note, a bike number and a
 * captured bike-info object) so it can be passed between Android components as a Parcelable.
 * Callers fill it through setters that return the same instance. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ReceiveCarScarpBikeFormBean implements Parcelable {
    private List<String> images;
    private String note;
    private String bikeNo;
    private EvehicleCaptureBikeInfo evehicleCaptureBikeInfo;

    public ReceiveCarScarpBikeFormBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: string list, note, bike number,
     * then the nested parcelable. If one order changes without the other, values land in the wrong
     * fields. A null list that was written comes back as null from createStringArrayList.
     */
    protected ReceiveCarScarpBikeFormBean(Parcel in) {
        AppMethodBeat.i(127049);
        this.images = in.createStringArrayList();
        this.note = in.readString();
        this.bikeNo = in.readString();
        // The class loader of EvehicleCaptureBikeInfo is passed so the nested Parcelable's own
        // creator can be found. A null that was written reads back as null.
        this.evehicleCaptureBikeInfo = (EvehicleCaptureBikeInfo) in.readParcelable(EvehicleCaptureBikeInfo.class.getClassLoader());
        AppMethodBeat.o(127049);
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public EvehicleCaptureBikeInfo getEvehicleCaptureBikeInfo() {
        return this.evehicleCaptureBikeInfo;
    }

    public List<String> getImages() {
        return this.images;
    }

    public String getNote() {
        return this.note;
    }

    /**
     * Each setter returns this so calls can chain, for example new
     * ReceiveCarScarpBikeFormBean().setBikeNo(no).setNote(text).
     */
    public ReceiveCarScarpBikeFormBean setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public ReceiveCarScarpBikeFormBean setEvehicleCaptureBikeInfo(EvehicleCaptureBikeInfo evehicleCaptureBikeInfo) {
        this.evehicleCaptureBikeInfo = evehicleCaptureBikeInfo;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here and in anything written afterwards.
     */
    public ReceiveCarScarpBikeFormBean setImages(List<String> images) {
        this.images = images;
        return this;
    }

    public ReceiveCarScarpBikeFormBean setNote(String note) {
        this.note = note;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero declares that no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(127048);
        dest.writeStringList(this.images);
        dest.writeString(this.note);
        dest.writeString(this.bikeNo);
        // The flags are passed on unchanged, so the nested object is written under the same
        // conditions as this one.
        dest.writeParcelable(this.evehicleCaptureBikeInfo, flags);
        AppMethodBeat.o(127048);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild beans from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<ReceiveCarScarpBikeFormBean> CREATOR = new Creator<ReceiveCarScarpBikeFormBean>() {
        @Override
        public ReceiveCarScarpBikeFormBean createFromParcel(Parcel source) {
            AppMethodBeat.i(127045);
            ReceiveCarScarpBikeFormBean receiveCarScarpBikeFormBean = new ReceiveCarScarpBikeFormBean(source);
            AppMethodBeat.o(127045);
            return receiveCarScarpBikeFormBean;
        }

        @Override
        public ReceiveCarScarpBikeFormBean[] newArray(int size) {
            AppMethodBeat.i(127046);
            ReceiveCarScarpBikeFormBean[] receiveCarScarpBikeFormBeanArr = new ReceiveCarScarpBikeFormBean[size];
            AppMethodBeat.o(127046);
            return receiveCarScarpBikeFormBeanArr;
        }
    };
}
