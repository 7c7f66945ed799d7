/*
 * Carries a screenshot's activity, page name, file path, XPath, content and timestamp as strings
 * and makes them Parcelable so an instance can be passed through an Android Parcel. writeToParcel
 * writes the six fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.cytavel.codelessubt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class Screenshot implements Parcelable {

    public String activity;
    public String pageName;
    public String path;
    public String xpath;
    public String content;
    public String timestamp;

    /**
     * Required by the Parcelable contract; Android looks this static field up by name to rebuild
     * instances and arrays, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Screenshot> CREATOR;

    static {
        AppMethodBeat.i(69863);
        CREATOR = new Parcelable.Creator<Screenshot>() {

            @Override
            public Screenshot createFromParcel(Parcel parcel) {
                AppMethodBeat.i(69860);
                Screenshot screenshot = readScreenshot(parcel);
                AppMethodBeat.o(69860);
                return screenshot;
            }

            public Screenshot readScreenshot(Parcel parcel) {
                AppMethodBeat.i(69858);
                Screenshot screenshot = new Screenshot(parcel);
                AppMethodBeat.o(69858);
                return screenshot;
            }

            @Override
            public Screenshot[] newArray(int i) {
                AppMethodBeat.i(69859);
                Screenshot[] screenshotArray = newScreenshotArray(i);
                AppMethodBeat.o(69859);
                return screenshotArray;
            }

            public Screenshot[] newScreenshotArray(int i) {
                return new Screenshot[i];
            }
        };
        AppMethodBeat.o(69863);
    }

    public Screenshot() {

    }

    /**
     * Reads must mirror writeToParcel field for field; adding, removing or reordering a field in
     * one method without the other shifts every later value into the wrong field.
     */
    protected Screenshot(Parcel parcel) {
        AppMethodBeat.i(69862);
        activity = parcel.readString();
        pageName = parcel.readString();
        path = parcel.readString();
        xpath = parcel.readString();
        content = parcel.readString();
        timestamp = parcel.readString();
        AppMethodBeat.o(69862);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(69861);
        parcel.writeString(activity);
        parcel.writeString(pageName);
        parcel.writeString(path);
        parcel.writeString(xpath);
        parcel.writeString(content);
        parcel.writeString(timestamp);
        AppMethodBeat.o(69861);
    }
}
