/*
 * Holds a list of bikes found nearby by Bluetooth scan and a long time value, read from JSON with
 * unknown properties ignored. equals compares the bike list null-safely and then the time exactly.
 * hashCode folds both into an int by the same field order.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBluetoothScanNearbyMopedListResult {
    private List<MapPointBike> bikes;
    private long time;

    public boolean canEqual(Object obj) {
        return obj instanceof GetBluetoothScanNearbyMopedListResult;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(1434);
        if (obj == this) {
            AppMethodBeat.o(1434);
            return true;
        }
        if (!(obj instanceof GetBluetoothScanNearbyMopedListResult)) {
            AppMethodBeat.o(1434);
            return false;
        }
        GetBluetoothScanNearbyMopedListResult getBluetoothScanNearbyMopedListResult = (GetBluetoothScanNearbyMopedListResult) obj;
        // The other object is asked whether it accepts this one, so equality stays symmetric if a
        // subclass narrows canEqual.
        if (!getBluetoothScanNearbyMopedListResult.canEqual(this)) {
            AppMethodBeat.o(1434);
            return false;
        }
        List<MapPointBike> bikes = getBikes();
        List<MapPointBike> bikes2 = getBluetoothScanNearbyMopedListResult.getBikes();
        // Two null lists count as equal. Otherwise List.equals compares elements in order, which
        // relies on the element class's own equals.
        if (bikes != null) {
            if (!bikes.equals(bikes2)) {
                AppMethodBeat.o(1434);
                return false;
            }
        } else if (bikes2 != null) {
            AppMethodBeat.o(1434);
            return false;
        }
        // time is a primitive long, so an unset value is 0 rather than null and is compared as
        // such.
        if (getTime() != getBluetoothScanNearbyMopedListResult.getTime()) {
            AppMethodBeat.o(1434);
            return false;
        }
        AppMethodBeat.o(1434);
        return true;
    }

    public List<MapPointBike> getBikes() {
        return this.bikes;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1435);
        List<MapPointBike> bikes = getBikes();
        long time = getTime();
        // The long is folded by XOR-ing its high and low 32 bits. With bikes null and time 1: (0 +
        // 59) * 59 = 3481, plus (int)(1 ^ 0) = 1, which gives 3482.
        int hashCode = (((bikes == null ? 0 : bikes.hashCode()) + 59) * 59) + ((int) (time ^ (time >>> 32)));
        AppMethodBeat.o(1435);
        return hashCode;
    }

    public void setBikes(List<MapPointBike> list) {
        this.bikes = list;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1436);
        String str = "GetBluetoothScanNearbyMopedListResult(bikes=" + getBikes() + ", time=" + getTime() + ")";
        AppMethodBeat.o(1436);
        return str;
    }
}
