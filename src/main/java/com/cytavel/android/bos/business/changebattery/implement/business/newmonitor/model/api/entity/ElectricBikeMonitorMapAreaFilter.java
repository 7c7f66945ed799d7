/*
 * Holds a map area selection as three lists of ids at city, big-area and small-area level. It can
 * be passed in a Bundle through Parcelable and read from JSON by Jackson. The three lists are
 * written and read in one fixed order, and isEmpty reports whether no id is selected at any level.
 * The lists start empty but not null, and the setters and getters share the caller's list objects
 * directly.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped rather than failing deserialization. If Jackson serializes this
 * object, it also writes isEmpty as an "empty" property, and that property is ignored on the way
 * back in because it has no setter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMonitorMapAreaFilter implements Parcelable {

    /**
     * Starts as an empty list, not null, so a new filter has nothing selected and getters are safe
     * to iterate.
     */
    private List<String> areaCityGuids = new ArrayList<>();
    private List<String> bigAreaGuids = new ArrayList<>();
    private List<String> smallAreaGuids = new ArrayList<>();

    public ElectricBikeMonitorMapAreaFilter() {
        AppMethodBeat.i(106204);
        AppMethodBeat.o(106204);
    }

    /**
     * Must read the lists in the same order writeToParcel writes them. A list written as null
     * comes back as null, not as an empty list.
     */
    protected ElectricBikeMonitorMapAreaFilter(Parcel in) {
        AppMethodBeat.i(106205);
        areaCityGuids = in.createStringArrayList();
        bigAreaGuids = in.createStringArrayList();
        smallAreaGuids = in.createStringArrayList();
        AppMethodBeat.o(106205);
    }

    public static final Creator<ElectricBikeMonitorMapAreaFilter> CREATOR = new Creator<ElectricBikeMonitorMapAreaFilter>() {
        @Override
        public ElectricBikeMonitorMapAreaFilter createFromParcel(Parcel in) {
            AppMethodBeat.i(106201);
            ElectricBikeMonitorMapAreaFilter filter = new ElectricBikeMonitorMapAreaFilter(in);
            AppMethodBeat.o(106201);
            return filter;
        }

        @Override
        public ElectricBikeMonitorMapAreaFilter[] newArray(int size) {
            return new ElectricBikeMonitorMapAreaFilter[size];
        }
    };

    public List<String> getAreaCityGuids() {
        return areaCityGuids;
    }

    public List<String> getBigAreaGuids() {
        return bigAreaGuids;
    }

    public List<String> getSmallAreaGuids() {
        return smallAreaGuids;
    }

    /**
     * Returns true only when all three levels report empty to CollectionUtils, so a single id at
     * any level makes the filter non-empty.
     */
    public boolean isEmpty() {
        AppMethodBeat.i(106207);
        boolean empty = CollectionUtils.isEmpty(areaCityGuids) &&
                CollectionUtils.isEmpty(bigAreaGuids) &&
                CollectionUtils.isEmpty(smallAreaGuids);
        AppMethodBeat.o(106207);
        return empty;
    }

    /**
     * Stores the given list itself without copying, so later changes by the caller show through
     * the getter.
     */
    public void setAreaCityGuids(List<String> areaCityGuids) {
        this.areaCityGuids = areaCityGuids;
    }

    public void setBigAreaGuids(List<String> bigAreaGuids) {
        this.bigAreaGuids = bigAreaGuids;
    }

    public void setSmallAreaGuids(List<String> smallAreaGuids) {
        this.smallAreaGuids = smallAreaGuids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(106206);
        dest.writeStringList(areaCityGuids);
        dest.writeStringList(bigAreaGuids);
        dest.writeStringList(smallAreaGuids);
        AppMethodBeat.o(106206);
    }
}
