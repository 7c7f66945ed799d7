/*
 * Carries a list of SparePartsBean objects across an Android Parcel. writeToParcel flattens the
 * list using each element's own writeToParcel, and CREATOR rebuilds it through the protected
 * Parcel constructor with SparePartsBean.CREATOR, so both sides rely on SparePartsBean keeping its
 * field order.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PartsBeanInfo implements Parcelable {

    public static final Creator<PartsBeanInfo> CREATOR = new Creator<PartsBeanInfo>() {
        public PartsBeanInfo createFromParcel(Parcel source) {
            AppMethodBeat.i(123481);
            PartsBeanInfo partsBean = new PartsBeanInfo(source);
            AppMethodBeat.o(123481);
            return partsBean;
        }

        public PartsBeanInfo[] newArray(int size) {
            return new PartsBeanInfo[size];
        }
    };
    private List<SparePartsBean> sparePartsBeans = new ArrayList<>();

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getSparePartsBeans.
     */
    public PartsBeanInfo(List<SparePartsBean> list) {
        AppMethodBeat.i(123484);
        this.sparePartsBeans = list;
        AppMethodBeat.o(123484);
    }

    protected PartsBeanInfo(Parcel in) {
        AppMethodBeat.i(123486);
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.sparePartsBeans = in.createTypedArrayList(SparePartsBean.CREATOR);
        AppMethodBeat.o(123486);
    }

    public int describeContents() {
        return 0;
    }

    public List<SparePartsBean> getSparePartsBeans() {
        return this.sparePartsBeans;
    }

    public void setSparePartsBeans(List<SparePartsBean> sparePartsBeans) {
        this.sparePartsBeans = sparePartsBeans;
    }

    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123485);
        dest.writeTypedList(this.sparePartsBeans);
        AppMethodBeat.o(123485);
    }
}
