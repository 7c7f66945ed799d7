/*
 * Holds how often and at what interval a diagnosis action repeats, mapped from JSON and Parcelable
 * so it can be nested inside a NetDiagnoseAction parcel. The int count is written before the long
 * interval and must be read back in that order, or the values come back garbled.
 */
package com.syvoro.ebikemaintain.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetDiagnoseRepeat implements Parcelable {
    private int count;

    private long interval;

    public NetDiagnoseRepeat() {
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134733);
        // Replaces the Lombok toString with the same layout built from the getters; count 3 and
        // interval 1000 give NetDiagnoseRepeat(count=3, interval=1000).
        String res = "NetDiagnoseRepeat(count=" + this.getCount() + ", interval=" + this.getInterval() + ")";
        AppMethodBeat.o(134733);
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(134729);
        dest.writeInt(this.count);
        dest.writeLong(this.interval);
        AppMethodBeat.o(134729);
    }

    protected NetDiagnoseRepeat(Parcel in) {
        AppMethodBeat.i(134730);
        this.count = in.readInt();
        this.interval = in.readLong();
        AppMethodBeat.o(134730);
    }

    /**
     * readParcelable in NetDiagnoseAction finds this field by reflection to rebuild the nested
     * object.
     */
    public static final Creator<NetDiagnoseRepeat> CREATOR = new Creator<NetDiagnoseRepeat>() {
        @Override
        public NetDiagnoseRepeat createFromParcel(Parcel source) {
            AppMethodBeat.i(134689);
            NetDiagnoseRepeat repeat = new NetDiagnoseRepeat(source);
            AppMethodBeat.o(134689);
            return repeat;
        }

        @Override
        public NetDiagnoseRepeat[] newArray(int size) {
            AppMethodBeat.i(134690);
            NetDiagnoseRepeat[] repeats = new NetDiagnoseRepeat[size];
            AppMethodBeat.o(134690);
            return repeats;
        }
    };
}
