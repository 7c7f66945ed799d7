/*
 * Represents one selectable park-point tag as an index plus a title, usable as a filter item and
 * passable between Android components as a Parcelable. CREATOR rebuilds a tag through the
 * protected Parcel constructor, which reads the int index first and then the title string, the
 * same order writeToParcel writes them.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public final class ParkPointTag extends BaseEvehicleFliterItemBean implements Parcelable {
    /**
     * The Parcelable contract needs this static field: the framework uses it to unparcel tags and
     * to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<ParkPointTag> CREATOR;
    private int index;
    private String title;

    static {
        AppMethodBeat.i(126045);
        CREATOR = new Parcelable.Creator<ParkPointTag>() {
            @Override
            public ParkPointTag createFromParcel(Parcel parcel) {
                AppMethodBeat.i(126039);
                ParkPointTag tag = new ParkPointTag(parcel);
                AppMethodBeat.o(126039);
                return tag;
            }

            @Override
            public ParkPointTag[] newArray(int size) {
                AppMethodBeat.i(126040);
                ParkPointTag[] arrayOfParkPointTag = new ParkPointTag[size];
                AppMethodBeat.o(126040);
                return arrayOfParkPointTag;
            }
        };
        AppMethodBeat.o(126045);
    }

    public ParkPointTag(int index, String title) {
        this.index = index;
        this.title = title;
    }

    protected ParkPointTag(Parcel parcel) {
        AppMethodBeat.i(126042);
        this.index = parcel.readInt();
        this.title = parcel.readString();
        AppMethodBeat.o(126042);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public int getCode() {
        AppMethodBeat.i(126043);
        int i = getIndex();
        AppMethodBeat.o(126043);
        return i;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppMethodBeat.i(126044);
        // This write order is the read order of the Parcel constructor, so a new field must be
        // added at the same position in both.
        parcel.writeInt(this.index);
        parcel.writeString(this.title);
        AppMethodBeat.o(126044);
    }
}
