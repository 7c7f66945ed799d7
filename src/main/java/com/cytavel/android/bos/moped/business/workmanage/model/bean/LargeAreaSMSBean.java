/*
 * Holds one large area, with its name, identifier and list of small-area beans, and lets it travel
 * between Android components as a Parcelable. Jackson fills it from JSON and skips unknown keys,
 * while Lombok generates the accessors.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LargeAreaSMSBean implements Parcelable{
    private String areaName;
    private String guid;
    private List<ArrangeSmallAreaListBean> arrangeSmallAreaList;

    /**
     * Android looks up this static CREATOR field to rebuild instances, and it hands each parcel to
     * the protected Parcel constructor.
     */
    public static final Creator<LargeAreaSMSBean> CREATOR = new Creator<LargeAreaSMSBean>() {
        @Override
        public LargeAreaSMSBean createFromParcel(Parcel in) {
            AppMethodBeat.i(50313);
            LargeAreaSMSBean largeAreaSMSBean = new LargeAreaSMSBean(in);
            AppMethodBeat.o(50313);
            return largeAreaSMSBean;
        }

        @Override
        public LargeAreaSMSBean[] newArray(int size) {
            return new LargeAreaSMSBean[size];
        }
    };

    public LargeAreaSMSBean() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: name, guid, then the typed
     * list. Changing one order without the other misreads the parcel.
     */
    protected LargeAreaSMSBean(Parcel in) {
        AppMethodBeat.i(50317);
        areaName = in.readString();
        guid = in.readString();
        // If a null list was written, createTypedArrayList returns null, so this field can be null
        // after unparceling.
        arrangeSmallAreaList = in.createTypedArrayList(ArrangeSmallAreaListBean.CREATOR);
        AppMethodBeat.o(50317);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(50316);
        dest.writeString(areaName);
        dest.writeString(guid);
        dest.writeTypedList(arrangeSmallAreaList);
        AppMethodBeat.o(50316);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
