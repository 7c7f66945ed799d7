/*
 * Holds the parking-point match response that Jackson builds from JSON: two lists of PosLatLng
 * points and an integer capacity, with unknown JSON properties dropped by the class annotation.
 * equals, hashCode and toString all read the fields through the getters and cover the same three
 * fields. Two results therefore match only when both lists are equal element by element, or both
 * null, and the capacities agree. Each of those three methods is wrapped in paired
 * AppMethodBeat.i/o trace calls, and every return path closes its pair.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 匹配电子停车点 返回结果
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetMatchOutSquarePointResult {

    /**
     * 标准化停车点
     */
    private List<PosLatLng> outSquarePointEvolution;

    /**
     * 原始停车点
     */
    private List<PosLatLng> outSquarePointOriginal;

    /**
     * 收容数
     */
    private int capacity;

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual can refuse
     * equality in both directions and keep equals symmetric.
     */
    public boolean canEqual(Object object) {
        return object instanceof GetMatchOutSquarePointResult;
    }

    @Override
    public boolean equals(Object object) {
        AppMethodBeat.i(44121);
        // Each early return below calls AppMethodBeat.o with the same id as the entry call, so the
        // trace's enter and exit stay paired whichever branch is taken.
        if (object == this) {
            AppMethodBeat.o(44121);
            return true;
        }
        if (!(object instanceof GetMatchOutSquarePointResult)) {
            AppMethodBeat.o(44121);
            return false;
        }
        GetMatchOutSquarePointResult other = (GetMatchOutSquarePointResult) object;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44121);
            return false;
        }
        Object this$outSquarePointEvolution = getOutSquarePointEvolution();
        Object other$outSquarePointEvolution = other.getOutSquarePointEvolution();
        // Null-safe comparison: two null lists count as equal and a null list never equals a
        // non-null one. Otherwise List.equals compares the elements in order.
        if (!(this$outSquarePointEvolution == null ? other$outSquarePointEvolution
                == null
                : this$outSquarePointEvolution.equals(other$outSquarePointEvolution))) {
            AppMethodBeat.o(44121);
            return false;
        }
        Object this$outSquarePointOriginal = getOutSquarePointOriginal();
        Object other$outSquarePointOriginal = other.getOutSquarePointOriginal();
        if (!(this$outSquarePointOriginal == null ? other$outSquarePointOriginal
                == null
                : this$outSquarePointOriginal.equals(other$outSquarePointOriginal))) {
            AppMethodBeat.o(44121);
            return false;
        }
        if (getCapacity() != other.getCapacity()) {
            AppMethodBeat.o(44121);
            return false;
        }
        AppMethodBeat.o(44121);
        return true;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public List<PosLatLng> getOutSquarePointEvolution() {
        return this.outSquarePointEvolution;
    }

    public List<PosLatLng> getOutSquarePointOriginal() {
        return this.outSquarePointOriginal;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(44122);
        // Starts at 1 and folds in each field with multiplier 59, where a null list adds 0. For
        // example, both lists null and capacity 3 give ((1*59+0)*59+0)*59+3 = 205382.
        int result = 1;
        Object $outSquarePointEvolution = getOutSquarePointEvolution();
        result = result * 59 + ($outSquarePointEvolution == null ? 0
                : $outSquarePointEvolution.hashCode());
        Object $outSquarePointOriginal = getOutSquarePointOriginal();
        result = result * 59 + ($outSquarePointOriginal == null ? 0
                : $outSquarePointOriginal.hashCode());
        // capacity is added as-is. Overflow from the repeated multiplications wraps silently,
        // which only changes the hash value.
        result = result * 59 + getCapacity();
        AppMethodBeat.o(44122);
        return result;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setOutSquarePointEvolution(List<PosLatLng> outSquarePointEvolution) {
        this.outSquarePointEvolution = outSquarePointEvolution;
    }

    public void setOutSquarePointOriginal(List<PosLatLng> outSquarePointOriginal) {
        this.outSquarePointOriginal = outSquarePointOriginal;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(44123);
        String str = "GetMatchOutSquarePointResult(outSquarePointEvolution="
                + getOutSquarePointEvolution()
                + ", outSquarePointOriginal=" + getOutSquarePointOriginal() + ", capacity="
                + getCapacity() + ")";
        AppMethodBeat.o(44123);
        return str;
    }
}
