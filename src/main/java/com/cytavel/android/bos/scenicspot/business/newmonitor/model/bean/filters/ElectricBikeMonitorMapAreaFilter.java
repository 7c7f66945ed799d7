/*
 * Holds three lists of GUIDs (area city, big area, small area) as a filter that Jackson fills from
 * JSON, ignoring unknown fields. It can also travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the three lists in the same order, because
 * a Parcel is read back by position.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ElectricBikeMonitorMapAreaFilter implements Parcelable{
    /**
     * 区域城市的guid
     */
    private List<String> areaCityGuids = new ArrayList<>();

    private List<String> bigAreaGuids = new ArrayList<>();

    private List<String> smallAreaGuids = new ArrayList<>();

    public ElectricBikeMonitorMapAreaFilter() {
    }

    /**
     * Reads the lists in the order writeToParcel wrote them; reordering either side would put one
     * level's GUIDs into another level's list.
     */
    protected ElectricBikeMonitorMapAreaFilter(Parcel in) {
        areaCityGuids = in.createStringArrayList();
        bigAreaGuids = in.createStringArrayList();
        smallAreaGuids = in.createStringArrayList();
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<ElectricBikeMonitorMapAreaFilter> CREATOR = new Creator<ElectricBikeMonitorMapAreaFilter>() {
        @Override
        public ElectricBikeMonitorMapAreaFilter createFromParcel(Parcel in) {
            return new ElectricBikeMonitorMapAreaFilter(in);
        }

        @Override
        public ElectricBikeMonitorMapAreaFilter[] newArray(int size) {
            return new ElectricBikeMonitorMapAreaFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(areaCityGuids);
        dest.writeStringList(bigAreaGuids);
        dest.writeStringList(smallAreaGuids);
    }
}
