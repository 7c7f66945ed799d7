/*
 * Parcelable launch arguments for the bike number search: a tab city code and an optional route
 * that decides where the chosen number goes. The parcel constructor reads the strings in the order
 * writeToParcel writes them, tabCityCode then route, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeNumQueryArgs implements Parcelable {

    private final String tabCityCode;

    /**
     * Null or empty means the chosen bike number is returned as an activity result instead of
     * being routed.
     */
    @Nullable
    private final String route;

    public BikeNumQueryArgs(String tabCityCode, @Nullable String route) {
        this.tabCityCode = tabCityCode;
        this.route = route;
    }

    protected BikeNumQueryArgs(Parcel in) {
        AppMethodBeat.i(126085);
        tabCityCode = in.readString();
        route = in.readString();
        AppMethodBeat.o(126085);
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    @Nullable
    public String getRoute() {
        return route;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(126086);
        dest.writeString(tabCityCode);
        dest.writeString(route);
        AppMethodBeat.o(126086);
    }

    public static final Creator<BikeNumQueryArgs> CREATOR = new Creator<BikeNumQueryArgs>() {
        @Override
        public BikeNumQueryArgs createFromParcel(Parcel in) {
            AppMethodBeat.i(126082);
            BikeNumQueryArgs bikeNumQueryArgs = new BikeNumQueryArgs(in);
            AppMethodBeat.o(126082);
            return bikeNumQueryArgs;
        }

        @Override
        public BikeNumQueryArgs[] newArray(int size) {
            return new BikeNumQueryArgs[size];
        }
    };
}
