/*
 * Holds one searched location (a title, a place name, a tab city code and a latitude/longitude
 * pair) and makes it Parcelable so it can travel inside an Intent. writeToParcel and the Parcel
 * constructor mirror each other. CREATOR.createFromParcel calls that constructor, which reads the
 * five values back in the exact order they were written. getQueryType marks every instance as
 * LOCATION history.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationInfoItem extends BaseQueryInfoItem implements Parcelable {
    private String title;
    private String locationName;
    private String tabCityCode;
    /**
     * Both coordinates stay 0.0 when their setters are never called, and they are parceled as they
     * stand.
     */
    private double latitude;
    private double longitude;

    public LocationInfoItem() {
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public EVehicleQueryHistoryType getQueryType(){
        return EVehicleQueryHistoryType.LOCATION;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    public String getTitle() {
        return title;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The paired i/o tracing calls bracket the body, so any new statement belongs between
        // them.
        AppMethodBeat.i(126130);
        // The write order is title, locationName, tabCityCode, latitude, longitude. A Parcel
        // carries no field names, so the constructor below must read in this same order, and a
        // swap would silently put values in the wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.locationName);
        dest.writeString(this.tabCityCode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        AppMethodBeat.o(126130);
    }

    /**
     * This constructor is protected, so outside code rebuilds items through CREATOR. Any of the
     * three strings may come back null, because writeString accepts null.
     */
    protected LocationInfoItem(Parcel in) {
        AppMethodBeat.i(126129);
        this.title = in.readString();
        this.locationName = in.readString();
        this.tabCityCode = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        AppMethodBeat.o(126129);
    }

    public static final Parcelable.Creator<LocationInfoItem> CREATOR = new Parcelable.Creator<LocationInfoItem>() {
        @Override
        public LocationInfoItem createFromParcel(Parcel source) {
            AppMethodBeat.i(126126);
            LocationInfoItem item = new LocationInfoItem(source);
            AppMethodBeat.o(126126);
            return item;
        }

        @Override
        public LocationInfoItem[] newArray(int size) {
            AppMethodBeat.i(126127);
            // This only allocates the array, and every slot starts as null.
            LocationInfoItem[] locationInfoItems = new LocationInfoItem[size];
            AppMethodBeat.o(126127);
            return locationInfoItems;
        }
    };
}
