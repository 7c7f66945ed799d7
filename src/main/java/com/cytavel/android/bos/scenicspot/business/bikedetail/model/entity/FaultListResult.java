/*
 * Holds a list of FaultItem objects together with two integer counts, bound from JSON with unknown
 * properties ignored. Equality, hashing and toString cover all three properties, and the list
 * comparison and hash rely on FaultItem's own equals and hashCode for each element.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FaultListResult {

    /**
     * The constructor starts this as an empty ArrayList. setData stores the caller's list
     * reference itself, so later changes the caller makes to that list show through getData.
     */
    private List<FaultItem> data;
    private int pageCount;
    private int recordsCount;

    /**
     * Creating the list up front means getData returns non-null until null is stored through
     * setData.
     */
    public FaultListResult() {
        AppMethodBeat.i(1423);
        data = new ArrayList<>();
        AppMethodBeat.o(1423);
    }

    public List<FaultItem> getData() {
        return data;
    }

    public void setData(List<FaultItem> data) {
        this.data = data;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRecordsCount() {
        return recordsCount;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }

    public boolean canEqual(Object other) {
        return other instanceof FaultListResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(1424);
        if (o == this) {
            AppMethodBeat.o(1424);
            return true;
        }
        if (!(o instanceof FaultListResult)) {
            AppMethodBeat.o(1424);
            return false;
        }
        FaultListResult faultListResult = (FaultListResult) o;
        // As in FaultItem, the check runs on the other object so that equality stays symmetric
        // with subclasses.
        if (!faultListResult.canEqual(this)) {
            AppMethodBeat.o(1424);
            return false;
        }
        List<FaultItem> data = getData();
        List<FaultItem> data2 = faultListResult.getData();
        // List.equals matches elements pairwise in order, so the same faults in a different order
        // make two results unequal.
        if (data != null ? !data.equals(data2) : data2 != null) {
            AppMethodBeat.o(1424);
            return false;
        }
        if (getPageCount() != faultListResult.getPageCount()) {
            AppMethodBeat.o(1424);
            return false;
        }
        if (getRecordsCount() != faultListResult.getRecordsCount()) {
            AppMethodBeat.o(1424);
            return false;
        }
        AppMethodBeat.o(1424);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1425);
        List<FaultItem> data = getData();
        // Uses the same 59 multiplier as FaultItem: (dataHash + 59) * 59 + pageCount, then * 59 +
        // recordsCount. An empty list hashes to 1, so with both counts 0 the result is 60 * 59 *
        // 59 = 208860.
        int result = (((((data == null ? 0 : data.hashCode()) + 59) * 59) + getPageCount()) * 59) + getRecordsCount();
        AppMethodBeat.o(1425);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(1426);
        // getData() is concatenated, so a null list prints as "null" and a non-null list prints
        // through its own toString.
        String str = "FaultListResult(data=" + getData() + ", pageCount=" + getPageCount() + ", recordsCount=" + getRecordsCount() + ")";
        AppMethodBeat.o(1426);
        return str;
    }
}
