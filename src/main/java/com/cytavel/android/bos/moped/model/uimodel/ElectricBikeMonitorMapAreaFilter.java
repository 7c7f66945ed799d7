/*
 * Carries four lists of string identifiers for city areas, big areas, small areas and opt areas,
 * as a filter that Jackson can read from JSON and Android can send through a Parcel. writeToParcel
 * writes the lists in a fixed order. The Parcel constructor reads them back in that same order
 * through readFromParcel, and CREATOR is the entry point for that path. Equality, hashing and text
 * output cover the four lists and accept null for any of them.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMonitorMapAreaFilter implements Parcelable {

    /**
     * All four lists start empty for the public constructor; the Parcel path and the setters can
     * replace them with other lists, including null.
     */
    private List<String> areaCityGuids = new ArrayList<>();
    private List<String> bigAreaGuids = new ArrayList<>();
    private List<String> smallAreaGuids = new ArrayList<>();
    private List<String> optAreaGuids = new ArrayList<>();

    /**
     * Reached through CREATOR; the field initializers run first, and readFromParcel then
     * overwrites all four lists.
     */
    protected ElectricBikeMonitorMapAreaFilter(Parcel in) {
        AppMethodBeat.i(52433);
        readFromParcel(in);
        AppMethodBeat.o(52433);
    }

    private void readFromParcel(Parcel in) {
        AppMethodBeat.i(52434);
        // Reads must follow the write order in writeToParcel exactly; a list written as null comes
        // back as null, and an empty list comes back empty.
        areaCityGuids = in.createStringArrayList();
        bigAreaGuids = in.createStringArrayList();
        smallAreaGuids = in.createStringArrayList();
        optAreaGuids = in.createStringArrayList();
        AppMethodBeat.o(52434);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(52435);
        // Adding a field means writing it here and reading it at the same position in
        // readFromParcel; otherwise every later list is read from the wrong place.
        dest.writeStringList(areaCityGuids);
        dest.writeStringList(bigAreaGuids);
        dest.writeStringList(smallAreaGuids);
        dest.writeStringList(optAreaGuids);
        AppMethodBeat.o(52435);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only string lists are written, with no file descriptors.
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; the static block below
     * assigns it once.
     */
    public static final Creator<ElectricBikeMonitorMapAreaFilter> CREATOR;

    static {
        AppMethodBeat.i(52439);
        CREATOR = new Creator<ElectricBikeMonitorMapAreaFilter>() {
            @Override
            public ElectricBikeMonitorMapAreaFilter createFromParcel(Parcel in) {
                AppMethodBeat.i(52429);
                ElectricBikeMonitorMapAreaFilter recorder = new ElectricBikeMonitorMapAreaFilter(in);
                AppMethodBeat.o(52429);
                return recorder;
            }

            @Override
            public ElectricBikeMonitorMapAreaFilter[] newArray(int size) {
                AppMethodBeat.i(52430);
                // Returns an array of nulls of the requested size for the framework to fill.
                ElectricBikeMonitorMapAreaFilter[] array = new ElectricBikeMonitorMapAreaFilter[size];
                AppMethodBeat.o(52430);
                return array;
            }
        };
        AppMethodBeat.o(52439);
    }

    public ElectricBikeMonitorMapAreaFilter() {
        AppMethodBeat.i(52432);
        AppMethodBeat.o(52432);
    }

    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeMonitorMapAreaFilter;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(52436);
        if (o == this) {
            AppMethodBeat.o(52436);
            return true;
        }
        if (!(o instanceof ElectricBikeMonitorMapAreaFilter)) {
            AppMethodBeat.o(52436);
            return false;
        }
        ElectricBikeMonitorMapAreaFilter other = (ElectricBikeMonitorMapAreaFilter) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52436);
            return false;
        }
        // Lists are compared one after another with List.equals, so the same identifiers in a
        // different order make two filters unequal.
        Object thisAreaCityGuids = this.getAreaCityGuids();
        Object otherAreaCityGuids = other.getAreaCityGuids();
        if (thisAreaCityGuids == null ? otherAreaCityGuids != null
                : !thisAreaCityGuids.equals(otherAreaCityGuids)) {
            AppMethodBeat.o(52436);
            return false;
        }
        Object thisBigAreaGuids = this.getBigAreaGuids();
        Object otherBigAreaGuids = other.getBigAreaGuids();
        if (thisBigAreaGuids == null ? otherBigAreaGuids != null
                : !thisBigAreaGuids.equals(otherBigAreaGuids)) {
            AppMethodBeat.o(52436);
            return false;
        }
        Object thisSmallAreaGuids = this.getSmallAreaGuids();
        Object otherSmallAreaGuids = other.getSmallAreaGuids();
        if (thisSmallAreaGuids == null ? otherSmallAreaGuids != null
                : !thisSmallAreaGuids.equals(otherSmallAreaGuids)) {
            AppMethodBeat.o(52436);
            return false;
        }
        Object thisOptAreaGuids = this.getOptAreaGuids();
        Object otherOptAreaGuids = other.getOptAreaGuids();
        if (thisOptAreaGuids == null ? otherOptAreaGuids != null
                : !thisOptAreaGuids.equals(otherOptAreaGuids)) {
            AppMethodBeat.o(52436);
            return false;
        }
        AppMethodBeat.o(52436);
        return true;
    }

    public List<String> getAreaCityGuids() {
        return areaCityGuids;
    }

    public List<String> getBigAreaGuids() {
        return bigAreaGuids;
    }

    public List<String> getOptAreaGuids() {
        return optAreaGuids;
    }

    public List<String> getSmallAreaGuids() {
        return smallAreaGuids;
    }

    public int hashCode() {
        AppMethodBeat.i(52437);
        // One variable is reused for each list; a null list counts as 0 and an empty list as 1, so
        // a fresh instance with four empty lists hashes to 12326281.
        Object guids = this.getAreaCityGuids();
        int result = (guids == null ? 0 : guids.hashCode()) + 59;
        guids = this.getBigAreaGuids();
        result = result * 59 + (guids == null ? 0 : guids.hashCode());
        guids = this.getSmallAreaGuids();
        result = result * 59 + (guids == null ? 0 : guids.hashCode());
        guids = this.getOptAreaGuids();
        result = result * 59 + (guids == null ? 0 : guids.hashCode());
        AppMethodBeat.o(52437);
        return result;
    }

    /**
     * Setters store the given list as it is, so the filter and the caller share it.
     */
    public void setAreaCityGuids(List<String> areaCityGuids) {
        this.areaCityGuids = areaCityGuids;
    }

    public void setBigAreaGuids(List<String> bigAreaGuids) {
        this.bigAreaGuids = bigAreaGuids;
    }

    public void setOptAreaGuids(List<String> optAreaGuids) {
        this.optAreaGuids = optAreaGuids;
    }

    public void setSmallAreaGuids(List<String> smallAreaGuids) {
        this.smallAreaGuids = smallAreaGuids;
    }

    public String toString() {
        AppMethodBeat.i(52438);
        // Null lists print as null.
        String string = "ElectricBikeMonitorMapAreaFilter(areaCityGuids=" + this.getAreaCityGuids() + ", bigAreaGuids=" + this.getBigAreaGuids() + ", smallAreaGuids=" + this.getSmallAreaGuids() + ", optAreaGuids=" + this.getOptAreaGuids() + ")";
        AppMethodBeat.o(52438);
        return string;
    }

}
